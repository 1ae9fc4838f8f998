/*
 * Builds a playlist for a module from the profile type, module type, module id and shuffle flag in
 * the media id's URI query. It requests module detail pages one after another on the IO
 * dispatcher, gathers their products in page order, and optionally shuffles them. It then puts
 * them into a Playlist keyed by the same media id.
 */
package com.ralvolin.moov.music.provider

import android.net.Uri
import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.model.Playlist
import com.ralvolin.moov.audio.utils.toMediaMetadata
import hk.norrezo.core.api.model.moduleDetail
import hk.norrezo.core.common.base.IOkHttpProvider
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class ModuleProvider @Inject constructor(
    private val okHttpProvider: IOkHttpProvider
) : IMusicProvider.Impl<Playlist> {

    override suspend fun fetch(mediaId: String): Playlist = supervisorScope {
        withContext(Dispatchers.IO) {
            // Extract parameters from mediaId
            val items = ArrayList<Product>()

            val uri = Uri.parse(mediaId)
            // A missing profileType, moduleType or moduleId makes !! throw, so fetch fails instead
            // of returning an empty playlist.
            val profileKey = Key(uri.getQueryParameter("profileType")!!)
            val moduleKey = Key(uri.getQueryParameter("moduleType")!!, uri.getQueryParameter("moduleId")!!)
            val shuffle = uri.getQueryParameter("shuffle") == "true"

            // Load items across all pages
            var page = 1
            while (true) {
                val pageItems = playableItems(profileKey, moduleKey, page)
                // Paging stops at the first null or empty page; e.g. products on pages 1 and 2
                // with page 3 empty gives two pages of items.
                if (pageItems.isNullOrEmpty()) break
                items.addAll(pageItems)
                page++
            }

            // Build all into playlist
            if (shuffle) items.shuffle()

            Playlist(mediaId, "").apply {
                this.put(items.map { it.toMediaMetadata() })
            }
        }
    }

    private suspend fun playableItems(profileKey: Key, moduleKey: Key, page: Int): List<Product>? {
        val okHttpClient = okHttpProvider.apiOkHttpClient()
        // List entries that are not Product are dropped, so a page holding only such entries also
        // ends paging.
        return moduleDetail(okHttpClient, profileKey, moduleKey, page = page)?.list?.mapNotNull { it as? Product }
    }
}
