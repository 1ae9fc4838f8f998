/*
 * Builds a play queue for an onboarding preview: the id from the media id selects a preview whose
 * product ids are loaded from the product repository, and the on-air products become media items
 * with no start index.
 */
package com.ralvolin.moov.music.library

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import com.ralvolin.moov.audio.ext.toMediaItem
import com.ralvolin.moov.music.MoovLibrary
import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.feature.onboarding.OnboardingRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

@UnstableApi
internal class OnboardingProvider @Inject constructor(
    private val onboardingRepository: OnboardingRepository,
    private val productRepository: ProductRepository
) : MoovLibrary.Provider {

    override suspend fun getItem(mediaItem: MediaItem): MediaSession.MediaItemsWithStartPosition =
        supervisorScope {
            withContext(Dispatchers.IO) {
                val id = MediaId.Builder(mediaId = mediaItem.mediaId).build()
                // A null preview becomes an empty id list rather than an error.
                val productIds = onboardingRepository.preview(id.id ?: error("missing id"))
                    ?.map { it.productId }
                    .orEmpty()
                // Only the flow's first emission is read; if the flow ends without emitting,
                // mediaItems stays null and requireNotNull throws IllegalArgumentException.
                val mediaItems = productRepository.items(productIds)
                    .firstOrNull()
                    ?.filter { it.isOffair.not() }
                    ?.map { it.toMediaItem() }

                // The -1 start index equals C.INDEX_UNSET, so no start item is chosen.
                MediaSession.MediaItemsWithStartPosition(
                    requireNotNull(mediaItems),
                    -1,
                    C.TIME_UNSET
                )
            }
        }
}
