/*
 * Fetches a random product list for a radio profile id, caches each of its contents, and serves
 * them as a non-video list with fixed logging info. getContents() returns null until fetch() has
 * stored a list.
 */
package com.ralvolin.moov.service.fetch

import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.core.audio.queue.PlayQueueInfo
import com.ralvolin.moov.core.holder.callback.PlayAction
import com.ralvolin.moov.network.api.profile.RandomProductAPI
import com.ralvolin.moov.network.api.profile.model.ProductList
import com.ralvolin.moov.service.audio.PlayLogger
import com.ralvolin.moov.utils.cache.ObjectCache

class RadioImpl(private val playAction: PlayAction, private val randomProductAPI: RandomProductAPI, private val objectCache: ObjectCache) : FetchContentService.Impl {
    private var mProductList: ProductList? = null

    override fun fetch() {
        // Blocks until the first response arrives. Errors are not caught here, so they propagate
        // to the caller of fetch().
        val response = randomProductAPI.call(null, playAction.profileId)
                .toBlocking()
                .first()
        mProductList = response.model
        for (content in response.model?.contents ?: mutableListOf<Content>()) {
            objectCache.cacheContent(content)
        }
    }

    override fun isVideo() = false

    override fun getContents() = mProductList?.contents

    /**
     * No play-queue info is built for radio.
     */
    override fun getPlayQueueInfo(): PlayQueueInfo.Builder? = null

    /**
     * Logs under type "PAT" and module "RADIO", with no module id.
     */
    override fun getProfileInfo() = PlayLogger.ProfileInfo("PAT", playAction.profileId, "RADIO", null)

}
