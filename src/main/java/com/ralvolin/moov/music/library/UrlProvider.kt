/*
 * Turns a media item whose mediaId is a URI with a "url" query parameter into a one-item playback
 * list for that URL. The start index and position are left unset.
 */
package com.ralvolin.moov.music.library

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import com.ralvolin.moov.music.MoovLibrary
import javax.inject.Inject

@UnstableApi
class UrlProvider @Inject constructor(
) : MoovLibrary.Provider {
    override suspend fun getItem(mediaItem: MediaItem): MediaSession.MediaItemsWithStartPosition {
        val mediaId = Uri.parse(mediaItem.mediaId)
        // If the "url" parameter is missing, the !! throws a NullPointerException.
        val url = mediaId.getQueryParameter("url")!!
        val list = listOf(MediaItem.fromUri(url))
        return MediaSession.MediaItemsWithStartPosition(list, C.INDEX_UNSET, C.TIME_UNSET)
    }
}
