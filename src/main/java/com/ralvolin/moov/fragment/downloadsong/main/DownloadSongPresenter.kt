/*
 * Loads the IDs of pending and downloaded songs, turns each ID into content, sorts the content by
 * the current filter and gives the view a list of view models: a header, one row per song and a
 * footer. resume() starts a load and registers a content observer on two provider paths, so any
 * change there reloads the list. pause() unregisters the observer and clears the subscriptions.
 * Play and shuffle requests first show the pending-download dialog when there are pending songs,
 * the connectivity status is not 2 and appHolder's flag is unset. Sorting and resetting the filter
 * rebuild the list from the cached IDs and scroll it to the top.
 */
package com.ralvolin.moov.fragment.downloadsong.main

import android.content.SharedPreferences
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.ralvolin.moov.AppHolder
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.core.holder.model.ModuleFooterVM
import com.ralvolin.moov.core.holder.model.SimpleVM
import com.ralvolin.moov.core.holder.model.toContentVM
import com.ralvolin.moov.core.utils.RxUtils
import hk.norrezo.core.model.Key
import com.ralvolin.moov.filter.FilterCallback
import com.ralvolin.moov.filter.IFilterInfo
import com.ralvolin.moov.fragment.bottomsheet.DownloadSongBottomSheet
import com.ralvolin.moov.fragment.filter.comparator.DownloadSongComparator
import com.ralvolin.moov.fragment.mvp.AbsPresenter
import com.ralvolin.moov.ga.GA_MorePanel
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.music.impl.DownloadProvider
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.network.model.Content
import hk.norrezo.dialog.PendingDownloadDialog
import javax.inject.Inject
import javax.inject.Named
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class DownloadSongPresenter
@Inject constructor(
    private val appHolder: AppHolder,
    private val downloadProvider: DownloadProvider, private val contentProvider: MediaContentProvider,
    @Named("setting") sharedPreferences: SharedPreferences
) : AbsPresenter<DownloadSongContract.View>(), FilterCallback {

    // Holds the load and list-building subscriptions; clear() cancels them but still lets later
    // calls add new ones.
    private val compositeSubscription = CompositeSubscription()
    // Kept apart so a new load can cancel the previous fetch before that fetch overwrites the
    // cached ID lists.
    private var mLoadSub: Subscription? = null
    // Null until the first load completes; showResult and onMoreClick put pending IDs first and
    // downloaded IDs after them.
    private var mPendingAudio: List<String>? = null
    private var mDownloadedAudio: List<String>? = null
    private var mContentObserver: ContentObserver? = null

    var mFilterInfo = DownloadSongFilterInfo(sharedPreferences, "DOWNLOAD_SONG")

    override fun start() {
        super.start()
        GA_ScreenView(fragmentIndex, getString(R.string.ga_download_my_downloaded_song))
    }

    override fun resume() {
        load()
        registerContentObserver()
    }

    override fun pause() {
        unregisterContentObserver()
        compositeSubscription.clear()
    }

    override fun stop() {
        compositeSubscription.clear()
    }

    private fun load() {
        loading(true)
        // Cancels any fetch still running, so only the newest result reaches the ID lists.
        mLoadSub?.unsubscribe()

        mLoadSub = downloadProvider.fetchDownloadIDsPair()
            .compose(RxUtils.runFromNewThreadToMain())
            .subscribe({ pair ->
                mPendingAudio = pair.first
                mDownloadedAudio = pair.second
                showResult(false)
            }, { throwable ->
                throwable.printStackTrace()
            })

        // Also tracked in the composite, so pause or stop cancels an unfinished load.
        compositeSubscription.add(mLoadSub!!)
    }

    // Rebuilds the rows from the cached ID lists alone; when both lists are missing or empty it
    // shows the empty state and returns.
    private fun showResult(scrollToTop: Boolean) {
        loading(true)
        val list = ArrayList<String>()
        mPendingAudio?.let { list.addAll(it) }
        mDownloadedAudio?.let { list.addAll(it) }

        if (list.size == 0) {
            view?.showEmpty(true)
            return
        }

        // concatMap fetches one ID after another in list order; a failed fetch is replaced by a
        // bare entry, so that ID still gets a row.
        compositeSubscription.add(
                Observable.from(list)
                    .concatMap { audioId ->
                        contentProvider.fetchContent(audioId, false)
                            .onErrorResumeNext {
                                // fall back to a bare content entry when the fetch fails
                                Observable.just(Content("ADO", audioId))
                            }
                    }
                    .toList()
                    .flatMap { contents ->
                        Observable.fromCallable {
                            // Runs on the io thread and sorts the collected list in place, so row
                            // indexes follow the sort order.
                            contents.sortWith(DownloadSongComparator(mFilterInfo.sortBy))

                            val vms = ArrayList<BaseVM>()
                            vms.add(SimpleVM.Builder(214).build())

                            // Sum of every song's duration for the footer; for example, songs of
                            // 180 and 200 give 380.
                            var totalDuration = 0
                            contents.forEachIndexed { index, content ->
                                totalDuration += content.duration
                                vms.add(content.toContentVM(1).apply {
                                    profileKey = Key("DOWNLOAD_SONG", "")
                                    // The position in the sorted list, not in the ID list.
                                    this.index = index
                                })
                            }

                            // The footer count is the number of IDs, not the number of fetched
                            // entries.
                            vms.add(ModuleFooterVM(list.size, totalDuration))
                            vms
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        view?.run {
                            showResult(result)
                            if (scrollToTop) {
                                setRecyclerViewItemScrollToTop()
                            }
                        }
                    }, { throwable ->
                        throwable.printStackTrace()
                        view?.showEmpty(true)
                    }, {
                        // Runs only when the stream completes.
                        loading(false)
                    })
        )
    }

    private fun registerContentObserver() {
        if (mContentObserver == null) {
            // Handler() takes the current thread's looper, so onChange and the reload run on that
            // thread.
            mContentObserver = object : ContentObserver(Handler()) {
                override fun onChange(selfChange: Boolean) {
                    super.onChange(selfChange)
                    load()
                }
            }
        }

        // One observer covers both paths, and notifyForDescendants is true, so changes under
        // either path reload the list.
        mContentObserver?.let {
            context.contentResolver.run {
                registerContentObserver(
                        Uri.parse("content://com.obmemex.moovnext.database.provider/DOWNLOAD_CONTENT"),
                        true,
                        it
                )
                registerContentObserver(
                        Uri.parse("content://com.obmemex.moovnext.database.provider/SINGLE_DOWNLOAD_QUEUE"),
                        true,
                        it
                )
            }
        }
    }

    private fun unregisterContentObserver() {
        mContentObserver?.let { context.contentResolver.unregisterContentObserver(it) }
        // Cleared so the next resume creates and registers a new observer.
        mContentObserver = null
    }

    fun onShuffle() {
        // Shuffle ignores the current sort order.
        var mediaId = MediaIDHelper.createMediaIDFromDownloadSong("unknown") + "&shuffle=true"

        if (shouldShowPendingDownloadAlert()) {
            showPendingDownloadAlert(mediaId)
        } else {
            play(mediaId)
        }
    }

    fun onPlay(mediaId: String) {
        var id = mediaId
        // The sort key is added only while the filter is active, so an inactive filter plays in
        // the default order.
        if (mFilterInfo.isActive) {
            id += "&sort_by=${mFilterInfo.sortBy}"
        }
        if (shouldShowPendingDownloadAlert()) {
            showPendingDownloadAlert(id)
        } else {
            play(id)
        }
    }

    private fun shouldShowPendingDownloadAlert(): Boolean {
        if (Connectivity.getConnectivityStatus(context) == 2) {
            return false
        }
        // Shows the alert only once the first load has found at least one pending ID.
        return !appHolder.isPendingDLAlertShown && mPendingAudio?.isNotEmpty() == true
    }

    private fun showPendingDownloadAlert(mediaID: String) {
        // Set before the dialog opens, so later plays skip it even when the user dismisses it.
        appHolder.isPendingDLAlertShown = true

        PendingDownloadDialog().apply {
            setListCallback(MaterialDialog.ListCallback { _, _, which, _ ->
                if (which == 0) {
                    play(mediaID)
                }
            })
        }.show(((view as? Fragment)?.activity?.supportFragmentManager))
    }

    fun onMoreClick() {
        val list = ArrayList<String>()
        mPendingAudio?.let { list.addAll(it) }
        mDownloadedAudio?.let { list.addAll(it) }

        // Opens the bottom sheet only when at least one ID is cached.
        if (list.size > 0) {
            showBottomSheet(DownloadSongBottomSheet.newInstance(list))
            GA_MorePanel("click_top", GA_ScreenView())
        }
    }

    override fun sortBy(filterInfo: IFilterInfo) {
        // Casts the filter, which throws for any other IFilterInfo type; the rebuild reuses the
        // cached IDs and does not fetch them again.
        mFilterInfo = filterInfo as DownloadSongFilterInfo
        showResult(true)
    }

    override fun openFilter() {
        view?.showFilterPopup(mFilterInfo)
    }

    override fun resetFilter() {
        mFilterInfo.resetFilter()
        showResult(true)
    }
}
