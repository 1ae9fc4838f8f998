/*
 * Loads the content list for a quick-play action, picking a source by the action's profile type.
 * The profile-style types ("PP", "PC", "PCO", "PAB", "OUPL") fetch a profile over the network and
 * fall back to a stored JSON copy. "UPL" reads playlist item ids from the local database and
 * resolves each one through the repository. fetch() must run first, because isVideo(),
 * getContents() and the profile branch of getPlayQueueInfo() read the state it leaves in mProfile
 * or mContents. All work blocks the calling thread.
 */
package com.ralvolin.moov.service.fetch

import android.content.Context
import android.support.v4.util.Pair
import android.text.TextUtils

import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.base.model.Profile
import com.ralvolin.moov.core.audio.queue.PlayQueueInfo
import com.ralvolin.moov.core.holder.callback.PlayAction
import com.ralvolin.moov.core.network.APIClient
import com.ralvolin.moov.core.parser.GsonImpl
import com.ralvolin.moov.core.utils.DataBase
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.data.DataRepository
import com.ralvolin.moov.service.audio.PlayLogger
import com.ralvolin.moov.utils.cache.ObjectCache

import rx.Observable

class QuickPlayImpl(private val mPlayAction: PlayAction, private val mContext: Context, private val mAPIClient: APIClient, private val mObjectCache: ObjectCache, private val mDataRepository: DataRepository) : FetchContentService.Impl {
    /**
     * Set by callGetProfileAPI. It stays null if both the network call and the stored copy fail.
     */
    private var mProfile: Profile? = null
    /**
     * Filled only for "UPL". It keeps its previous value if the query chain throws.
     */
    private var mContents: List<Content>? = null

    override fun fetch() {
        // Any other profile type fetches nothing, so the getters later return null.
        when (mPlayAction.profileType) {
            "PP", "PC", "PCO", "PAB", "OUPL" -> callGetProfileAPI()
            "UPL" -> queryUserPlaylistItem()
        }
    }

    override fun isVideo(): Boolean {
        try {
            // "PP" and "UPL" look up the item at the action's index. An out-of-range index or an
            // unfetched list throws, is caught, and gives false. "OUPL" has no branch, so it also
            // falls through to false.
            when (mPlayAction.profileType) {
                "PP" -> return mProfile?.contents!![mPlayAction.index].isVideo
                "PCO" -> return true
                "PC", "PAB" -> return false
                "UPL" -> return mContents!![mPlayAction.index].isVideo
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun callGetProfileAPI() {
        val refType = mPlayAction.profileType
        val refValue = mPlayAction.profileId

        try {
            // An error emitted anywhere in this chain is rethrown by toBlocking().first(), which
            // sends control to the stored-profile fallback below.
            val response = mAPIClient.isNetworkConnected
                .flatMap { isNetworkConnected -> mAPIClient.getProfile(refType, refValue, "") }
                .flatMap { responseBody -> RxUtils.parseJSONResponse(responseBody, Profile::class.java, GsonImpl.Profile()) }
                .flatMap { gsonResponse -> RxUtils.isResultCodeSuccess(gsonResponse) }
                .toBlocking()
                .first()
            mProfile = response.model

        } catch (e: Exception) {
            // Fall back to the locally stored profile
            val json = DataBase.rawQuery(mContext, "SELECT json FROM profile WHERE refType=? AND profileId=?", arrayOf(refType, refValue), DataBase.CursorWrapper<String> { cursor -> cursor.getString(0) })
                    .toBlocking()
                    .firstOrDefault(null)
            // A missing row (the null default) or empty JSON leaves mProfile as it was.
            if (!TextUtils.isEmpty(json)) {
                mProfile = GsonImpl.Profile().fromJson(json, Profile::class.java)
            }
        }

        // Caches every content of whichever profile was loaded. A null profile or null contents
        // caches nothing.
        for (content in mProfile?.contents ?: mutableListOf<Content>()) {
            mObjectCache.cacheContent(content)
        }
    }

    private fun queryUserPlaylistItem() {
        try {
            // Ids are read in descending sequence and each is resolved through the repository.
            // Video and off-air items are dropped. An error in any lookup discards the whole
            // result, leaving mContents unchanged.
            mContents = DataBase.rawQuery(mContext, "SELECT refId FROM my_playlist_item WHERE playlistId=? ORDER BY sequence DESC", arrayOf(mPlayAction.profileId), DataBase.CursorWrapper<String> { cursor -> cursor.getString(0) })
                    .toList()
                    .flatMap { Observable.from(it) }
                    .flatMap { mDataRepository.getContent(it) }
                    .filter { content -> !(content.isVideo || content.isOffair) }
                    .toList()
                    .toBlocking()
                    .first()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getContents(): List<Content>? {
        when (mPlayAction.profileType) {
            "PP", "PC", "PCO", "PAB", "OUPL" -> return mProfile?.contents
            "UPL" -> return mContents
        }
        return null
    }

    override fun getPlayQueueInfo(): PlayQueueInfo.Builder? {
        when (mPlayAction.profileType) {
            "PP", "PC", "PCO", "PAB", "OUPL" -> return if (mProfile == null) null else PlayQueueInfo.Builder().profile(mProfile!!)
            "UPL" -> try {
                // For "UPL" the queue header comes straight from the playlist row and does not
                // depend on fetch(). A missing row yields empty title and image strings instead of
                // null.
                val pair = DataBase.rawQuery(mContext, "SELECT title, thumbnail FROM my_playlist WHERE playlistId=?", arrayOf(mPlayAction.profileId), DataBase.CursorWrapper<Pair<String, String>> { cursor ->
                    Pair(cursor.getString(0), cursor.getString(1))
                })
                        .toBlocking()
                        .firstOrDefault(Pair("", ""))
                return PlayQueueInfo.Builder().refType("UPL").refValue(mPlayAction.profileId).title(pair.first).image(pair.second)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * "UPL" builds its log info from the action's playlist id and module fields. The profile types
     * reuse the info the action already carries.
     */
    override fun getProfileInfo(): PlayLogger.ProfileInfo? {
        when (mPlayAction.profileType) {
            "UPL" -> return PlayLogger.ProfileInfo("UPL", mPlayAction.profileId, mPlayAction.moduleType, mPlayAction.moduleId)
            "PP", "PC", "PCO", "PAB", "OUPL" -> return mPlayAction.profileInfo
        }
        return null
    }
}
