/*
 * Builds a playback queue of downloaded tracks for a media session request. getItem parses the
 * requested media id, loads download rows joined with their cached content on the IO dispatcher,
 * then shuffles or sorts the result and picks a start index from the id's target. mediaItems
 * matches each download to its content cache entry by content id and skips rows that have no
 * usable entry.
 */
package com.ralvolin.moov.music.library

import android.os.Bundle
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import com.ralvolin.moov.audio.ext.toMediaItem
import com.ralvolin.moov.music.MoovLibrary
import hk.norrezo.core.constant.MediaId
import hk.norrezo.database.MoovDataBase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

@UnstableApi
class DownloadProvider @Inject constructor(
    private val moovDataBase: MoovDataBase,
) : MoovLibrary.Provider {

    override suspend fun getItem(mediaItem: MediaItem) = supervisorScope {
        withContext(Dispatchers.IO) {
            val id = MediaId.Builder(mediaItem.mediaId).build()
            val mediaItems = mediaItems(id.downloadOnly)
            // Shuffle takes precedence, so sortBy is ignored whenever shuffle is set.
            val sorted = when {
                id.shuffle -> mediaItems.shuffled()
                else -> mediaItems.sortedWith(ListComparator(id.sortBy))
            }
            MediaSession.MediaItemsWithStartPosition(
                /* mediaItems = */ sorted,
                /* startIndex = */ findIndex(sorted, id.target),
                /* startPositionMs = */ C.TIME_UNSET
            )
        }
    }

    private fun mediaItems(downloadOnly: Boolean): List<MediaItem> {
        val downloads = when {
            // The download-only mode queries a single status, while the other branch lists two.
            downloadOnly -> moovDataBase.downloadDao().listWithStatus(2)
            else -> moovDataBase.downloadDao().listOfDownload(1, 2)
        }
        // Off-air entries are filtered out before keying, so they look the same as missing ones;
        // duplicate ids keep the last entry.
        val contentCaches = moovDataBase
            .contentCacheDao()
            .bulk(downloads.map { it.content.id })
            .filterNot { it.offair }
            .associateBy { it.content.id }

        return downloads.mapNotNull {
            try {
                val contentCache = contentCaches[it.content.id]
                // A download without a matching entry throws here and is caught below, so one bad
                // row is skipped instead of failing the whole queue.
                requireNotNull(contentCache)
                require(!contentCache.offair)

                // Every item gets the same source tags.
                val extras = Bundle().apply {
                    putString("source_type", "download")
                    putString("source_id", "download")
                    putString("from_profile_type", "download")
                }

                contentCache.toMediaItem(extras)
            } catch (e: Exception) {
                e.printStackTrace()
                // Returning null lets mapNotNull drop the row.
                null
            }
        }
    }
}
