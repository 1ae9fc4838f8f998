/*
 * Presents one library collection screen, chosen by a tag string, and keeps its list in step with
 * the database. setup(tag) must run first, because the tag picks the title, analytics label, data
 * source, watched URIs and bottom sheet. On resume a ContentObserver is registered, the filter is
 * reset and load() fetches the list off the main thread. showResult() then either shows that list
 * as it is or filters and sorts it on the io scheduler. The list last shown is kept in mData,
 * which the download action and the bottom sheets read. Any change to a watched URI runs load()
 * again until pause() unregisters the observer.
 */
package com.ralvolin.moov.fragment.collections.child

import android.content.SharedPreferences
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import com.ralvolin.moov.R
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.core.event.GAEvent
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.core.holder.model.CollectionVM
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.filter.FilterCallback
import com.ralvolin.moov.filter.IFilterInfo
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.bottomsheet.CollectionsAudioBottomSheet
import com.ralvolin.moov.fragment.bottomsheet.CollectionsProfileBottomSheet
import com.ralvolin.moov.fragment.bottomsheet.CollectionsVideoBottomSheet
import com.ralvolin.moov.fragment.collections.CollectionHelper
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.filter.FilterInfo
import com.ralvolin.moov.fragment.filter.comparator.CollectionComparator
import com.ralvolin.moov.fragment.filter.comparator.ContentComparator
import com.ralvolin.moov.fragment.mvp.AbsPresenter
import com.ralvolin.moov.ga.GA_MyLibrary
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.music.MusicHelper
import com.ralvolin.moov.music.impl.ContentProvider
import java.util.Collections
import javax.inject.Inject
import javax.inject.Named
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import rx.schedulers.Schedulers

/**
 * Implements FilterCallback so the filter popup can call sortBy, openFilter and resetFilter back
 * on this presenter.
 */
