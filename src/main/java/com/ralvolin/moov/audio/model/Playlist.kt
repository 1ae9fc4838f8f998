/*
 * Holds a named queue of media items and turns it into MediaSession queue items. put replaces both
 * list and a private shadow copy; shuffle(true) reorders list, while shuffle(false) restores the
 * order from the last put. Filtering on METADATA_KEY_TYPE separates video from audio.
 */
package com.ralvolin.moov.audio.model

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat

data class Playlist(
    val mediaId: String,
    val title: String,
    val subtitle: String = "",
    val image: String = ""
) {
    /**
     * Keeps the order from the last put for shuffle(false); assigning list directly leaves it
     * unchanged.
     */
    private var shadowList: List<MediaMetadataCompat> = mutableListOf()
    var list: List<MediaMetadataCompat> = mutableListOf()

    /**
     * Queue ids are counted after filtering, so they run 0..n-1 within the chosen type, not as
     * positions in list; items of any other type are dropped.
     */
    fun getQueueItem(isVideo: Boolean): List<MediaSessionCompat.QueueItem> {
        return list.filter {
            (isVideo && it.getString(CustomMediaMetadata.METADATA_KEY_TYPE) == "VDO") ||
                    (!isVideo && it.getString(CustomMediaMetadata.METADATA_KEY_TYPE) == "ADO")
        }.mapIndexed { index, mediaMetadataCompat ->
            MediaSessionCompat.QueueItem(mediaMetadataCompat.description, index.toLong())
        }
    }

    /**
     * The id "unknown" matches the first item, so the answer then follows that item's type; no
     * match gives false.
     */
    fun isVideo(mediaId: String): Boolean {
        return list.find {
            mediaId == it.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID) || mediaId == "unknown"
        }?.getString(CustomMediaMetadata.METADATA_KEY_TYPE) == "VDO"
    }

    fun put(mediaMetadataCompat: MediaMetadataCompat) {
        list = arrayListOf(mediaMetadataCompat)
        shadowList = arrayListOf(mediaMetadataCompat)
    }

    fun put(src: List<MediaMetadataCompat>?) {
        if (src == null) {
            list = mutableListOf()
            shadowList = mutableListOf()
        } else {
            list = src.toMutableList()
            shadowList = src.toMutableList()
        }
    }

    /**
     * A repeated shuffle(true) reshuffles the current order rather than the saved one.
     */
    fun shuffle(shuffle: Boolean) {
        list = if (shuffle) {
            list.shuffled()
        } else {
            shadowList
        }
    }
}
