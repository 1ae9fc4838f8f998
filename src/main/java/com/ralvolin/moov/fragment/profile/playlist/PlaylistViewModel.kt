/*
 * Backs a playlist profile screen by building a ProfileLiveData from the injected services and
 * exposing its list, load status, color, bookmark and auto-download state, plus title, author and
 * image mapped from each emitted profile. init(args) must run before loading, since it hands the
 * current refType and refValue to ProfileLiveData. User actions take the hosting Activity and
 * reach it through safe casts to IDialog, IDownload, IPlay or IBottomSheet, so a host lacking one
 * interface skips that step. Rx subscriptions are gathered in one CompositeSubscription that
 * onCleared clears.
 */
package com.ralvolin.moov.fragment.profile.playlist

import android.app.Activity
import android.app.Application
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.os.Bundle

import com.ralvolin.moov.App
import com.ralvolin.moov.audio.IPlay
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.base.impl.IBottomSheet
import com.ralvolin.moov.base.impl.IDialog
import com.ralvolin.moov.base.impl.IDownload
import com.ralvolin.moov.common.utils.PaletteExtractor
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.core.utils.AccessControlUtils
import com.ralvolin.moov.core.utils.DialogUtils
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.profile.ProfileLiveData
import com.ralvolin.moov.fragment.profile.ProfileViewModel
import com.ralvolin.moov.fragment.tutorial.TutorialManager
import com.ralvolin.moov.ga.GA_DeleteSong
import com.ralvolin.moov.music.MusicIntent
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.profile.ProfileAPI
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.cache.ObjectCache

