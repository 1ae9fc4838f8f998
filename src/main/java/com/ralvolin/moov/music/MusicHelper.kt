/*
 * Turns server Content records into MediaMetadataCompat for the player and checks whether a track
 * is available offline. filterDownloadOnly looks up the download record under a Key built from the
 * content id and maps its status to yes or no. The list form of convert builds metadata for each
 * item in order and also stores each Content in MoovCache.
 */
package com.ralvolin.moov.music

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ALBUM
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ART_URI
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ARTIST
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DURATION
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_GENRE
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_NUM_TRACKS
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TITLE
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER

import com.google.gson.Gson
import com.ralvolin.moov.feature.download.manager.DownloadManager
import com.ralvolin.moov.network.model.Content

import hk.norrezo.core.model.Key
import hk.norrezo.loader.cache.MoovCache

object MusicHelper {
    /**
     * Passing true for includePending counts status 1 as well as status 2 as downloaded.
     */
    fun filterDownloadOnly(downloadManager: DownloadManager, contentId: String): Boolean {
        return filterDownloadOnly(downloadManager, contentId, true)
    }

    private fun filterDownloadOnly(
        downloadManager: DownloadManager,
        contentId: String,
        includePending: Boolean,
    ): Boolean {
        return try {
            // A missing download makes requireNotNull throw, and the catch below turns that into
            // false.
            requireNotNull(
                downloadManager.getDownload(Key("ADO", contentId)),
            ).let { download ->
                when (download.status) {
                    2 -> true
                    // Status 1 yields whatever includePending is, and any status other than 1 or 2
                    // yields false.
                    1 -> includePending
                    else -> false
                }
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Null text fields become empty strings, track number and track count are both fixed at 1, and
     * isExplicit maps to 1 for true and 0 for false.
     */
    fun convert(content: Content): MediaMetadataCompat =
        MediaMetadataCompat.Builder()
            .putString("com.ralvolin.moov.metadata.TYPE", content.refType ?: "")
            .putString(
                METADATA_KEY_MEDIA_ID,
                content.refValue ?: "",
            )
            .putString(METADATA_KEY_ALBUM, content.albumTitle ?: "")
            .putString(METADATA_KEY_ARTIST, content.artistName ?: "")
            .putLong(METADATA_KEY_DURATION, content.duration)
            .putString(METADATA_KEY_GENRE, "MOOV")
            .putString(METADATA_KEY_ALBUM_ART_URI, content.image ?: "")
            .putString(METADATA_KEY_ART_URI, content.image ?: "")
            .putString("com.ralvolin.moov.metadata.THUMBNAIL", content.imageNormal ?: "")
            .putString("com.ralvolin.moov.metadata.IMAGE", content.imageLarge ?: "")
            .putString(METADATA_KEY_TITLE, content.title ?: "")
            .putLong(METADATA_KEY_TRACK_NUMBER, 1)
            .putLong(METADATA_KEY_NUM_TRACKS, 1)
            .putString("com.ralvolin.moov.metadata.LYRICS", content.lyrics)
            .putLong(
                "com.ralvolin.moov.metadata.EXPLICIT",
                if (!content.isExplicit) 0 else 1,
            )
            .putString("com.ralvolin.moov.metadata.ROLLING_LYRICS", content.rollingLyrics ?: "")
            .putString("com.ralvolin.moov.metadata.BADGES", Gson().toJson(content.badges))
            .build()

    /**
     * Inside apply, it still refers to the Content from map, so MoovCache receives the Content,
     * not the built metadata.
     */
    fun convert(contents: List<Content>): List<MediaMetadataCompat> = contents.map {
        convert(it).apply { MoovCache.putMetadata(it) }
    }
}
