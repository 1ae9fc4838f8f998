/*
 * Turns a profile media id into a playable queue. getItem parses the id, loads the profile's
 * products from the first repository emission and drops off-air ones. It then shuffles or sorts
 * them, keeps only downloaded ids when asked, and keeps only items of the same video-or-not kind
 * as the target. The queue starts at the target's index with an unset position. All work runs on
 * the IO dispatcher inside a supervisor scope.
 */
package com.ralvolin.moov.music.library

import android.os.Bundle
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import com.ralvolin.moov.audio.ext.toMediaItem
import com.ralvolin.moov.music.MoovLibrary
import hk.norrezo.core.api.model.ProfileResponse
import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

@UnstableApi
class ProfileProvider @Inject constructor(
    private val moovDataBase: MoovDataBase,
    private val profileRepository: ProfileRepository,
) : MoovLibrary.Provider {

    /**
     * Gathers the content ids of download records with status 2 into a hash set, so the
     * download-only filter does a constant-time lookup per item.
     */
    private fun downloadHashSet() = moovDataBase.downloadDao().listWithStatus(2)
        .map { it.content.id }
        .toHashSet()

    private suspend fun mediaItems(type: String, id: String): List<MediaItem> {
        // Only the first flow emission is read; the cast throws ClassCastException if its data is
        // not a ProfileResponse.
        return (profileRepository.flow(Key(type = type, id = id)).first().data as ProfileResponse).data.products
            .filterNot { it.isOffair } // skip offair track
            .map { product ->
                val extras = Bundle().apply {
                    // The source and from-profile extras carry the same type and id, so every item
                    // records the profile it came from.
                    putString("source_type", type)
                    putString("source_id", id)
                    putString("from_profile_type", type)
                    putString("from_profile_id", id)
                }
                product.toMediaItem(extras)
            }
    }

    override suspend fun getItem(mediaItem: MediaItem): MediaSession.MediaItemsWithStartPosition {
        return supervisorScope {
            withContext(Dispatchers.IO) {
                val mediaId = MediaId.Builder(mediaItem.mediaId).build()

                // error throws IllegalStateException when the parsed id lacks a profile type or
                // id, which fails the whole call.
                val mediaItems = mediaItems(
                    type = mediaId.profileType ?: error("missing profile type"),
                    id = mediaId.profileId ?: error("missing profile id"),
                )
                    .let {
                        // Shuffle takes precedence: when it is set, sortBy is ignored.
                        if (mediaId.shuffle) {
                            it.shuffled()
                        } else {
                            it.sortedWith(ListComparator(mediaId.sortBy))
                        }
                    }
                    .let {
                        if (mediaId.downloadOnly) {
                            // The set is built only for download-only requests, so the database is
                            // not queried otherwise.
                            val downloadHashSet = downloadHashSet()
                            it.filter { downloadHashSet.contains(it.mediaId) }
                        } else {
                            it
                        }
                    }
                    .let { mediaItems ->
                        val item = mediaItems.firstOrNull { it.mediaId == mediaId.target }
                        // The target's kind decides which items stay: a video target among 3 audio
                        // and 2 video items leaves a 2-item queue. If no item matches the target,
                        // item is null.
                        if (item.isVideo()) mediaItems.filter { it.isVideo() } else mediaItems.filterNot { it.isVideo() }
                    }

                // The start index is looked up in the already filtered list, so it matches the
                // final queue order.
                MediaSession.MediaItemsWithStartPosition(
                    mediaItems,
                    mediaItems.findIndex(mediaId.target),
                    C.TIME_UNSET
                )
            }
        }
    }
}
