/*
 * Loads a profile for the fetch service, using the type and id from the play action, and then
 * serves its contents and a play-queue builder. fetch must run first; until then getContents and
 * getPlayQueueInfo return null. Each fetched content is also stored in the object cache.
 */
package com.ralvolin.moov.service.fetch

import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.base.model.Profile
import com.ralvolin.moov.core.audio.queue.PlayQueueInfo
import com.ralvolin.moov.core.holder.callback.PlayAction
import com.ralvolin.moov.core.network.APIClient
import com.ralvolin.moov.core.parser.GsonImpl
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.network.model.GsonResponse
import com.ralvolin.moov.service.audio.PlayLogger
import com.ralvolin.moov.utils.cache.ObjectCache

class ChartImpl(private val mPlayAction: PlayAction,
                private val mAPIClient: APIClient,
                private val mObjectCache: ObjectCache) : FetchContentService.Impl {
    private var mProfile: Profile? = null

    override fun fetch() {
        val type = mPlayAction.profileType
        val id = mPlayAction.profileId
        // Blocks the calling thread until the chain emits. An error from any step, or completion
        // without an item, is thrown from first() instead of returning.
        val response: GsonResponse<Profile> = mAPIClient.isNetworkConnected
                .flatMap { mAPIClient.getProfile(type, id, "") }
                .flatMap { RxUtils.parseJSONResponse(it, Profile::class.java, GsonImpl.Profile()) }
                .flatMap { RxUtils.isResultCodeSuccess(it) }
                .toBlocking().first()
        mProfile = response.model as Profile?
        val contents: List<Content> = (response.model as Profile?)?.contents ?: ArrayList()
        for (content in contents) {
            mObjectCache.cacheContent(content)
        }
    }

    override fun isVideo(): Boolean {
        return false
    }

    override fun getContents() = mProfile?.contents

    /**
     * Hands back an unbuilt builder seeded with the profile, so callers can add more before
     * building.
     */
    override fun getPlayQueueInfo() = if (mProfile != null) PlayQueueInfo.Builder().profile(mProfile!!) else null

    override fun getProfileInfo(): PlayLogger.ProfileInfo = mPlayAction.profileInfo
}
