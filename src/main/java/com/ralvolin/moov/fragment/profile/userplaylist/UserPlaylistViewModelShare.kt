/*
 * Shares the current playlist on the IO dispatcher. It asks the API whether the playlist may be
 * shared, saves the returned share id and blocked state on the local playlist row, then builds a
 * shortened link and message and starts a share activity. A refused share passes the API result
 * code to the callback, while thrown errors are only printed.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

import android.content.ContentValues
import android.net.Uri
import com.ralvolin.moov.App
import com.ralvolin.moov.R
import com.ralvolin.moov.arch.appContext
import com.ralvolin.moov.arch.contentResolver
import com.ralvolin.moov.core.parser.GsonImpl
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.network.old.CheckShare
import hk.norrezo.share.Share
import hk.norrezo.share.ShareMessageBuilder
import hk.norrezo.share.ShareUrlHelper
import hk.norrezo.share.shortenUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserPlaylistViewModel.share(apiErrorBlock: (String) -> Unit) {
    withContext(Dispatchers.IO) {
        try {
            // A missing id or title falls back to an empty string, and the author falls back to a
            // localized default name.
            val playlistId = playlistId.value ?: ""
            val title = title.value ?: ""
            val moov = author.value ?: appContext(this@share).getString(R.string.moov_user)

            // Check share
            val checkShare = App.getAPIClient().checkShare("", playlistId).toBlocking().first()
            val response = RxUtils.parseJSONResponse(checkShare, CheckShare::class.java, GsonImpl.CheckShare()).toBlocking().first()
            if (response.model.isSuccess) {
                // Update db
                val value = ContentValues()
                value.put("shared", "Y")
                value.put("shareId", response.model.shareId)
                value.put("blocked", response.model.blocked)
                // Only the row whose playlistId matches is updated, marking it shared before any
                // share sheet opens.
                contentResolver(this@share).update(
                        Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST"),
                        value,
                        "playlistId=?",
                        arrayOf(playlistId))

                // Share intent
                val url = ShareUrlHelper("UPL", response.model.shareId).create()
                val shareUrl = shortenUrlAPI.shortenUrl(url)
                // If the title has been cleared by now, the row stays updated but no share intent
                // is started.
                this@share.title.value?.let {
                    val text = ShareMessageBuilder(context)
                            .addText(title)
                            .addText("-")
                            .addText(moov)
                            .nextLine()
                            .addText(shareUrl)
                            .nextLine()
                            .addText(R.string.share_playlist_more)
                            .toString()
                    val share = Share(title, text)
                    appContext(this@share).startActivity(share.toIntent())
                }
            } else {
                // The !! makes a missing result code throw, so that case lands in the catch below
                // instead of the callback.
                apiErrorBlock(response.model.resultCode!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
