/*
 * Backs a collection screen that shows either a main overview made of several modules or a single
 * section, chosen by the tag passed to init. Eight source LiveData objects (starred songs, starred
 * videos, albums, concerts, artists, playlists, download counts and banner) load their own data,
 * and all of them except the banner also register content observers on database URIs while active.
 * ListLiveData merges whichever sources the tag needs into one flat list of row models, then adds
 * module headers, trimming, padding, empty-state rows and filtering. Filter state sits in
 * filterInfo, which sortBy replaces and resetFilter resets, and each of these reloads the list.
 * User actions leave the view model as one-shot events: play, download, show filter and bottom
 * sheet.
 */
package com.ralvolin.moov.fragment.collections

import android.content.SharedPreferences
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralvolin.moov.App
import com.ralvolin.moov.AppHolder
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.holder.EmptyVH
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.adapter.model.IContentFilter
import com.ralvolin.moov.arch.BaseAndroidViewModel
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.base.utils.LanguageConfig
import com.ralvolin.moov.core.holder.model.BannerVM
import com.ralvolin.moov.core.holder.model.CollectionVM
import com.ralvolin.moov.core.holder.model.ModuleFooterVM
import com.ralvolin.moov.core.holder.model.SimpleVM
import com.ralvolin.moov.filter.FilterCallback
import com.ralvolin.moov.filter.IFilterInfo
import com.ralvolin.moov.fragment.bottomsheet.CollectionsProfileBottomSheet
import com.ralvolin.moov.fragment.bottomsheet.CollectionsVideoBottomSheet
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.filter.FilterInfo
import com.ralvolin.moov.fragment.filter.comparator.CollectionComparator
import com.ralvolin.moov.fragment.filter.comparator.ContentComparator
import com.ralvolin.moov.fragment.viewholder.KCollectionModuleHeaderVH
import com.ralvolin.moov.fragment.viewholder.KDownloadModuleVH
import com.ralvolin.moov.ga.GA_MorePanel
import com.ralvolin.moov.ga.GA_MyLibrary
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.music.MusicHelper
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.menu.BannerAPI
import com.ralvolin.moov.network.api.menu.model.Banner
import com.ralvolin.moov.utils.SingleLiveEvent
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * isTablet is read only once, to size grid modules, and the class implements FilterCallback so the
 * filter UI can call sortBy, openFilter and resetFilter here.
 */
