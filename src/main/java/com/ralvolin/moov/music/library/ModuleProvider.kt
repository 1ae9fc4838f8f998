/*
 * Builds a play queue for a module media id. The id is parsed into profile and module keys, every
 * page of the module's detail is fetched and reduced to on-air products, and the combined list is
 * optionally shuffled. Each product then becomes a media item tagged with its source keys, and the
 * start index comes from matching the id's target against the built items, all on the IO
 * dispatcher.
 */
package com.ralvolin.moov.music.library

import android.os.Bundle
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import com.ralvolin.moov.audio.ext.toMediaItem
import com.ralvolin.moov.music.MoovLibrary
import hk.norrezo.core.api.model.moduleDetail
import hk.norrezo.core.common.base.IOkHttpProvider
import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

@UnstableApi
internal class ModuleProvider @Inject constructor(
    private val okHttpProvider: IOkHttpProvider
) : MoovLibrary.Provider {

    /**
     * Returns null when the detail call or its list is null; otherwise keeps only Product entries
     * that are not off-air, so a page holding only off-air products comes back empty.
     */
    private suspend fun playableItems(
        profileKey: Key,
        moduleKey: Key,
        page: Int
    ): List<Product>? {
        val apiClient = okHttpProvider.apiOkHttpClient()
        return moduleDetail(apiClient, profileKey, moduleKey, page)
            ?.list
            ?.filterIsInstance<Product>()
            ?.filter { it.isOffair.not() }
    }

    override suspend fun getItem(mediaItem: MediaItem): MediaSession.MediaItemsWithStartPosition =
        supervisorScope {
            withContext(Dispatchers.IO) {
                // A missing profile or module part makes error throw IllegalStateException before
                // any network request.
                val id = MediaId.Builder(mediaItem.mediaId).build()
                val profileKey = Key(
                    type = id.profileType ?: error("missing profile type"),
                    id = id.profileId ?: error("missing profile id")
                )
                val moduleKey = Key(
                    type = id.moduleType ?: error("missing module type"),
                    id = id.moduleId ?: error("missing module id")
                )
                val shuffle = id.shuffle

                val products = buildList {
                    // Fetch pages until one comes back missing or empty
                    var page = 1
                    do {
                        // page++ passes the current number and then advances it: if pages 1 and 2
                        // give 20 items each and page 3 gives none, three requests yield 40
                        // products.
                        val items = playableItems(profileKey, moduleKey, page++)
                        addAll(items.orEmpty())
                    } while (items.isNullOrEmpty().not())

                    // Shuffling after all pages are collected mixes the whole module, and doing it
                    // before mapping means the start index is looked up in the shuffled order.
                    if (shuffle) {
                        shuffle()
                    }
                }

                val mediaItems = products.map { product ->
                    val context = Bundle().apply {
                        putString("source_type", profileKey.type)
                        putString("source_id", profileKey.id)
                        putString("from_profile_type", profileKey.type)
                        putString("from_profile_id", profileKey.id)
                        putString("from_module_type", moduleKey.type)
                        putString("from_module_id", moduleKey.id)
                    }
                    product.toMediaItem(context)
                }

                MediaSession.MediaItemsWithStartPosition(
                    mediaItems,
                    mediaItems.findIndex(id.target),
                    C.TIME_UNSET
                )
            }
        }
}
