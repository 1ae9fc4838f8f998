/*
 * Builds the rows of the download screen: a counter row, fixed layout rows, and one row for
 * starred songs, each user playlist and each bookmarked profile, all read from a local database
 * through a content provider. The inner live data reloads when it becomes active, when the
 * wifi-only setting changes, and on every download-manager event. Each load runs five queries in
 * parallel on the IO dispatcher, then createList assembles the rows. Song counts per playlist or
 * profile are fetched lazily by fetch and cached in map, which the loaders read, so every new
 * count ends with another load. Filter callbacks replace or reset filterInfo and then reload.
 */
package com.ralvolin.moov.fragment.download.main

import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.App
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.holder.DownloadCounterVH
import com.ralvolin.moov.adapter.holder.DownloadItemVH
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.arch.BaseAndroidViewModel
import com.ralvolin.moov.audio.model.livedata.booleanLiveData
import com.ralvolin.moov.base.utils.LanguageConfig
import com.ralvolin.moov.core.holder.model.SimpleVM
import com.ralvolin.moov.database.int_
import com.ralvolin.moov.database.loadCount
import hk.norrezo.core.model.Key
import com.ralvolin.moov.database.string
import com.ralvolin.moov.filter.FilterCallback
import com.ralvolin.moov.filter.IFilterInfo
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.filter.comparator.DownloadItemComparator
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.profile.ProfileAPI
import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.utils.SingleLiveEvent
import java.util.Collections
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import rx.Subscription

/**
 * Acts as the FilterCallback for the filter screen: sortBy installs a new DownloadFilterInfo,
 * openFilter hands out the current one and resetFilter clears it; sortBy and resetFilter both end
 * in list.load().
 */
