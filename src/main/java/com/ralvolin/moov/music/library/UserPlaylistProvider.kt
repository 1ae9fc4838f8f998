/*
 * Builds the playback queue for a user playlist. Playlist entries come from the database, and
 * entries with no cached content are looked up in the product repository. The list is then
 * shuffled or sorted, and it can be cut down to downloaded items. After that it keeps only items
 * of the same kind as the target (video or not) and finds the target's start index. All of this
 * runs on Dispatchers.IO inside a supervisorScope.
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
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.database.MoovDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject

@UnstableApi
class UserPlaylistProvider @Inject constructor(
    private val moovDataBase: MoovDataBase,
    private val productRepository: ProductRepository
) : MoovLibrary.Provider {
    override suspend fun getItem(mediaItem: MediaItem): MediaSession.MediaItemsWithStartPosition {
        return supervisorScope {
            withContext(Dispatchers.IO) {
                val id = MediaId.Builder(mediaItem.mediaId).build()
                // An IllegalStateException is thrown when the parsed MediaId has no id, so no
                // empty queue is ever returned for a bad id.
                var itemList = id.id?.mediaItems() ?: throw IllegalStateException("missing id")

                // Shuffle wins over sortBy. A sortBy of 0 keeps the database order.
                itemList = if (id.shuffle) {
                    itemList.shuffled()
                } else if (id.sortBy != 0) {
                    itemList.sortedWith(ListComparator(id.sortBy))
                } else {
                    itemList
                }

                // The download filter runs after ordering, so the kept items stay in their
                // shuffled or sorted order.
                if (id.downloadOnly) {
                    val downloads = downloadHashSet()
                    itemList = itemList.filter { downloads.contains(it.mediaId) }
                }

                // The target is looked up only after filtering, so targetItem is null when it was
                // removed or never present. Which kind is kept then depends on how isVideo treats
                // null.
                val targetItem = itemList.firstOrNull { it.mediaId == id.target }
                itemList = if (targetItem.isVideo()) {
                    itemList.filter { it.isVideo() }
                } else {
                    itemList.filter { !it.isVideo() }
                }

                // The index is taken from the final filtered list, so it points into the list that
                // is actually returned.
                val startIndex = itemList.findIndex(id.target)
                MediaSession.MediaItemsWithStartPosition(
                    itemList,
                    startIndex,
                    C.TIME_UNSET
                )
            }
        }
    }

    private suspend fun String.mediaItems(): List<MediaItem> {
        val id = this

        // Only the first emission of the flow is used, and a null emission throws. Off-air content
        // is dropped. distinctBy keeps the first entry for each contentId.
        return (moovDataBase.userPlaylistDetailDao()
            .orderBySequenceWithCacheFlow(id)
            .firstOrNull() ?: throw IllegalStateException("no item"))
            .filter { it.content?.offair != true }
            .distinctBy { it.userPlaylistDetail.contentId }
            .let { contents ->
                // Entries without a cached content are resolved through the product repository
                val nullContents = contents.filter { it.content == null }
                // All uncached ids are fetched in one batch. Off-air products are left out of the
                // map, so their entries fail requireNotNull below and are skipped.
                val productMap = productRepository
                    .items(nullContents.map { it.userPlaylistDetail.contentId })
                    .firstOrNull()
                    ?.filter { it.isOffair.not() }
                    ?.associateBy { it.id }
                    ?: emptyMap()

                contents.mapNotNull {
                    try {
                        // Each item gets its own Bundle that tags the playlist id as both its
                        // source and its originating profile.
                        val extras = Bundle().apply {
                            putString("source_type", "UPL")
                            putString("source_id", id)
                            putString("from_profile_type", "UPL")
                            putString("from_profile_id", id)
                        }
                        when (it.content) {
                            null -> {
                                requireNotNull(productMap[it.userPlaylistDetail.contentId])
                                    .toMediaItem(extras)
                            }

                            else -> it.content!!.toMediaItem(extras)
                        }
                    } catch (e: Exception) {
                        // If one entry fails to convert, its stack trace is printed and the entry
                        // is dropped, and the rest of the playlist still loads.
                        e.printStackTrace()
                        null
                    }
                }
            }
    }

    /**
     * Collects the content ids of download records that have status 2 into a hash set, so each
     * membership check in the filter is a constant-time lookup.
     */
    private fun downloadHashSet(): HashSet<String> {
        val downloadedMediaIds = moovDataBase.downloadDao()
            .listWithStatus(2)
            .map { it.content.id }
            .toHashSet()
        return downloadedMediaIds
    }

    companion object {
        const val TAG = "UserPlaylistProvider"
    }
}
