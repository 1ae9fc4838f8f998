/*
 * Loads one module's content list from the network for the given PlayAction and caches each
 * content in ObjectCache. fetch calls ModuleDetailAPI with the action's profile type, module type
 * and module id. It runs the response through RxUtils.isResultCodeSuccess, blocks for the first
 * result and stores it. getContents reads from that stored detail, so it returns null before
 * fetch. The other getters delegate to the PlayAction or return null.
 */
package com.ralvolin.moov.service.fetch

import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.core.audio.queue.PlayQueueInfo
import com.ralvolin.moov.core.holder.callback.PlayAction
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.network.api.profile.ModuleDetailAPI
import com.ralvolin.moov.network.api.profile.model.ModuleDetail
import com.ralvolin.moov.network.model.GsonResponse
import com.ralvolin.moov.service.audio.PlayLogger
import com.ralvolin.moov.utils.cache.ObjectCache

import rx.Observable
import rx.functions.Func1

class ModuleImpl(
    private val playAction: PlayAction,
    private val api: ModuleDetailAPI,
    private val objectCache: ObjectCache
) : FetchContentService.Impl {

    private var mModuleDetail: ModuleDetail? = null

    override fun isVideo(): Boolean {
        return playAction.isVideo
    }

    override fun getContents(): List<Content>? {
        return if (mModuleDetail != null) {
            mModuleDetail!!.data?.contents
        } else null
    }

    override fun getPlayQueueInfo(): PlayQueueInfo.Builder? {
        return null
    }

    override fun getProfileInfo(): PlayLogger.ProfileInfo {
        return playAction.profileInfo
    }

    @Throws(Exception::class)
    override fun fetch() {
        // No catch here, so API or result-code errors reach the caller and mModuleDetail stays as
        // it was.
        val moduleDetailGsonResponse = api.call(
            null,
            playAction.profileType,
            playAction.moduleType,
            playAction.moduleId, 1
        )
            .flatMap<GsonResponse<ModuleDetail>>(Func1<GsonResponse<ModuleDetail>, Observable<GsonResponse<ModuleDetail>>> { RxUtils.isResultCodeSuccess(it) })
            .toBlocking()
            .first()

        mModuleDetail = moduleDetailGsonResponse.model

        // A response with no model or data gives an empty list, so nothing is cached, although
        // mModuleDetail was still overwritten above.
        val contents = moduleDetailGsonResponse.model?.data?.contents ?: ArrayList<Content>()

        for (c in contents) {
            objectCache.cacheContent(c)
        }
    }
}