class DownloadViewModel @Inject constructor(
    app: App,
    val networkManager: NetworkManager,
    private val languageConfig: LanguageConfig,
    private val downloadManager: DownloadManager,
    private val profileAPI: ProfileAPI,
    @Named("setting")sharedPreferences: SharedPreferences
) : BaseAndroidViewModel(app), FilterCallback {

    val list = DownloadMainLiveData()
    /**
     * Recomputed only when list emits, so it reflects filterInfo as of the latest completed load,
     * not the moment sortBy or resetFilter changes it.
     */
    val enableFilter: LiveData<Boolean> = list.map { filterInfo.isEnable }
    val showEmptyEvent = SingleLiveEvent<Boolean>()
    val showFilterEvent = SingleLiveEvent<DownloadFilterInfo>()
    /**
     * Read in createList to choose the counter tip; while the list is active, each change to it
     * triggers a reload.
     */
    val wifiDownloadOnly = booleanLiveData(sharedPreferences, "WIFI_DOWNLOAD_ONLY", true)

    /**
     * A var because sortBy swaps in the instance returned by the filter screen.
     */
    private var filterInfo = DownloadFilterInfo(sharedPreferences, "DOWNLOAD")

    /**
     * Song counts keyed by Key, written by fetch after its query completes and read by
     * loadUserPlaylist and loadProfile; a key not yet fetched shows a count of 0.
     */
    internal val map = HashMap<Key, Int>()

    inner class DownloadMainLiveData : MediatorLiveData<List<BaseVM>>() {

        private var downloadSub: Subscription? = null
        private var autoDownloadSub: Subscription? = null

        // removeSource comes before addSource because MediatorLiveData rejects re-adding a source
        // with a different observer. Adding the source while active can deliver its current value
        // at once, starting a second load right after the first.
        override fun onActive() {
            super.onActive()
            load()
            removeSource(wifiDownloadOnly)
            addSource(wifiDownloadOnly) { load() }
            subscribeDownloadEvent()
            subscribeAutoDownloadEvent()
        }

        // Event subscriptions are dropped while nothing observes the list; they are recreated on
        // the next activation.
        override fun onInactive() {
            downloadSub?.unsubscribe()
            autoDownloadSub?.unsubscribe()
            super.onInactive()
        }

        // The earlier subscription is cancelled first, so repeated activations keep one listener.
        // An error is only printed, and under RxJava it ends the subscription until the next
        // activation.
        private fun subscribeDownloadEvent() {
            downloadSub?.unsubscribe()
            downloadSub = downloadManager.event().subscribe({
                load()
            }, {
                it.printStackTrace()
            })
        }

        // Same pattern as subscribeDownloadEvent, for auto-download events.
        private fun subscribeAutoDownloadEvent() {
            autoDownloadSub?.unsubscribe()
            autoDownloadSub = downloadManager.autoDownloadEvent().subscribe({
                load()
            }, {
                it.printStackTrace()
            })
        }

        // Each call starts its own coroutine, so overlapping loads can finish in any order and the
        // last posted list wins. loadStatus gets 0 before the work and 1 after.
        fun load() {
            viewModelScope.launch {
                loadStatus.postValue(0 to Bundle.EMPTY)
                val downloadCountJob = async(Dispatchers.IO) { loadDownloadCounter() }
                val pendingCountJob = async(Dispatchers.IO) { loadPendingCount() }
                val starSongJob = async(Dispatchers.IO) { loadStarSong() }
                val userPlaylistJob = async(Dispatchers.IO) { loadUserPlaylist() }
                val profileJob = async(Dispatchers.IO) { loadProfile() }

                // Awaiting in this order only fixes when results are read; all five queries
                // already run at once, so the wait equals the slowest query.
                val downloadCount = downloadCountJob.await()
                val pendingCount = pendingCountJob.await()
                val starSong = starSongJob.await()
                val userPlaylist = userPlaylistJob.await()
                val profile = profileJob.await()
                val list = createList(downloadCount, pendingCount, starSong, userPlaylist, profile)
                // Posts true only when createList returned no rows at all.
                showEmptyEvent.postValue(list.isEmpty())
                postValue(list)
                loadStatus.postValue(1 to Bundle.EMPTY)
            }
        }

        internal fun createList(downloadCount: Int, pendingCount: Int, starSong: DownloadItemVH.VM, userPlaylist: List<DownloadItemVH.VM>, profile: List<DownloadItemVH.VM>): MutableList<BaseVM> {
             // starSong is not part of this check: with no completed downloads, nothing pending
             // and no playlists or profiles, the result is empty even if starred songs exist.
             // Example: counts 0 and 0 with one playlist gives the full layout.
             val list: MutableList<BaseVM> = if (downloadCount == 0 && pendingCount == 0 && userPlaylist.isEmpty() && profile.isEmpty()) {
                mutableListOf() // case down list empty
            } else {
                val rows = mutableListOf<BaseVM>()
                // Offline mode wins over the wifi-only tip; -1 is passed when neither condition
                // holds. Example: online, wifi-only true and networkStatus 1 gives
                // download_centre_error_wifi_only.
                val counterTips = when {
                    networkManager.isOfflineMode -> R.string.download_centre_offline_song
                    wifiDownloadOnly.get() && networkManager.networkStatus != 2 -> R.string.download_centre_error_wifi_only
                    else -> -1
                }
                val counterVM = DownloadCounterVH.VM(downloadCount, counterTips)
                rows.add(counterVM)
                // Fixed SimpleVM rows frame the items: a 669 row appears both before and after
                // them.
                rows.add(SimpleVM.Builder(669).build())
                rows.add(SimpleVM.Builder(408).build())
                val enableFilter = filterInfo.isEnable
                val filterList = mutableListOf<DownloadItemVH.VM>()
                if (enableFilter) {
                    // Under an active filter, starred songs stay only when neither the album nor
                    // the playlist filter is set, the auto-download filter is set and starSong has
                    // auto-download on.
                    if (!filterInfo.isFilterAlbum && !filterInfo.isFilterPlaylist) {
                        if (filterInfo.isFilterAutoDownload) {
                            if (starSong.autoDownloadEnable)
                                filterList.add(starSong)
                        }
                    }
                    // User playlists are dropped only by the album filter.
                    if (!filterInfo.isFilterAlbum) {
                        filterList.addAll(userPlaylist)
                    }
                    val tempProfileList = mutableListOf<DownloadItemVH.VM>()
                    // The album filter drops profiles of type PC or PP; otherwise the playlist
                    // filter keeps only those two types. Example: album filter on removes a PC
                    // profile and keeps all others.
                    profile.forEach { vm ->
                        var enable = true
                        if (filterInfo.isFilterAlbum) {
                            if (vm.refType == "PC" || vm.refType == "PP")
                                enable = false
                        } else if (filterInfo.isFilterPlaylist) {
                            if (vm.refType != "PC" && vm.refType != "PP")
                                enable = false
                        }
                        if (enable) {
                            tempProfileList.add(vm)
                        }
                    }
                    filterList.addAll(tempProfileList)
                } else {
                    // Without a filter, every source is included.
                    filterList.add(starSong)
                    filterList.addAll(userPlaylist)
                    filterList.addAll(profile)
                }
                // Sorting runs over the combined list, so starred songs, playlists and profiles
                // interleave by the comparator for filterInfo.sortBy.
                Collections.sort(filterList, DownloadItemComparator(filterInfo.sortBy))
                // This checks isFilterAutoDownload directly rather than enableFilter, and runs
                // after sorting, so the kept rows stay in sorted order.
                if (filterInfo.isFilterAutoDownload) {
                    filterList.forEach { vm ->
                        if (vm.autoDownloadEnable) {
                            rows.add(vm)
                        }
                    }
                } else {
                    rows.addAll(filterList)
                }
                // The extra 3002 row is added only while the filter is enabled.
                if (enableFilter) {
                    rows.add(SimpleVM.Builder(3002).build())
                }
                rows.add(SimpleVM.Builder(669).build())
                rows
            }
            return list
        }

        /** counts download_content rows whose status is '2' **/
        internal fun loadDownloadCounter(): Int {
            return loadCount(context, "SELECT COUNT(1) FROM download_content WHERE status='2'", null)
        }

        /** counts entries waiting in the single download queue **/
        internal fun loadPendingCount(): Int {
            return loadCount(context, "SELECT COUNT(1) FROM single_download_queue", null)
        }

        // The starred-songs count comes straight from the database rather than from map.
        // Auto-download counts as on when any auto_download_profile row has this type.
        internal fun loadStarSong(): DownloadItemVH.VM {
            val autoDownload = isStarSongAutoDownloadEnabled()
            val count = loadStarSongCount()
            return DownloadItemVH.VM("STARRED_SONGS", "", "", "", "", count, autoDownload)
        }

        private fun isStarSongAutoDownloadEnabled(): Boolean {
            return loadCount(context, "SELECT COUNT(1) FROM auto_download_profile WHERE refType='STARRED_SONGS'", null) > 0
        }

        private fun loadStarSongCount(): Int {
            return loadCount(context, "SELECT COUNT(1) FROM my_collections_star_song", null)
        }

        internal fun loadUserPlaylist(): MutableList<DownloadItemVH.VM> {
            val list = mutableListOf<DownloadItemVH.VM>()
            var cursor: Cursor? = null
            try {
                // The SQL goes to the provider as its selection string. The subquery counts
                // matching auto_download_profile rows, so column 3 above 0 means auto-download is
                // on. Rows come in descending sequence.
                cursor = context.contentResolver.query(
                    Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"),
                    null,
                    "SELECT playlistId, title, thumbnail, (SELECT COUNT(refId) FROM auto_download_profile WHERE auto_download_profile.refType='UPL' AND refId=my_playlist.playlistId) auto_download FROM my_playlist ORDER BY sequence DESC",
                    null, null)
                while (cursor.moveToNext()) {
                    val key = Key("UPL", cursor.getString(0))
                    val refType = key.type
                    val refId = key.id
                    val titleEng = cursor.getString(1)
                    val thumbnail = cursor.getString(2)
                    // Stays 0 until fetch has cached a count for this key.
                    val count = map[key] ?: 0
                    val autoDownload = cursor.getInt(3) > 0
                    val vm = DownloadItemVH.VM(refType, refId, titleEng, "", thumbnail, count, autoDownload)
                    list.add(vm)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor?.close()
            }
            return list
        }

        internal fun loadProfile(): MutableList<DownloadItemVH.VM> {
            val list = mutableListOf<DownloadItemVH.VM>()
            var cursor: Cursor? = null
            try {
                // Bookmarks of type PCO and PAT are excluded; auto_download is computed per row as
                // in loadUserPlaylist.
                cursor = context.contentResolver.query(
                    Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"),
                    null,
                    "SELECT bookmark.refType, bookmark.profileId, bookmark.titleEng, bookmark.titleChi, bookmark.subtitleEng, bookmark.subtitleChi, bookmark.thumbnail, bookmark.qualities, (SELECT COUNT(refId) FROM auto_download_profile WHERE auto_download_profile.refType=bookmark.refType AND bookmark.profileId=auto_download_profile.refId) auto_download FROM bookmark WHERE refType<>'PCO' AND refType<>'PAT' ORDER BY sequence DESC",
                    null, null)
                val isEng = languageConfig.isEnglish
                while (cursor.moveToNext()) {
                    try {
                        // The !! turns a row with a null type or id into an exception. The inner
                        // catch skips just that row, and the loop goes on.
                        val key = Key(cursor.getString(0)!!, cursor.getString(1)!!)
                        val refType = key.type
                        val refId = key.id
                        // Column names are chosen by the current language, so English or Chinese
                        // titles and subtitles go into the same fields.
                        val title = cursor.string(if (isEng) "titleEng" else "titleChi")
                        val subtitle = cursor.string(if (isEng) "subtitleEng" else "subtitleChi")
                        val thumbnail = cursor.string("thumbnail")
                        val count = map[key] ?: 0
                        val autoDownload = cursor.int_("auto_download") > 0
                        val vm = DownloadItemVH.VM(refType, refId, title, subtitle, thumbnail, count, autoDownload)
                        list.add(vm)
                    } catch (e: Exception) {
                        // rows that cannot be read are skipped
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor?.close()
            }
            return list
        }
    }

    /**
     * Only a key absent from map is queried, and map is written only after the await, so two calls
     * for one key before the first finishes both query. STARRED_SONGS caches -1 without a query.
     * The closing load lets the loaders pick up the new count.
     */
    fun fetch(key: Key) {
        viewModelScope.launch {
            if (!map.containsKey(key)) {
                val countJob = async(Dispatchers.IO) {
                    when (key.type) {
                        "UPL" -> loadUserPlaylistCount(key)
                        "STARRED_SONGS" -> -1
                        else -> loadProfileCount(key)
                    }
                }

                val count = countJob.await()
                map[key] = count
                list.load()
            }
        }
    }

    private fun loadUserPlaylistCount(key: Key): Int {
        // Counts only playlist items joined to content whose content_type is ADO, for the playlist
        // id in key.id.
        return loadCount(context, "SELECT COUNT(1) FROM my_playlist_item INNER JOIN content ON my_playlist_item.refId=content.content_id WHERE playlistId=? AND content_type='ADO'", arrayOf(key.id))
    }

    private fun loadProfileCount(key: Key): Int {
        var cursor: Cursor? = null
        try {
            // When several rows match, the last one's json is kept. The count is the size of the
            // parsed audioContentIds. Any exception is printed and yields 0; with no matching row,
            // json stays empty, parsing yields no profile, and the result is also 0.
            cursor = context.contentResolver.query(
                Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"),
                null,
                "SELECT json FROM profile WHERE refType=? AND profileId=?",
                arrayOf(key.type, key.id), null)
            var json = ""
            while (cursor.moveToNext()) {
                json = cursor.getString(0)!!
            }
            val profile = profileAPI.gsonBuilder().create().fromJson(json, Profile::class.java)
            return profile.audioContentIds!!.size
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return 0
    }

    /**
     * An argument that is not a DownloadFilterInfo leaves the current filter unchanged but still
     * triggers a reload.
     */
    override fun sortBy(filterInfo: IFilterInfo) {
        if (filterInfo is DownloadFilterInfo)
            this.filterInfo = filterInfo
        list.load()
    }

    /**
     * Posts the current filter instance so the screen can open the filter UI with it.
     */
    override fun openFilter() {
        if (filterInfo is DownloadFilterInfo)
            showFilterEvent.postValue(filterInfo)
    }

    /**
     * Resets the current instance in place, then reloads so enableFilter and the rows follow.
     */
    override fun resetFilter() {
        filterInfo.resetFilter()
        list.load()
    }
}
