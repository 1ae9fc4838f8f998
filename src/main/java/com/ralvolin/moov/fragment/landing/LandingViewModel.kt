/*
 * Builds the landing screen's item list for its ViewModel by merging landing content groups with a
 * recently played section. LandingLiveData posts a cached landing response and then a fresh one
 * from LandingAPI, storing the fresh JSON for the next start. ListLiveData observes both that data
 * and the profile history, and rebuilds the whole list on each change. When it rebuilds, it
 * reports progress through loadStatus. fetch() stores a profile or user playlist in its repository
 * and then rebuilds, so the history rows can take their title and thumbnail from local data.
 */
package com.ralvolin.moov.fragment.landing

import android.os.Bundle
import androidx.collection.SimpleArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.anupcowkur.reservoir.Reservoir
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralvolin.moov.App
import com.ralvolin.moov.activity.debug.DebugConfig
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.arch.BaseAndroidViewModel
import com.ralvolin.moov.base.utils.LanguageConfig
import com.ralvolin.moov.database.loadCount
import hk.norrezo.core.model.Key
import com.ralvolin.moov.database.model.ProfileHistory
import com.ralvolin.moov.database.repo.HistoryRepository
import com.ralvolin.moov.database.repo.ProfileRepository
import com.ralvolin.moov.database.repo.UserPlaylistRepository
import com.ralvolin.moov.firebase.RemoteConfig
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.tutorial.TutorialManager
import com.ralvolin.moov.fragment.viewholder.RecentlyPlayChildVH
import com.ralvolin.moov.fragment.viewholder.RecentlyPlayVH
import com.ralvolin.moov.job.WorkManagerHelper
import com.ralvolin.moov.network.api.profile.LandingAPI
import com.ralvolin.moov.network.api.profile.ProfileAPI
import com.ralvolin.moov.network.api.profile.model.Landing
import com.ralvolin.moov.network.api.sync.SyncDetailsAPI
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LandingViewModel @Inject constructor(app: App,
                                           val languageConfig: LanguageConfig,
                                           internal val landingAPI: LandingAPI,
                                           private val profileAPI: ProfileAPI,
                                           private val syncDetailsAPI: SyncDetailsAPI,
                                           internal val sessionManager: SessionManager,
                                           val tutorialManager: TutorialManager,
                                           historyRepository: HistoryRepository,
                                           internal val profileRepository: ProfileRepository,
                                           internal val userPlaylistRepository: UserPlaylistRepository,
                                           val bookmarkManager: BookmarkManager,
                                           val downloadManager: DownloadManager)
    : BaseAndroidViewModel(app) {

    internal val remoteConfig: FirebaseRemoteConfig = RemoteConfig.instance

    val list = ListLiveData()

    internal val landing = LandingLiveData()

    internal val recentlyPlay: LiveData<List<ProfileHistory>> = historyRepository.profileHistoryDao.loadAll(15)


    /**
     * Runs once per ViewModel: it starts a remote config fetch, because the list rebuild reads
     * several remote config keys, and it queues the profile history worker.
     */
    init {
        RemoteConfig.fetch()
        WorkManagerHelper.enqueueProfileHistoryWorker(true)
    }


    //region fetch profile


    fun fetch(key: Key) {
        // The rebuild waits until the fetch has finished, even when the fetch fails, because both
        // fetch helpers catch their own errors.
        viewModelScope.launch {
            // Only the "UPL" type goes to the sync details endpoint; every other type goes to the
            // profile API.
            if (key.type != "UPL") {
                fetchProfile(key.type, key.id)
            } else {
                fetchUserPlaylist(playlistId = key.id)
            }
            list.load()
        }
    }

    private suspend fun fetchUserPlaylist(playlistId: String) {
        withContext(Dispatchers.IO) {
            try {
                val params = SimpleArrayMap<String, String>()
                params.put("refType", "UPL")
                params.put("refId", playlistId)
                val response = syncDetailsAPI.call(params)
                // Throws if the response has no model; the catch below logs it and the stored
                // playlist stays unchanged.
                userPlaylistRepository.insert("UPL", playlistId, response.model!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private suspend fun fetchProfile(refType: String, profileId: String) = withContext(Dispatchers.IO) {
        try {
            val profile = profileAPI.call(refType, profileId)
            profileRepository.insert(refType, profileId, profile)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //endregion

    //region refresh

    fun refresh() {
        // Queues the history worker again and reloads the landing data; ListLiveData then rebuilds
        // through its source observer.
        WorkManagerHelper.enqueueProfileHistoryWorker(true)
        landing.load()
    }

    //endregion

    //region livedata


    inner class ListLiveData : MediatorLiveData<ArrayList<BaseVM>>() {

        /**
         * onActive can run many times. addSource throws if the same source is added again with a
         * different observer, and each lambda here is a new one, so each source is removed before
         * it is added.
         */
        override fun onActive() {
            super.onActive()
            removeSource(landing)
            addSource(landing) {
                load()
            }
            removeSource(recentlyPlay)
            addSource(recentlyPlay) {
                load()
            }
        }

        fun load() {
            viewModelScope.launch {
                // The status codes are 0 before building, 1 after a non-empty list is posted and 2
                // when nothing was built; an empty result keeps the previous list value.
                loadStatus.postValue(Pair(0, Bundle.EMPTY))
                val list = ArrayList<BaseVM>()
                list.addAll(buildLanding())
                try {
                    // recently play
                    val user = sessionManager.user
                    val profileHistoryList = recentlyPlay.value
                    // A signed-out user has a null membership, which is not equal to 4, so the
                    // section is still shown to them.
                    if (remoteConfig.getBoolean("landing_recently_play_enable")
                            && user?.moovMembership != 4
                            && !profileHistoryList.isNullOrEmpty()) {
                        // The position from remote config is clamped into 0..list.size. For
                        // example, 5 with three landing groups gives 3, which appends the section,
                        // and -2 gives 0.
                        val position = max(0, min(remoteConfig.getDouble("landing_recently_play_position").toInt(), list.size))
                        list.add(position, buildRecentlyPlay(profileHistoryList))
                    }
                } catch (e: Exception) {
                    // A failure here drops only the recently played section; the landing groups
                    // are still posted.
                    e.printStackTrace()
                }
                if (list.isEmpty()) {
                    loadStatus.postValue(Pair(2, Bundle.EMPTY))
                } else {
                    postValue(list)
                    loadStatus.postValue(Pair(1, Bundle.EMPTY))
                }
            }
        }

        /**
         * Uses whatever landing value is current, so before the first post it yields an empty
         * list.
         */
        private suspend fun buildLanding() = withContext(Dispatchers.Default) {
            val list = ArrayList<BaseVM>()
            landing.value?.data?.let { contentGroups: List<Landing.Data> ->
                for (contentGroup in contentGroups) {
                    list.add(contentGroup.toContentGroupVM())
                }
            }
            list
        }

        /**
         * Each history entry gets its display data from local storage when it can; entries still
         * marked fetchProfile keep whatever setup() gave them.
         */
        private suspend fun buildRecentlyPlay(profileHistoryList: List<ProfileHistory>) = withContext(Dispatchers.IO) {
            val list = ArrayList<BaseVM>()
            if (profileHistoryList.isNotEmpty()) {
                for (profileHistory in profileHistoryList) {
                    val vm = RecentlyPlayChildVH.VM(profileHistory)
                    vm.setup()
                    if (vm.fetchProfile) {
                        when (vm.refType) {
                            "UPL" -> {
                                // A user playlist counts only while a my_playlist row with that id
                                // exists; without one, the entry is marked invalid and left out.
                                if (context.loadCount("SELECT COUNT(1) FROM my_playlist WHERE playlistId=?", vm.refValue) > 0) {
                                    userPlaylistRepository.load(vm.refType, vm.refValue)?.let { userPlaylist ->
                                        vm.title = userPlaylist.name ?: ""
                                        vm.thumbnail = userPlaylist.playListImage ?: ""
                                        vm.fetchProfile = false
                                    }
                                } else {
                                    vm.valid = false
                                }
                            }
                            else -> {
                                // Uses the stored profile if fetch() or an earlier load saved one;
                                // a null result leaves the entry unchanged.
                                profileRepository.load(vm.refType, vm.refValue)?.let { profile ->
                                    vm.title = profile.title
                                    vm.thumbnail = profile.thumbnail
                                    vm.fetchProfile = false
                                }
                            }
                        }
                    }
                    if (vm.valid) list.add(vm)
                }
            }
            val backgroundImage = remoteConfig.getString("landing_recently_play_background")
            val name = sessionManager.user?.nickname ?: ""
            // The section view model is built even when every entry was filtered out, so it can
            // hold an empty child list.
            RecentlyPlayVH.VM(list, name, backgroundImage)
        }
    }

    inner class LandingLiveData : MutableLiveData<Landing>() {

        /**
         * Each time the data gains an active observer, it reloads: first the cache, then the
         * network.
         */
        override fun onActive() {
            super.onActive()
            load()
        }

        fun load() {
            viewModelScope.launch {
                try {
                    delay(300)
                    val cache = loadCache()
                    if (cache != null) {
                        // The cached copy is posted first so content can appear before the API
                        // answers; the API result then replaces it.
                        postValue(cache)
                    }
                    // If the API call throws, the catch logs it and the cached value stays as the
                    // latest one.
                    postValue(callAPI())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Any failure gives null: a missing entry, bad JSON, a null result or a response whose
         * isSuccess is false.
         */
        private suspend fun loadCache(): Landing? = withContext(Dispatchers.IO) {
            try {
                var landing: Landing? = Reservoir.get("landing_cache", String::class.java).let {
                    landingAPI.gsonBuilder().create().fromJson(it, Landing::class.java)
                }
                check(landing!!.isSuccess)
                // Marks the object as loaded from the cache rather than from the network.
                landing.cache = true
                landing
            } catch (e: Exception) {
                null
            }
        }

        private suspend fun callAPI(): Landing = withContext(Dispatchers.IO) {
            val response = landingAPI.call(DebugConfig.PREVIEW)
            // Only non-blank JSON is stored, and a storage error does not stop the model from
            // being returned.
            response.json?.takeIf { it.isNotBlank() }?.let {
                try {
                    Reservoir.put("landing_cache", it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Throws when the response has no model; load() catches this, so nothing is posted
            // after the cache.
            response.model!!
        }
    }

    //endregion

    companion object {
        const val TAG = "LandingViewModel"
    }
}
