/*
 * Deletes the auto-download profile rows that match this playlist through the content resolver,
 * and returns how many rows were deleted.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

import android.net.Uri
import com.ralvolin.moov.arch.contentResolver

fun deleteAutoDownloadProfile(model: UserPlaylistViewModel): Int =
        model.contentResolver().delete(Uri.parse("content://com.obmemex.moovnext.database.provider/AUTO_DOWNLOAD_PROFILE"),
                "refType=? AND refId=?", arrayOf("UPL", model.playlistId.value ?: ""))
