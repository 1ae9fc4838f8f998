/*
 * Builds the rows of a collection overview screen from the user's starred songs and videos,
 * playlists, bookmarked items, download counts and an optional banner. On resume it registers a
 * content observer, listens for download events and starts a load. The load fetches the counts,
 * then each list, and caches them in fields. Each emission triggers showResult, which rebuilds
 * every row from whatever has been cached so far and hands the rows to the view. Content changes
 * re-run the whole load, while download events refresh only the download count.
 */
package com.ralvolin.moov.fragment.collections.main

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import com.ralvolin.moov.AppHolder
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.core.event.GAEvent
import com.ralvolin.moov.core.holder.callback.PlayAction
import com.ralvolin.moov.core.holder.model.BannerVM
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.core.holder.model.CollectionModuleHeaderVM
import com.ralvolin.moov.core.holder.model.CollectionVM
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.core.holder.model.SimpleVM
import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.fragment.collections.CollectionHelper
import com.ralvolin.moov.fragment.download.DownloadEvent
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.menu.MenuChangeEvent
import com.ralvolin.moov.fragment.mvp.AbsPresenter
import com.ralvolin.moov.fragment.tutorial.TutorialManager
import com.ralvolin.moov.ga.GA_MyLibrary
import com.ralvolin.moov.network.api.menu.BannerAPI
import com.ralvolin.moov.network.api.menu.model.Banner
import javax.inject.Inject
import javax.inject.Named
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class CollectionMainPresenter @Inject
constructor(private val mAppHolder: AppHolder,
            private val mCollectionHelper: CollectionHelper,
            private val mDownloadManager: DownloadManager,
            private val mTutorialManager: TutorialManager,
            private val mRxBus: RxBus,
            @Named("is_tablet") isTablet: Boolean,
            private val mBannerAPI: BannerAPI) : AbsPresenter<CollectionMainContract.View>() {

    // The application context is used so the content resolver outlives any single screen.
    private val mContext: Context = mAppHolder.app.applicationContext
    // Song and video modules show at most this many rows, even though their headers carry the full
    // count.
    private val mListDisplayCount: Int = 5
    // Grid modules are capped at 8 items on tablets and 6 otherwise; both caps are also the
    // targets for the empty-cell padding in createGridModule.
    private val mGridDisplayCount: Int = if (isTablet) 8 else 6
    private val mCompositionSubscription: CompositeSubscription = CompositeSubscription()

    // Set only once a banner with a non-empty Chinese image URL has loaded, so later loads reuse
    // it instead of calling the API again.
    private var mBanner: Banner? = null
    // These cached lists stay null until their loader emits; the module builders treat null like
    // an empty list and add no rows.
    private var mAudio: List<ContentVM>? = null
    private var mVideo: List<ContentVM>? = null
    private var mPlaylist: List<CollectionVM>? = null
    private var mAlbum: List<CollectionVM>? = null
    private var mConcert: List<CollectionVM>? = null
    private var mArtist: List<CollectionVM>? = null

    private var mContentObserver: ContentObserver? = null
    private var mLoadSub: Subscription? = null
    private var mDownloadSub: Subscription? = null

    private var mDownloadCount: Int = 0
    private var mPendingCount: Int = 0
    // Makes sure the tutorial is requested at most once for the life of this presenter.
    private var mTryShowTutorial: Boolean = false

    // True only when no item is downloaded and none is pending.
    val isMyDownloadEmpty: Boolean get() = mDownloadCount == 0 && mPendingCount == 0

    override fun start() {
        mRxBus.send(MenuChangeEvent.COLLECTION)
    }

    override fun resume() {
        // The observer is unregistered and dropped in pause, so each resume builds and registers a
        // fresh one.
        registerContentObserver()
        subscribeDownloadEvent()
        load()
    }

    override fun pause() {
        unregisterContentObserver()
    }

    private fun load() {
        // Clearing unsubscribes the loads from the previous resume or content change so their late
        // results cannot overwrite the new ones.
        mCompositionSubscription.clear()

        // Download count, then pending count, then the six lists in order: concat subscribes to
        // each loader only after the one before it completes.
        loadDownloadCount()
                .flatMap { loadPendingCount() }
                .flatMap { Observable.concat(loadSong(), loadPlaylist(), loadAlbum(), loadVideo(), loadConcert(), loadArtist()) }
                .compose(RxUtils.runFromNewThreadToMain())
                .compose(autoUnSubscribe())
                .subscribe({
                    // Runs for every list the concatenated stream emits, so the screen fills in
                    // step by step as each loader finishes.
                    showResult()
                }, Throwable::printStackTrace)
                .let(mCompositionSubscription::add)

        // The banner loads alongside the lists, and whichever stream emits later rebuilds the rows
        // with both sets of results.
        loadBanner()
                .compose(RxUtils.runFromNewThreadToMain())
                .compose(autoUnSubscribe())
                .subscribe({
                    showResult()
                }, Throwable::printStackTrace)
                .let(mCompositionSubscription::add)
    }

    private fun loadDownloadCount(): Observable<Int> {
        // A null count is stored as 0, so isMyDownloadEmpty and the empty-screen check never see
        // null.
        return mDownloadManager.downloadedCount
                .doOnNext { c -> mDownloadCount = c ?: 0 }
    }

    private fun loadPendingCount(): Observable<Int> {
        return mDownloadManager.pendingItemsCount
                .doOnNext { c -> mPendingCount = c ?: 0 }
    }

    private fun loadBanner(): Observable<Banner> {
        val banner: Observable<Banner>
        if (mBanner == null) {
            // The response passes through the result-code check before its model is taken.
            banner = mBannerAPI.call(null, mAppHolder.validateClient.annualChartBannerId, "")
                    .flatMap { RxUtils.isResultCodeSuccess(it) }
                    .flatMap { Observable.just(it.model) }
                    .doOnNext { b -> if (!b.chiBannerImageUrl.isNullOrEmpty()) mBanner = b }
        } else {
            // A cached banner is replayed without a network call.
            banner = Observable.just(mBanner)
        }

        return banner
    }

    private fun loadSong(): Observable<List<ContentVM>> {
        return mCollectionHelper.loadSong()
                .doOnNext { audios -> mAudio = audios }
    }

    private fun loadVideo(): Observable<List<ContentVM>> {
        return mCollectionHelper.loadVideo()
                .doOnNext { videos -> mVideo = videos }
    }

    private fun loadAlbum(): Observable<List<CollectionVM>> {
        return mCollectionHelper.loadBookmark("PAB")
                .doOnNext { albums -> mAlbum = albums }
    }

    private fun loadConcert(): Observable<List<CollectionVM>> {
        return mCollectionHelper.loadBookmark("PCO")
                .doOnNext { concerts -> mConcert = concerts }
    }

    private fun loadArtist(): Observable<List<CollectionVM>> {
        return mCollectionHelper.loadBookmark("PAT")
                .doOnNext { artists -> mArtist = artists }
    }

    private fun loadPlaylist(): Observable<List<CollectionVM>> {
        // Zip pairs one user-playlist emission with one bookmark emission and joins them, user
        // playlists first and bookmarked ones after, into one list cached as mPlaylist.
        return Observable.zip(mCollectionHelper.loadUserPlaylist(),
                              mCollectionHelper.loadBookmark("MY_PLAYLIST")) { playlist, bookmarks ->
            val playlists = ArrayList<CollectionVM>()
            playlists.addAll(playlist)
            playlists.addAll(bookmarks)
            playlists
        }.doOnNext { playlist -> mPlaylist = playlist }
    }

    private fun createBannerModule(): BaseVM? {
        // Any exception while building the banner row is printed and the banner is left out, so a
        // bad banner cannot stop the rest of the screen from showing.
        try {
            val banner = mBanner
            if (banner != null) {
                val en = mAppHolder.isEnglish
                // A missing URL for the current language becomes an empty string rather than null.
                return BannerVM.Builder("DIRECT_URL", banner.url(en) ?: "")
                        .image(banner.image(en))
                        .build()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    private fun createListModule(list: List<ContentVM>?,
                                 tag: String): List<BaseVM> {
        val rows = ArrayList<BaseVM>()
        // An empty or null list adds nothing, not even a header, so the module disappears.
        if (list != null && !list.isEmpty()) {
            rows.add(CollectionModuleHeaderVM.Builder(tag)
                            .viewType(231)
                            .count(list.size)
                            .build())

            if (list.size > mListDisplayCount)
                // For example, 12 starred songs give a header with count 12, followed by the first
                // 5 songs.
                rows.addAll(list.subList(0, mListDisplayCount)) // show limited item
            else
                rows.addAll(list)            // show all

            rows.add(SimpleVM.Builder(667).build())
        }

        return rows
    }

    private fun createGridModule(list: List<CollectionVM>?,
                                 tag: String): List<BaseVM> {
        val rows = ArrayList<BaseVM>()
        // Grid modules follow the same rules as createListModule but use the grid cap and padding.
        if (list != null && !list.isEmpty()) {
            rows.add(CollectionModuleHeaderVM.Builder(tag)
                            .viewType(230)
                            .count(list.size)
                            .build())

            if (list.size > mGridDisplayCount)
                rows.addAll(list.subList(0, mGridDisplayCount)) // show limited item
            else
                rows.addAll(list)            // show all

            // pad the last grid row with empty cells
            if (list.size < mGridDisplayCount) {
                // With the phone cap of 6, the padding brings the item count up to a multiple of
                // 3: 1 becomes 3, 2 becomes 3, 4 becomes 6, 5 becomes 6, and 3 needs nothing.
                if (mGridDisplayCount == 6) {
                    when (list.size) {
                        1, 4 -> {
                            rows.add(SimpleVM.Builder(669).build())
                            rows.add(SimpleVM.Builder(669).build())
                        }
                        2, 5 -> rows.add(SimpleVM.Builder(669).build())
                        else -> {
                        }
                    }
                } else {
                    // With the tablet cap of 8, the padding brings the count up to a multiple of
                    // 4: for example, 5 items get 3 empty cells to make 8, and 4 items need none.
                    when (list.size) {
                        1, 5 -> {
                            rows.add(SimpleVM.Builder(669).build())
                            rows.add(SimpleVM.Builder(669).build())
                            rows.add(SimpleVM.Builder(669).build())
                        }
                        2, 6 -> {
                            rows.add(SimpleVM.Builder(669).build())
                            rows.add(SimpleVM.Builder(669).build())
                        }
                        3, 7 -> rows.add(SimpleVM.Builder(669).build())
                        else -> {
                        }
                    }
                }
            }
            rows.add(SimpleVM.Builder(667).build())
        }

        return rows
    }

    private fun showResult() {
        // Removing the previous build from the composite also unsubscribes it, so only the latest
        // rebuild reaches the view.
        if (mLoadSub != null) {
            mCompositionSubscription.remove(mLoadSub)
        }
        mLoadSub = Observable.fromCallable {
            val rows = ArrayList<BaseVM>()
            // These three fixed rows are always present, which is why a size of exactly 3 below
            // means no banner and no module added anything.
            rows.add(SimpleVM.Builder(214).build())
            rows.add(SimpleVM.Builder(232).build())
            rows.add(SimpleVM.Builder(667).build())

            val bannerVM = createBannerModule()
            if (bannerVM != null) {
                rows.add(bannerVM)
            }
            // The module order here is the order shown on screen.
            rows.addAll(createListModule(mAudio, "STARRED_SONGS"))
            rows.addAll(createGridModule(mPlaylist, "MY_PLAYLIST"))
            rows.addAll(createGridModule(mAlbum, "PAB"))
            rows.addAll(createListModule(mVideo, "STARRED_VIDEO"))
            rows.addAll(createGridModule(mConcert, "PCO"))
            rows.addAll(createGridModule(mArtist, "PAT"))

            // The fixed rows are dropped only when every module is empty and there are no
            // downloaded or pending items, so the view gets an empty list.
            if (rows.size == 3 && mDownloadCount == 0 && mPendingCount == 0)
                ArrayList<BaseVM>() // intent to contain nothing
            else
                rows
        }.compose(RxUtils.runFromNewThreadToMain())
                .compose(autoUnSubscribe())
                .subscribe({ rows ->
                    view?.updateDownloadCount(mDownloadCount)
                    view?.showResult(rows)

                    // The tutorial is asked for only after rows have been delivered, and only if
                    // the tutorial manager reports it is ready.
                    if (!mTryShowTutorial && mTutorialManager.isReady(0)) {
                        mTryShowTutorial = true
                        view?.showTutorial()
                    }

                }, Throwable::printStackTrace)
        mCompositionSubscription.add(mLoadSub)
    }

    private fun registerContentObserver() {
        if (mContentObserver == null) {
            // A no-argument Handler binds to the calling thread's looper, so onChange runs on the
            // thread that called resume.
            mContentObserver = object : ContentObserver(Handler()) {
                override fun onChange(selfChange: Boolean) {
                    super.onChange(selfChange)
                    // Any change under the watched tables reloads everything, including the
                    // counts.
                    load()
                }
            }
        }

        val cr = mContext.contentResolver
        // Registering with true also reports changes to URIs below each of these paths.
        cr.registerContentObserver(Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_SONGS"),
                                   true,
                                   mContentObserver!!)
        cr.registerContentObserver(Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_VIDEO"),
                                   true,
                                   mContentObserver!!)
        cr.registerContentObserver(Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK"),
                                   true,
                                   mContentObserver!!)
        cr.registerContentObserver(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST"),
                                   true,
                                   mContentObserver!!)
    }

    private fun unregisterContentObserver() {
        if (mContentObserver != null) {
            val cr = mContext.contentResolver
            // The field is nulled afterwards so the next registerContentObserver creates a new
            // observer.
            cr.unregisterContentObserver(mContentObserver!!)
            mContentObserver = null
        }
    }

    fun onListClick(playAction: PlayAction) {
        // The whole cached video or audio list is passed as the play queue, not only the rows
        // shown on screen.
        val contents = if (playAction.isVideo) toContent(mVideo) else toContent(mAudio)
        val action = playAction.trusted(false).contents(contents)

        play(action)

        // Analytics errors are caught after play has started, so they cannot affect playback.
        try {
            if (playAction.isVideo) {
                GA_MyLibrary("click_my_video", GAEvent.LABEL.MY_VIDEO + "|" + playAction.key + "|VDO")
            } else {
                GA_MyLibrary("click_my_song", GAEvent.LABEL.MY_SONG + "|" + playAction.key + "|ADO")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun toContent(vms: List<ContentVM>?): List<Content> {
        // This runs on the calling thread and blocks until the list is built; a null input gives
        // an empty list.
        return if (vms == null) ArrayList() else Observable.from(vms)
                .flatMap { contentVM -> Observable.just(contentVM.getContent()) }
                .toList()
                .toBlocking()
                .first()
    }

    private fun subscribeDownloadEvent() {
        mRxBus
                .toObservable(DownloadEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(autoUnSubscribe<DownloadEvent>())
                .subscribe({ handleDownloadEvent() }, Throwable::printStackTrace)
    }

    private fun handleDownloadEvent() {
        // Any earlier count query still running is cancelled, so bursts of download events leave
        // only the latest query updating the view.
        if (mDownloadSub != null) mDownloadSub!!.unsubscribe()

        // Only the downloaded count is refreshed; the pending count and the rows keep their values
        // until the next full load.
        mDownloadSub = loadDownloadCount()
                .compose(RxUtils.runFromNewThreadToMain())
                .compose(autoUnSubscribe())
                .subscribe({ view?.updateDownloadCount(it) }, Throwable::printStackTrace)
    }
}