class CollectionViewModel @Inject constructor(app: App,
                                              private val appHolder: AppHolder,
                                              @Named("is_tablet") isTablet: Boolean,
                                              private val languageConfig: LanguageConfig,
                                              val networkManager: NetworkManager,
                                              private val collectionHelper: CollectionHelper,
                                              val bookmarkManager: BookmarkManager,
                                              val downloadManager: DownloadManager,
                                              private val bannerAPI: BannerAPI,
                                              val contentProvider: MediaContentProvider,
                                              @Named("setting")
                                              val sharedPreferences: SharedPreferences)
    : BaseAndroidViewModel(app, contentProvider), FilterCallback {

    companion object {
        const val TAG = "CollectionViewModel"
    }

    /**
     * title, menu and ga are derived from tag through map, so each of them is recomputed whenever
     * tag changes while it has an observer.
     */
    val tag = MutableLiveData<String>()
    val title = tag.map(CollectionViewModelTitle::apply)
    val menu = tag.map(CollectionViewModelMenu::apply)
    val ga = tag.map(CollectionViewModelGa::apply)
    /**
     * ListLiveData reads tag.value when it becomes active, so init must run before the list is
     * observed; otherwise it attaches the sources for the main overview.
     */
    val list = ListLiveData()
    /**
     * This is re-evaluated only when the list emits, and it reads filterInfo at that moment, so a
     * filter change appears here only after the list reloads.
     */
    val enableFilter = list.map { filterInfo?.isEnable ?: false }

    /**
     * The play event carries a media ID with optional query suffixes, and the download event
     * carries the refValue of each audio row.
     */
    val playEvent = SingleLiveEvent<String>()
    val downloadEvent = SingleLiveEvent<List<String>>()
    val showFilterEvent = SingleLiveEvent<FilterInfo>()
    val bottomSheetEvent = SingleLiveEvent<BottomSheetDialogFragment>()

    /**
     * This stays null for the "COLLECTION" tag, so the filter fields fall back to defaults there,
     * and playWithFilter posts nothing.
     */
    private var filterInfo: FilterInfo? = null

    val isOfflineMode: Boolean
        get() = networkManager.offlineMode()

    /**
     * At most 5 rows of a list module show in the main overview, and a grid module shows 8 cells
     * on tablets or 6 on phones. The padding in createGridModule handles only these two grid
     * sizes.
     */
    val listDisplayCount = 5
    val gridDisplayCount = if (isTablet) 8 else 6

    private val starSongs = StarSongLiveData()
    private val starVideos = StarVideoLiveData()
    private val albums = AlbumLiveData()
    private val concerts = ConcertLiveData()
    private val artists = ArtistLiveData()
    private val playlists = PlaylistLiveData()
    private val download = DownloadLiveData()
    private val banner = BannerLiveData()

    /**
     * Any tag other than "COLLECTION" gets a FilterInfo built from the settings preferences under
     * that tag. Calling init again replaces the tag but keeps an earlier filterInfo when the new
     * tag is "COLLECTION".
     */
    fun init(tag: String) {
        this.tag.value = tag
        if (tag != "COLLECTION") {
            filterInfo = FilterInfo(sharedPreferences, tag)
        }
    }

    /**
     * Only the starred songs and starred videos reload here, both with cachedOnly set to true. The
     * bookmark, playlist, download and banner sources are left unchanged.
     */
    override fun fetchSuccess() {
        starSongs.load(true)
        starVideos.load(true)
    }

    /**
     * This expects a FilterInfo, and the cast throws for any other IFilterInfo. The reload does
     * nothing while tag is null, because load returns early.
     */
    override fun sortBy(filterInfo: IFilterInfo) {
        this.filterInfo = filterInfo as FilterInfo
        list.load(tag.value)
    }

    override fun openFilter() {
        // The posted value is null when no filter exists, as on the main overview.
        showFilterEvent.postValue(filterInfo)
    }

    override fun resetFilter() {
        // The stored filter is reset only when one exists, but the list reload below runs either
        // way.
        filterInfo?.apply {
            resetFilter()
            ga(21)
        }
        list.load(tag.value)
    }

    /**
     * The block runs only when filterInfo is set. The starred-song ID built from an empty content
     * ID is treated specially. With download-only on, that same ID is sent with
     * "&download_only=true". Otherwise it becomes the "unknown" starred-song ID with
     * "&shuffle=true".
     */
    fun playWithFilter(mediaId: String) {
        filterInfo?.apply {
            if (mediaId == MediaIDHelper.createMediaIDFromStarSong("")) {
                val id = MediaIDHelper.createMediaIDFromStarSong("unknown") + "&shuffle=true"
                playEvent.postValue(if (isDownloadOnly) mediaId + "&download_only=true" else id)
            } else {
                // The suffixes are added in a fixed order. For example, mediaId "X" with
                // download-only on and an active sort of 2 posts "X&download_only=true&sort_by=2".
                var id = mediaId
                if (isDownloadOnly) {
                    id += "&download_only=true"
                }
                if (isActive) {
                    id += "&sort_by=$sortBy"
                }
                playEvent.postValue(id)

                // Analytics run after the play event is posted, so a parse failure here is only
                // printed and does not stop playback. A missing contentId is put into the label as
                // the text "null".
                try {
                    val uri = Uri.parse(mediaId)
                    val contentId = uri.getQueryParameter("contentId")
                    when (this@CollectionViewModel.tag.value) {
                        "STARRED_VIDEO" -> GA_MyLibrary(
                                "click_my_video",
                                context.getString(R.string.ga_collections) + context.getString(R.string.ga_collections_starred_video) + "|$contentId|VDO")
                        "STARRED_SONGS" -> GA_MyLibrary(
                                "click_my_song",
                                context.getString(R.string.ga_collections) + context.getString(R.string.ga_collections_starred_song) + "|$contentId|ADO")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Only rows whose refType is "ADO" are kept. Headers and other rows drop out, and an empty
     * list is still posted whenever the list has a value.
     */
    fun download() {
        list.value?.filter { it.refType == "ADO" }?.map { it.refValue }?.apply {
            downloadEvent.postValue(this)
        }
    }

    /**
     * The sheet is chosen by tag, with every tag except the two starred ones using the profile
     * sheet. The GA_MorePanel call runs whether or not a sheet is shown.
     */
    fun more() {
        val isFilterEnable = filterInfo?.isEnable ?: false
        when (tag.value) {
            "STARRED_VIDEO" -> showStarVideoBottomSheet(isFilterEnable)
            "STARRED_SONGS" -> showStarAudioBottomSheet(isFilterEnable)
            else -> showCollectionBottomSheet(isFilterEnable)
        }
        GA_MorePanel("click_top", GA_ScreenView())
    }

    /**
     * The audio sheet is built inside a coroutine because showStarAudioSheet is a suspend
     * function. Its other bottom sheet paths post directly.
     */
    private fun showStarAudioBottomSheet(isFilterEnable: Boolean) {
        viewModelScope.launch {
            showStarAudioSheet(isFilterEnable)
        }
    }

    /**
     * Only video rows that the content provider does not report as off-air are passed to the
     * sheet. Nothing is posted while the list has no value.
     */
    private fun showStarVideoBottomSheet(isFilterEnable: Boolean) {
        list.value?.filter {
            it.refType == "VDO" && !contentProvider.isOffair(it.refValue)
        }?.map { it.refValue }?.apply {
            try {
                // A null tag makes the !! throw inside the try, so the error is printed and no
                // sheet is posted.
                val sheet = CollectionsVideoBottomSheet.newInstance(tag.value!!, this, isFilterEnable)
                bottomSheetEvent.postValue(sheet)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showCollectionBottomSheet(isFilterEnable: Boolean) {
        // Each CollectionVM row becomes a key of refType and id joined by an underscore. For
        // example, refType "PAB" with id 12 gives "PAB_12".
        list.value?.filter { it is CollectionVM }?.map { "${it.refType}_${(it as? CollectionVM)?.id}" }?.apply {
            try {
                val sheet = CollectionsProfileBottomSheet.newInstance(tag.value!!, this, isFilterEnable)
                bottomSheetEvent.postValue(sheet)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Wraps a single-section list with its fixed rows. Example: 4 starred songs with the filter
     * enabled gives a 3001 row, the 4 songs, ModuleFooterVM(4, 0) and a 3002 row, for 7 rows in
     * total.
     */
    private fun applyHeaderOrFooter(tag: String, list: List<BaseVM>?, filterInfo: FilterInfo?): List<BaseVM> {
        val isFilterEnable = filterInfo?.isEnable ?: false
        val result = mutableListOf<BaseVM>()
        // A null or empty list turns into one EmptyVH row, whose message depends on whether the
        // filter is enabled. No section header or footer is added then.
        if (list.isNullOrEmpty()) {
            result += EmptyVH.VM(
                    if (isFilterEnable) R.string.filter_empty
                    else R.string.profile_current_no_songs, 3003)
        } else {
            when (tag) {
                "STARRED_SONGS" -> result += SimpleVM.Builder(3001).build()
            }
            result.addAll(list)
            when (tag) {
                "STARRED_VIDEO" -> result += SimpleVM.Builder(669).build()
                "STARRED_SONGS" -> result += ModuleFooterVM(list.size, 0)
            }
        }

        // The 3002 row goes at the end both after the empty-state row and after a populated list.
        if (isFilterEnable) {
            result += SimpleVM.Builder(3002).build()
        }

        return result
    }

    /**
     * Merges the sources needed by the current tag into one list of rows. Each observer receives
     * this mediator and the tag and decides how to rebuild the list.
     */
    inner class ListLiveData : MediatorLiveData<List<BaseVM>>() {

        private var loadingJob: Job? = null

        /**
         * Sources are attached each time the list becomes active, using the tag value at that
         * moment.
         */
        override fun onActive() {
            super.onActive()
            addSource(tag.value)
        }

        /**
         * Each source is removed before it is added again, because MediatorLiveData throws if the
         * same source is added with a different observer, and a new observer instance is made on
         * every call. A null or unknown tag falls to the else branch and attaches all eight
         * sources for the main overview.
         */
        private fun addSource(tag: String?) {
            when (tag) {
                "STARRED_SONGS" -> {
                    removeSource(starSongs)
                    addSource(starSongs, starSongsObserver(this, tag))
                }
                "STARRED_VIDEO" -> {
                    removeSource(starVideos)
                    addSource(starVideos, starVideosObserver(this, tag))
                }
                "MY_PLAYLIST" -> {
                    removeSource(playlists)
                    addSource(playlists, playlistsObserver(this, tag))
                }
                "PAB" -> {
                    removeSource(albums)
                    addSource(albums, albumsObserver(this, tag))
                }
                "PAT" -> {
                    removeSource(artists)
                    addSource(artists, artistsObserver(this, tag))
                }
                "PCO" -> {
                    removeSource(concerts)
                    addSource(concerts, concertsObserver(this, tag))
                }
                else -> {
                    removeSource(starSongs)
                    addSource(starSongs, defaultStarSongsObserver(this, tag))
                    removeSource(starVideos)
                    addSource(starVideos, defaultStarVideosObserver(this, tag))
                    removeSource(albums)
                    addSource(albums, defaultAlbumsObserver(this, tag))
                    removeSource(concerts)
                    addSource(concerts, defaultConcertsObserver(this, tag))
                    removeSource(artists)
                    addSource(artists, defaultArtistsObserver(this, tag))
                    removeSource(playlists)
                    addSource(playlists, defaultPlaylistsObserver(this, tag))
                    removeSource(download)
                    addSource(download, defaultDownloadObserver(this, tag))
                    removeSource(banner)
                    addSource(banner, defaultBannerObserver(this, tag))
                }
            }
        }

        @Synchronized
        fun load(tag: String?) {
            if (tag == null) return

            loadingJob?.cancel()
            loadingJob = viewModelScope.launch {
                loadList(tag)
            }
        }

        /**
         * Builds the main overview in a fixed order: a 214 row, the download module, a 669 row,
         * the banner if there is one, then six modules, with empty modules adding no rows.
         */
        private fun createMain(): List<BaseVM> {
            val list = mutableListOf<BaseVM>()
            list += staticLayout(214)
            // This uses the second value of the download pair, and 0 before that source has
            // loaded.
            list += KDownloadModuleVH.VM(download.value?.second ?: 0)
            list += staticLayout(669)
            createBannerModule()?.apply { list += this }

            // mainSize marks where the modules begin, so a size that has not grown means every
            // module was empty.
            val mainSize = list.size
            list += createListModule(starSongs.value, "STARRED_SONGS")
            list += createGridModule(playlists.value, "MY_PLAYLIST")
            list += createGridModule(albums.value, "PAB")
            list += createListModule(starVideos.value, "STARRED_VIDEO")
            list += createGridModule(concerts.value, "PCO")
            list += createGridModule(artists.value, "PAT")

            // The list is cleared only when the download pair has loaded and both counts are 0.
            // While download.value is null, the comparisons are false and the fixed rows stay.
            if (list.size == mainSize && download.value?.first == 0 && download.value?.second == 0) {
                list.clear()
            }

            return list
        }

        /**
         * Copies the current value of the source that matches the tag. An unknown tag throws
         * inside the try, leaving the list empty, so applyHeaderOrFooter produces the empty-state
         * row.
         */
        private fun createChild(tag: String, filterInfo: FilterInfo?): List<BaseVM> {
            val list = mutableListOf<BaseVM>()
            try {

                when (tag) {
                    "STARRED_SONGS" -> list.addAll(starSongs.value ?: listOf())
                    "STARRED_VIDEO" -> list.addAll(starVideos.value ?: listOf())
                    "MY_PLAYLIST" -> list.addAll(playlists.value ?: listOf())
                    "PAB" -> list.addAll(albums.value ?: listOf())
                    "PAT" -> list.addAll(artists.value ?: listOf())
                    "PCO" -> list.addAll(concerts.value ?: listOf())
                    else -> throw IllegalArgumentException("invalid tag")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return applyHeaderOrFooter(tag, applyFilter(tag, list, filterInfo), filterInfo)
        }

        /**
         * With all filter settings at their defaults, the list passes through unchanged, and null
         * becomes an empty list. Otherwise the type of the first row decides how the whole list is
         * filtered.
         */
        private fun applyFilter(tag: String, list: List<BaseVM>?, filterInfo: FilterInfo?): List<BaseVM> {
            val sortBy = filterInfo?.sortBy ?: 0
            val downloadOnly = filterInfo?.isDownloadOnly ?: false
            val filterAutoDownload = filterInfo?.isFilterAutoDownload ?: false
            val filterMyCreation = filterInfo?.isFilterMyCreation ?: false

            return when {
                sortBy == 0 && !downloadOnly && !filterAutoDownload && !filterMyCreation -> {
                    if (list.isNullOrEmpty()) {
                        listOf()
                    } else {
                        list
                    }
                }
                else -> {
                    try {
                        // A null or empty list throws here and is caught, so it yields an empty
                        // list. So does a first row that is neither IContentFilter nor
                        // CollectionVM.
                        return when (list!![0]) {
                            is IContentFilter -> filterContent(list, sortBy, downloadOnly)
                            is CollectionVM -> filterProfile(tag, list, sortBy, filterAutoDownload, filterMyCreation)
                            else -> listOf()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return listOf()
                }
            }
        }

        /**
         * Download-only keeps the rows that MusicHelper reports as downloaded, and an error counts
         * as not downloaded. Any exception during the fetch or the sort empties the whole result,
         * not just one row.
         */
        private fun filterContent(list: List<BaseVM>, sortBy: Int, downloadOnly: Boolean): List<BaseVM> {
            try {
                return list.filter {
                    if (downloadOnly) {
                        return@filter try {
                            MusicHelper.filterDownloadOnly(downloadManager, it.refValue)
                        } catch (e: Exception) {
                            false
                        }
                    } else {
                        return@filter true
                    }
                }.map {
                    // With a non-zero sort, each row is refreshed from the content provider before
                    // ContentComparator runs. This blocks for the first emission of every row, and
                    // an empty result throws and empties the list.
                    if (sortBy != 0) {
                        val content = contentProvider.fetchContent(it.refValue, false).toBlocking().first()
                        (it as? IContentFilter)?.update(content)
                    }
                    it
                }.sortedWith(ContentComparator(sortBy))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return listOf()
        }

        /**
         * Auto-download takes precedence over my-creation, because when stops at the first true
         * condition. Only one of the two filters applies at a time.
         */
        private fun filterProfile(tag: String, list: List<BaseVM>, sortBy: Int, autoDownloadOnly: Boolean, myCreationOnly: Boolean): List<BaseVM> {
            try {
                return list.filter {
                    return@filter try {
                        // The auto-download check blocks on the first emission and counts as false
                        // if none arrives. An exception also drops the row.
                        when {
                            autoDownloadOnly ->
                                downloadManager.isAutoDownloadOn(it.refType, it.refValue)
                                        .toBlocking().firstOrDefault(false)
                            myCreationOnly -> it.refType == "UPL"
                            else -> true
                        }
                    } catch (e: Exception) {
                        false
                    }
                }.map {
                    // A non-CollectionVM row makes this cast throw, so the whole result becomes
                    // empty.
                    it as CollectionVM
                }.sortedWith(CollectionComparator(tag, sortBy))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return listOf()
        }

        private fun staticLayout(viewType: Int): BaseVM {
            return SimpleVM.Builder(viewType).build()
        }

        /**
         * Returns null when no banner has loaded or when building it fails, and createMain then
         * leaves the banner out. A missing URL becomes an empty string.
         */
        private fun createBannerModule(): BaseVM? {
            try {
                val content = banner.value
                if (content != null) {
                    val isEnglish = languageConfig.isEnglish
                    return BannerVM.Builder("DIRECT_URL", content.url(isEnglish) ?: "")
                            .image(content.image(isEnglish)).build()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

        /**
         * The header gets the full count even when rows are trimmed. For example, 8 starred songs
         * give a header of 8, the first 5 songs and a 669 row, which is 7 rows.
         */
        private fun createListModule(list: List<ContentVM>?, tag: String): List<BaseVM> {
            val result = mutableListOf<BaseVM>()
            if (!list.isNullOrEmpty()) {
                result += KCollectionModuleHeaderVH.VM(tag, list.size)
                result += if (list.size > listDisplayCount) list.subList(0, listDisplayCount) else list
                result += staticLayout(669)
            }
            return result
        }

        /**
         * Null or empty input adds nothing. Otherwise the output is a header with the full count,
         * at most gridDisplayCount items, padding, and a closing 669 row.
         */
        private fun createGridModule(list: List<CollectionVM>?, tag: String): List<BaseVM> {
            val result = mutableListOf<BaseVM>()
            if (!list.isNullOrEmpty()) {
                result += KCollectionModuleHeaderVH.VM(tag, list.size)
                result += if (list.size > gridDisplayCount) list.subList(0, gridDisplayCount) else list
                // pad the last grid row with placeholder cells
                if (list.size < gridDisplayCount) {
                    // With 6 cells the items are padded up to a multiple of 3. For example, 4
                    // items get 2 extra cells, while 3 items and 6 or more items need none.
                    if (gridDisplayCount == 6) {
                        when (list.size) {
                            1 -> {
                                result += staticLayout(671)
                                result += staticLayout(671)
                            }
                            2 -> {
                                result += staticLayout(671)
                            }
                            4 -> {
                                result += staticLayout(671)
                                result += staticLayout(671)
                            }
                            5 -> {
                                result += staticLayout(671)
                            }
                        }
                    } else {
                        // This branch serves the 8-cell tablet grid, padding up to a multiple of
                        // 4. For example, 5 items get 3 extra cells, while 4 items need none.
                        when (list.size) {
                            1 -> {
                                result += staticLayout(671)
                                result += staticLayout(671)
                                result += staticLayout(671)
                            }
                            2 -> {
                                result += staticLayout(671)
                                result += staticLayout(671)
                            }
                            3 -> {
                                result += staticLayout(671)
                            }
                            5 -> {
                                result += staticLayout(671)
                                result += staticLayout(671)
                                result += staticLayout(671)
                            }
                            6 -> {
                                result += staticLayout(671)
                                result += staticLayout(671)
                            }
                            7 -> {
                                result += staticLayout(671)
                            }
                        }
                    }
                }
                result += SimpleVM.Builder(669).build()
            }

            return result
        }
    }

    /**
     * Base class for sources that reload from content observers. onActive loads first and each
     * subclass then registers its URIs, and onInactive unregisters every observer and drops the
     * pending Rx subscription.
     */
    abstract inner class CollectionLiveData<T> : LiveData<T>() {

        open var loadSub: Subscription? = null
        open var map: HashMap<Uri, ContentObserver> = hashMapOf()

        override fun onActive() {
            super.onActive()
            load()
        }

        /**
         * The default false is taken by the overrides too, so onActive does a full load and not a
         * cache-only one.
         */
        abstract fun load(cachedOnly: Boolean = false)

        override fun onInactive() {
            unregisterContentObserver()
            map.clear()
            loadSub?.unsubscribe()
            super.onInactive()
        }

        /**
         * Keeps at most one observer per URI, so a second registration of the same URI does
         * nothing. Descendant URIs also trigger the observer.
         */
        fun registerContentObserver(uri: Uri) {
            val contentObserver = map[uri]
            if (contentObserver == null) {
                // Handler() binds to the looper of the calling thread, and onActive runs on the
                // main thread.
                val observer = newContentObserver(Handler())
                context.contentResolver.registerContentObserver(
                        uri, true, observer)
                map[uri] = observer
            }
        }

        /**
         * Each unregister has its own try, so one failure does not skip the observers after it.
         */
        private fun unregisterContentObserver() {
            map.values.forEach {
                try {
                    context.contentResolver.unregisterContentObserver(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            map.clear()
        }
    }

    /**
     * Starred songs load in a coroutine, and fetchSuccess calls load with cachedOnly set to true.
     */
    inner class StarSongLiveData : CollectionLiveData<List<ContentVM>>() {

        var loadingJob: Job? = null

        override fun onActive() {
            super.onActive()
            registerContentObserver(Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_SONGS"))
        }

        private suspend fun inflateContents(contentIds: List<String>): List<ContentVM> {
            return withContext(Dispatchers.Default) {
                return@withContext inflateStarSongContents(contentIds)
            }
        }

        private suspend fun fetchFromDatabase(): List<ContentVM> {
            return withContext(Dispatchers.IO) {
                return@withContext fetchStarSongsFromDatabase()
            }
        }

        private suspend fun fetchFromCache(contents: List<ContentVM>): List<ContentVM> {
            return withContext(Dispatchers.Default) {
                return@withContext fetchStarSongsFromCache(contents)
            }
        }

        /**
         * A new load cancels the previous job, so only the latest request keeps running.
         */
        @Synchronized
        override fun load(cachedOnly: Boolean) {
            loadingJob?.cancel()
            loadingJob = viewModelScope.launch {
                loadStarSongs(cachedOnly)
            }
        }
    }

    /**
     * Works like the starred-song source, but watches the STARRED_VIDEO URI and loads through
     * loadStarVideos.
     */
    inner class StarVideoLiveData : CollectionLiveData<List<ContentVM>>() {

        var loadingJob: Job? = null

        override fun onActive() {
            super.onActive()
            registerContentObserver(Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_VIDEO"))
        }

        private suspend fun inflateContents(contentIds: List<String>): List<ContentVM> {
            return withContext(Dispatchers.Default) {
                return@withContext inflateStarVideoContents(contentIds)
            }
        }

        private suspend fun fetchFromDatabase(): List<ContentVM> {
            return withContext(Dispatchers.IO) {
                return@withContext fetchStarVideosFromDatabase()
            }
        }

        private suspend fun fetchFromCache(contents: List<ContentVM>): List<ContentVM> {
            return withContext(Dispatchers.Default) {
                return@withContext fetchStarVideosFromCache(contents)
            }
        }

        @Synchronized
        override fun load(cachedOnly: Boolean) {
            loadingJob?.cancel()
            loadingJob = viewModelScope.launch {
                loadStarVideos(cachedOnly)
            }
        }
    }

    /**
     * Albums come from bookmarks of type "PAB", and any change under the BOOKMARK URI triggers
     * observers.
     */
    inner class AlbumLiveData : CollectionLiveData<List<CollectionVM>>() {

        override fun onActive() {
            super.onActive()
            registerContentObserver(Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK"))
        }

        @Synchronized
        override fun load(cachedOnly: Boolean) {
            // Unsubscribing first keeps a previous, slower load from delivering to the old
            // subscriber after a new load starts.
            loadSub?.unsubscribe()
            loadSub = collectionHelper.loadBookmark("PAB")
                    .subscribe(albumsLoadAction(this), albumsLoadErrorAction)
        }
    }

    /**
     * Works like the album source, but with bookmarks of type "PCO".
     */
    inner class ConcertLiveData : CollectionLiveData<List<CollectionVM>>() {

        override fun onActive() {
            super.onActive()
            registerContentObserver(Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK"))
        }

        @Synchronized
        override fun load(cachedOnly: Boolean) {
            loadSub?.unsubscribe()
            loadSub = collectionHelper.loadBookmark("PCO")
                    .subscribe(concertsLoadAction(this), concertsLoadErrorAction)
        }
    }

    /**
     * Works like the album source, but with bookmarks of type "PAT".
     */
    inner class ArtistLiveData : CollectionLiveData<List<CollectionVM>>() {

        override fun onActive() {
            super.onActive()
            registerContentObserver(Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK"))
        }

        @Synchronized
        override fun load(cachedOnly: Boolean) {
            loadSub?.unsubscribe()
            loadSub = collectionHelper.loadBookmark("PAT")
                    .subscribe(artistsLoadAction(this), artistsLoadErrorAction)
        }
    }

    /**
     * Listens on both the BOOKMARK and the MY_PLAYLIST URIs, since playlists merge user playlists
     * with bookmarked ones.
     */
    inner class PlaylistLiveData : CollectionLiveData<List<CollectionVM>>() {

        override fun onActive() {
            super.onActive()
            registerContentObserver(Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK"))
            registerContentObserver(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST"))
        }

        @Synchronized
        override fun load(cachedOnly: Boolean) {
            val userPlaylist = collectionHelper.loadUserPlaylist()
            val bookmark = collectionHelper.loadBookmark("MY_PLAYLIST")
            loadSub?.unsubscribe()
            // zip waits for both the user-playlist and the bookmark sources before playlistZipper
            // combines them, so nothing is emitted until both have produced a value.
            loadSub = Observable.zip(userPlaylist, bookmark, playlistZipper)
                    .subscribe(playlistsLoadAction(this), playlistsLoadErrorAction)
        }
    }

    /**
     * Holds a pair of counts zipped from pending and downloaded items, and refreshes on changes to
     * the download content or single download queue URIs.
     */
    inner class DownloadLiveData : CollectionLiveData<Pair<Int, Int>>() {

        override fun onActive() {
            super.onActive()
            registerContentObserver(Uri.parse("content://com.obmemex.moovnext.database.provider/DOWNLOAD_CONTENT"))
            registerContentObserver(Uri.parse("content://com.obmemex.moovnext.database.provider/SINGLE_DOWNLOAD_QUEUE"))
        }

        @Synchronized
        override fun load(cachedOnly: Boolean) {
            loadSub?.unsubscribe()
            // The counts are fetched on the IO scheduler and delivered on the main thread before
            // the load action runs.
            loadSub = Observable
                    .zip(downloadManager.getPendingItemsCount(),
                            downloadManager.getDownloadedCount(),
                            downloadCountZipper)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(downloadLoadAction(this),
                            downloadLoadErrorAction)
        }
    }

    /**
     * Unlike the other sources, the banner registers no content observer and does not cancel its
     * job when inactive. It loads again each time it becomes active.
     */
    inner class BannerLiveData : LiveData<Banner>() {

        var loadingJob: Job? = null

        override fun onActive() {
            super.onActive()
            loadingJob?.cancel()
            loadingJob = viewModelScope.launch { loadBanner() }
        }
    }
}