class CollectionChildPresenter @Inject
constructor(private val contentProvider: ContentProvider,
            private val downloadManager: DownloadManager,
            private val collectionHelper: CollectionHelper,
            @Named("setting") sharedPreferences: SharedPreferences) : AbsPresenter<CollectionChildContract.View>(), FilterCallback {

    // Until setup() changes it, the empty tag falls to the else branches, so load() emits nothing
    // and no observer is registered.
    var tag = ""
    // Created lazily on the first resume and set back to null on pause, so each resume builds a
    // fresh observer.
    private var mContentObserver: ContentObserver? = null
    // Both subscriptions are kept so a newer load or filter pass can cancel the older one before
    // its result overwrites the list.
    private var mLoadSub: Subscription? = null
    private var mFilterSub: Subscription? = null
    // The list currently shown; it stays null when the result was empty or after stop(), and the
    // download and "more" actions do nothing while it is null.
    private var mData: List<BaseVM>? = null
    // Starts with an empty tag; setup() gives it the real one.
    private var filterInfo = FilterInfo(sharedPreferences, "")

    fun setup(tag: String) {
        this.tag = tag
        filterInfo.setTag(tag)
    }

    override fun start() {
        super.start()
        val fragmentIndex = fragmentIndex
        var title = ""
        // Only these six tags get a title; any other tag sends an empty title to the screen-view
        // event.
        when (tag) {
            "STARRED_SONGS" -> title = getString(R.string.ga_collections_starred_song)
            "STARRED_VIDEO" -> title = getString(R.string.ga_collections_starred_video)
            "PAB" -> title = getString(R.string.ga_collections_my_album)
            "PAT" -> title = getString(R.string.ga_collections_my_artist)
            "PCO" -> title = getString(R.string.ga_collections_my_concert)
            "MY_PLAYLIST" -> title = getString(R.string.ga_collections_my_playlist)
        }
        GA_ScreenView(fragmentIndex, title)
        view?.setTitle(tag)
        view?.inflateMenu(tag)
    }

    // The reload is asynchronous, so any list cached in mData is shown at once and replaced when
    // load() delivers.
    override fun resume() {
        registerContentObserver()
        filterInfo.resetFilter()
        load()
        if (mData != null) {
            updateFilter()
            view?.showResult(mData)
        }
    }

    override fun pause() {
        unregisterContentObserver()
    }

    // Clearing the cache here keeps the next resume from first showing an outdated list.
    override fun stop() {
        mData = null
    }

    // The incoming filter replaces the stored one, and the cast throws unless it is a FilterInfo.
    override fun sortBy(filterInfo: IFilterInfo) {
        this.filterInfo = filterInfo as FilterInfo
        load()
    }

    override fun openFilter() {
        view?.showFilterPopup(filterInfo)
    }

    override fun resetFilter() {
        filterInfo.resetFilter()
        // Logs the reset through ga() and then reloads, so the list returns to its unfiltered
        // order.
        filterInfo.ga(21)
        load()
    }

    // Only the download-only flag is carried over; shuffle ignores sort_by.
    fun onShuffle() {
        // Does not support sort
        var mediaID = MediaIDHelper.createMediaIDFromStarSong("unknown") + "&shuffle=true"
        mediaID = if (filterInfo.isDownloadOnly) "$mediaID&download_only=true" else mediaID
        play(mediaID)
    }

    // Query flags are appended in a fixed order: with download-only on and an active sort of 2,
    // "x" becomes "x&download_only=true&sort_by=2".
    fun onPlay(mediaId: String) {
        var mediaID = mediaId
        mediaID = if (filterInfo.isDownloadOnly) "$mediaID&download_only=true" else mediaID
        mediaID = if (filterInfo.isActive) "$mediaID&sort_by=${filterInfo.sortBy}" else mediaID
        play(mediaID)

        try {
            // Tracking parses the unmodified id to read its contentId, and any parse failure is
            // only logged after playback has already started.
            val uri = Uri.parse(mediaId)
            //track
            if ("STARRED_SONGS" == tag) {
                GA_MyLibrary("click_my_song", GAEvent.LABEL.MY_SONG + "|" + uri.getQueryParameter("contentId") + "|ADO")
            } else if ("STARRED_VIDEO" == tag) {
                GA_MyLibrary("click_my_video", GAEvent.LABEL.MY_VIDEO + "|" + uri.getQueryParameter("contentId") + "|VDO")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Collects each item's refValue into one list and hands it to tryDownload, but only when the
    // view is a BaseFragment.
    fun onDownloadClick() {
        mData?.let {
            Observable.from<BaseVM>(it)
                    .map { it.refValue }
                    .toList()
                    .subscribe({
                        val fragment = view as? BaseFragment
                        fragment?.tryDownload(it, null, null)
                    }, {
                        it.printStackTrace()
                    })
        }
    }

    private fun showStarSongBottomSheet() {
        mData?.let {
            val o1 = Observable.from<BaseVM>(it)
                    .map { it.refValue }
                    .toList()
            val o2 = downloadManager.isAutoDownloadOn("STARRED_SONGS", "")
            val o3 = collectionHelper.isStaredSongDownloadedItemExist()
            // zip emits once all three sources have emitted; null values fall back to an empty
            // list, false and false before the sheet is built.
            Observable.zip(o1, o2, o3, { o1, o2, o3 -> Triple(o1 ?: ArrayList(), o2 ?: false, o3 ?: false) })
                    .compose(autoUnSubscribe())
                    .subscribe({
                        val sheet = CollectionsAudioBottomSheet.newInstance(tag, it.first, filterInfo.isEnable, it.second, it.third)
                        showBottomSheet(sheet)
                    }, {
                        it.printStackTrace()
                    })
        }
    }

    private fun showStarVideoBottomSheet() {
        mData?.let {
            Observable.from<BaseVM>(it)
                    .map { it.refValue }
                    .toList()
                    .compose(autoUnSubscribe())
                    .subscribe({
                        val sheet = CollectionsVideoBottomSheet.newInstance(tag, it, filterInfo.isEnable)
                        showBottomSheet(sheet)
                    }, {
                        it.printStackTrace()
                    })
        }
    }

    // Each key is refType and id joined by an underscore, so a CollectionVM of type "PAB" with id
    // 5 gives "PAB_5"; items that are not CollectionVM get "null" as the id part.
    private fun showCollectionBottomSheet() {
        mData?.let {
            Observable.from<BaseVM>(it)
                    .map {
                        val vm = it as? CollectionVM
                        "${it.refType}_${vm?.id}"
                    }
                    .toList()
                    .compose(autoUnSubscribe())
                    .subscribe({
                        val sheet = CollectionsProfileBottomSheet.newInstance(tag, it, filterInfo.isEnable)
                        showBottomSheet(sheet)
                    }, {
                        it.printStackTrace()
                    })
        }
    }

    // The more-panel analytics event is posted even when mData is null and no sheet opens.
    fun onMoreClick() {
        when (tag) {
            "STARRED_SONGS" -> showStarSongBottomSheet()
            "STARRED_VIDEO" -> showStarVideoBottomSheet()
            else -> showCollectionBottomSheet()
        }
        GAEvent.MorePanel("click_top", GA_ScreenView())
                .post()
    }

    private fun load() {
        // Cancelling first stops a slower, older query from overwriting the newer result.
        mLoadSub?.unsubscribe()
        mLoadSub = null

        val source: Observable<out List<BaseVM>> = when (tag) {
            "STARRED_SONGS" -> collectionHelper.loadSong()
            "STARRED_VIDEO" -> collectionHelper.loadVideo()
            "PAB" -> collectionHelper.loadBookmark(tag)
            "PAT" -> collectionHelper.loadBookmark(tag)
            "PCO" -> collectionHelper.loadBookmark(tag)
            "MY_PLAYLIST" ->
                Observable.zip(collectionHelper.loadUserPlaylist(), collectionHelper.loadBookmark("MY_PLAYLIST"),
                        Func2<List<CollectionVM>, List<CollectionVM>, List<CollectionVM>> { userPlaylists, bookmarkedPlaylists ->
                            val data: MutableList<CollectionVM> = ArrayList()
                            // User playlists come first and bookmarked playlists follow, in a
                            // single emission once both sources have produced a list.
                            data.addAll(userPlaylists)
                            data.addAll(bookmarkedPlaylists)
                            data
                        })
            else -> Observable.empty()
        }

        mLoadSub = source.compose(RxUtils.runFromNewThreadToMain())
                .compose(autoUnSubscribe())
                .subscribe({
                    showResult(it)
                }, {
                    it.printStackTrace()
                    // An empty list is passed on; with an active filter it reaches data[0] in
                    // showResult, which fails and makes the view show null.
                    showResult(ArrayList())
                })
    }

    private fun showResult(data: List<BaseVM>?) {
        val sortBy = filterInfo.sortBy
        val downloadOnly = filterInfo.isDownloadOnly
        val filterAutoDownload = filterInfo.isFilterAutoDownload
        val filterMyCreation = filterInfo.isFilterMyCreation

        // Sort 0 with no filter flags counts as unfiltered, so the list is shown as loaded without
        // any background pass.
        if (sortBy == 0 &&
                !downloadOnly && !filterAutoDownload && !filterMyCreation) {

            mFilterSub?.unsubscribe()
            mFilterSub = null
            updateFilter()
            // An empty result is still sent to the view, but the cache is stored as null.
            mData = if (data == null || data.isEmpty()) null else data
            view?.showResult(data)

        } else {

            try {
                // The first item alone picks the branch; a null list or an empty one throws here
                // and ends in the outer catch, which clears the list.
                val firstItem = data!![0]
                mFilterSub?.unsubscribe()
                mFilterSub = null

                val source: Observable<out List<BaseVM>> = when (firstItem) {
                    is ContentVM ->
                        Observable.from(data)
                                .filter {
                                    try {
                                        if (downloadOnly) {
                                            // Under download-only, items are kept by
                                            // MusicHelper.filterDownloadOnly, and an item whose
                                            // check throws is dropped.
                                            MusicHelper.filterDownloadOnly(downloadManager, it.refValue)
                                        } else {
                                            true
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        false
                                    }
                                }
                                .flatMap {
                                    // Full content is fetched only when sorting, and it runs
                                    // blocking on the io thread so the comparator can read the
                                    // item details.
                                    if (it is ContentVM && sortBy != 0) {
                                        val data = contentProvider.fetchContent(it.refValue, false)
                                                .toBlocking().first() as Content
                                        it.content = data
                                    }
                                    Observable.just(it as ContentVM)
                                }
                                .toList()
                                .flatMap {
                                    Observable.fromCallable {
                                        try {
                                            // A failed sort is logged and the list is returned in
                                            // whatever order it then has.
                                            Collections.sort(it, ContentComparator(sortBy))
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        it
                                    }
                                }
                    is CollectionVM ->
                        Observable.from(data)
                                .filter {
                                    try {
                                        when {
                                            // Auto-download filtering takes precedence over
                                            // my-creation filtering; the lookup blocks and counts
                                            // as false if nothing is emitted.
                                            filterAutoDownload -> {
                                                downloadManager.isAutoDownloadOn(it.refType, it.refValue)
                                                        .toBlocking().firstOrDefault(false)
                                            }
                                            filterMyCreation -> {
                                                // My-creation keeps only items whose refType is
                                                // "UPL".
                                                it.refType == "UPL"
                                            }
                                            else ->
                                                true
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        false
                                    }
                                }
                                .flatMap {
                                    Observable.just(it as CollectionVM)
                                }
                                .toList()
                                .flatMap {
                                    Observable.fromCallable {
                                        // This sort has no try, so a comparator exception reaches
                                        // the error handler below, which shows null.
                                        Collections.sort(it,
                                                CollectionComparator(tag, sortBy))
                                        it
                                    }
                                }
                    else ->
                        Observable.empty()
                }

                mFilterSub = source.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(autoUnSubscribe())
                        .subscribe({
                            // mData is updated only on success; the error path clears the view but
                            // keeps the previous cache.
                            mData = it
                            updateFilter()
                            view?.showResult(it)
                        }, {
                            view?.showResult(null)
                        })

            } catch (e: Exception) {
                e.printStackTrace()
                mData = null
                view?.showResult(null)
            }
        }
    }

    private fun registerContentObserver() {
        if (mContentObserver == null) {
            // Handler() binds to the looper of the thread calling resume, so onChange runs there
            // and starts a new load.
            mContentObserver = object : ContentObserver(Handler()) {
                override fun onChange(selfChange: Boolean) {
                    super.onChange(selfChange)
                    load()
                }
            }
        }
        mContentObserver?.let {
            val resolver = context.contentResolver
            when (tag) {
                "STARRED_SONGS" ->
                    resolver.registerContentObserver(Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_SONGS"), true, it)
                "STARRED_VIDEO" ->
                    resolver.registerContentObserver(Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_VIDEO"), true, it)
                "PAB", "PAT", "PCO" ->
                    resolver.registerContentObserver(Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK"), true, it)
                "MY_PLAYLIST" -> {
                    // One observer watches both URIs, so a change to either reloads the merged
                    // playlist list; true also reports changes to descendant URIs.
                    resolver.registerContentObserver(Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK"), true, it)
                    resolver.registerContentObserver(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST"), true, it)
                }
            }
        }
    }

    private fun unregisterContentObserver() {
        mContentObserver?.let {
            // A single unregister call removes every registration of this observer, including both
            // MY_PLAYLIST URIs.
            context.contentResolver.unregisterContentObserver(it)
        }
        mContentObserver = null
    }

    private fun updateFilter() {
        // Only the filter-enabled flag reaches the view; this runs whenever a new list is shown.
        view?.updateFilter(filterInfo.isEnable)
    }

}