import javax.inject.Inject
import javax.inject.Named

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class PlaylistViewModel @Inject
constructor(
        app: App,
        @param:Named("is_tablet") private val isTablet: Boolean,
        networkManager: NetworkManager,
        objectCache: ObjectCache,
        profileAPI: ProfileAPI,
        paletteExtractor: PaletteExtractor,
        private val bookmarkManager: BookmarkManager,
        private val downloadManager: DownloadManager,
        private val tutorialManager: TutorialManager
) : ProfileViewModel(app) {

    private val profileLiveData: ProfileLiveData

    val list: LiveData<List<BaseVM>>
    val title: LiveData<String>
    val image: LiveData<String>
    val author: LiveData<String>
    val loadStatus: MutableLiveData<Int>
    val color: LiveData<PaletteExtractor.PaletteColor>
    val bookmark: ProfileLiveData.BookmarkLiveData
    val autoDownload: ProfileLiveData.AutoDownloadLiveData

    // Each field holds at most one live subscription of its kind, so a repeated call can cancel
    // the previous one before starting another.
    private var bookmarkSub: Subscription? = null
    private var downloadSub: Subscription? = null

    val error: String
        get() = profileLiveData.error

    // Comparing with true treats a null (not yet loaded) value as not bookmarked; isAutoDownload
    // below does the same.
    private val isBookmark: Boolean
        get() = bookmark.value == true

    private val isAutoDownload: Boolean
        get() = autoDownload.value == true

    private val compositeSubscription = CompositeSubscription()
    val shouldShowTutorial: Boolean
        get() = tutorialManager.isReady(0)

    init {
        // Set before ProfileLiveData is built; this value goes with refValue into every profile,
        // bookmark and media id call below.
        refType = "PP"
        profileLiveData = ProfileLiveData(
                getApplication<Application>(),
                networkManager,
                profileAPI,
                objectCache,
                paletteExtractor,
                bookmarkManager,
                downloadManager)

        list = profileLiveData.list
        title = Transformations.map(profileLiveData) { profile -> profile.title }
        // Tablets show the thumbnail and phones the full image; a missing URL becomes an empty
        // string, so observers never receive null.
        image = Transformations.map(profileLiveData) { profile ->
            (if (isTablet) profile.thumbnail else profile.image) ?: ""
        }
        author = Transformations.map(profileLiveData) { profile -> profile.subtitle }
        loadStatus = profileLiveData.loadStatus
        color = profileLiveData.color
        bookmark = profileLiveData.bookmark
        autoDownload = profileLiveData.autoDownload
    }

    override fun onCleared() {
        // Clearing unsubscribes any pending download check or bookmark call, so their callbacks no
        // longer run after the view model is gone.
        compositeSubscription.clear()
        super.onCleared()
    }

    override fun init(args: Bundle?) {
        super.init(args)
        // Runs after the base init, passing whatever refType and refValue hold at this point.
        profileLiveData.init(refType, refValue)
    }

    fun bookmark(activity: Activity?) {
        if (activity == null) return

        // Read once so that the download prompt and the choice between bookmark and unBookmark
        // agree even if the LiveData changes meanwhile.
        val bookmark = isBookmark
        if (bookmark) {
            // Unbookmarking offers to remove the playlist's downloaded songs
            val audioContentIds = profileLiveData.audioContentIds

            if (downloadSub != null) {
                // CompositeSubscription.remove also unsubscribes, so two quick taps start only one
                // pending check and show at most one dialog.
                compositeSubscription.remove(downloadSub)
            }

            downloadSub = downloadManager.hasDownloadedItem(audioContentIds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ isDownloaded ->
                        if (isDownloaded == true) {
                            GA_DeleteSong("delete_song_popup", "")
                            (activity as? IDialog)?.showDialog(
                                    DialogUtils.createDeleteDownloadDialog(activity)
                                            .onPositive { _, _ ->
                                                (activity as? IDownload)?.unDownload(audioContentIds)
                                                GA_DeleteSong("delete_song_popup_click_delete", "")
                                            }
                                            .onNegative { _, _ -> GA_DeleteSong("delete_song_popup_click_cancel", "") }
                            )
                        }
                    }, { e -> e.printStackTrace() })
            compositeSubscription.add(downloadSub)

        }

        if (bookmarkSub != null) {
            compositeSubscription.remove(bookmarkSub)
        }

        // When bookmarking before the profile has loaded, the elvis return exits here: nothing is
        // subscribed and the tap has no effect.
        val op = if (bookmark)
            bookmarkManager.unBookmark(refType, refValue)
        else
            bookmarkManager.bookmark(profileLiveData.value ?: return)

        // No observeOn, since success only logs; errors are printed and dropped.
        bookmarkSub = op
                .subscribeOn(Schedulers.io())
                .subscribe({ L.e("bookmark success") }) { e -> e.printStackTrace() }
        compositeSubscription.add(bookmarkSub)
    }

    fun download(activity: Activity?) {
        try {
            // Returns silently whenever AccessControlUtils.isDeny(3) is true.
            if (AccessControlUtils.isDeny(3)) return
            (activity as? IDownload)?.let {
                // Image and title are their current LiveData values and may still be null if the
                // profile has not loaded.
                it.tryDownload(profileLiveData.audioContentIds, image.value, title.value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun shuffle(activity: Activity?) {
        (activity as? IPlay)?.let {
            // Only hosts implementing IPlay start playback; others ignore the call.
            it.play(MediaIDHelper.createMediaIDFromShuffleProfile(refType, refValue))
        }
    }

    fun autoPlay(activity: Activity?) {
        try {
            if (autoPlay) {
                // The flag is cleared before playing, so playback is requested at most once per
                // time the flag is set.
                autoPlay = false
                MusicIntent.playFromMediaId(activity!!, MediaIDHelper.createMediaIDFromQuickPlay(refType, refValue), true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun more(activity: Activity?) {
        val audioContentIds = profileLiveData.audioContentIds

        if (downloadSub != null) {
            compositeSubscription.remove(downloadSub)
        }

        // Same cancel-then-resubscribe pattern as in bookmark, so repeated taps open a single
        // bottom sheet.
        downloadSub = downloadManager.hasDownloadedItem(audioContentIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isDownloaded ->
                    try {
                        (activity as? IBottomSheet)?.let {
                            it.showBottomSheet(
                                    ProfileBottomSheet.Builder()
                                            .profile(profileLiveData.value!!)
                                            .color(color.value?.darkMutedColor)
                                            .bookmark(isBookmark)
                                            .supportAutoDownload(true)
                                            .autoDownloadEnable(isAutoDownload)
                                            .hasDownloadItem(isDownloaded)
                                            .build()
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }) { e -> e.printStackTrace() }
        compositeSubscription.add(downloadSub)
    }

    fun forceLoad() {
        // Asks ProfileLiveData to load again, for example to retry after a failed load.
        profileLiveData.load()
    }
}
