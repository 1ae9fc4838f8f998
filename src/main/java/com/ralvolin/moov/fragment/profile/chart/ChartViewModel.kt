/*
 * Backs a chart profile screen by wrapping one ProfileLiveData built from the injected services
 * and re-exposing its streams, with title, image and artist mapped from the loaded profile. User
 * actions read that state and pass work to the bookmark and download managers or to the hosting
 * Activity, through whichever interfaces (IDialog, IDownload, IPlay, IBottomSheet) it implements.
 * Rx work for download checks and bookmark changes is tracked in one CompositeSubscription that is
 * cleared when the view model is cleared.
 */
package com.ralvolin.moov.fragment.profile.chart

import android.app.Activity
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
import com.ralvolin.moov.base.model.Person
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

class ChartViewModel @Inject constructor(
        app: App,
        @Named("is_tablet") private val isTablet: Boolean,
        networkManager: NetworkManager,
        objectCache: ObjectCache,
        profileAPI: ProfileAPI,
        paletteExtractor: PaletteExtractor,
        private val bookmarkManager: BookmarkManager,
        private val downloadManager: DownloadManager,
        private val tutorialManager: TutorialManager) : ProfileViewModel(app) {

    private val profileLiveData = ProfileLiveData(getApplication(), networkManager, profileAPI, objectCache, paletteExtractor, bookmarkManager, downloadManager)

    val list: LiveData<List<BaseVM>> = profileLiveData.list
    val title: LiveData<String> = Transformations.map(profileLiveData, { data -> data.title })
    /**
     * On tablets the large image is used, otherwise the normal one; a missing URL becomes an empty
     * string instead of null.
     */
    val image: LiveData<String> = Transformations.map(profileLiveData, { data ->
        if (isTablet) data.largeImage ?: "" else
            data.image ?: ""
    })
    val artist: LiveData<List<Person>> = Transformations.map(profileLiveData, { data -> data.artists })
    val loadStatus: MutableLiveData<Int> = profileLiveData.loadStatus
    val color: LiveData<PaletteExtractor.PaletteColor> = profileLiveData.color
    val bookmark: ProfileLiveData.BookmarkLiveData = profileLiveData.bookmark
    val autoDownload: ProfileLiveData.AutoDownloadLiveData = profileLiveData.autoDownload

    /**
     * Read through on every access, so it always reflects the current error of the profile data.
     */
    val error: String get() = profileLiveData.error
    val shouldShowTutorial: Boolean get() = tutorialManager.isReady(0)

    /**
     * Comparing with true makes a null value, before any state is loaded, count as not bookmarked.
     */
    private fun isBookmark(): Boolean = bookmark.value == true
    private fun isAutoDownload(): Boolean = autoDownload.value == true

    private val compositeSubscription = CompositeSubscription()
    /**
     * bookmark() and more() share this slot, so starting either one drops the other's pending
     * download check; removing a subscription from a CompositeSubscription also unsubscribes it.
     */
    private var downloadSub: Subscription? = null
    private var bookmarkSub: Subscription? = null

    init {
        // Set during construction so the "PC" type is in place before init(args) passes it to the
        // profile data.
        refType = "PC"
    }

    override fun onCleared() {
        compositeSubscription.clear()
        super.onCleared()
    }

    override fun init(args: Bundle?) {
        super.init(args)
        // Runs after super.init(args), so the profile data receives refValue as it stands once the
        // base class has processed the arguments.
        profileLiveData.init(refType, refValue)
    }

    fun bookmark(activity: Activity?) {
        if (activity == null)
            return

        // Read once so the download check and the toggle below both act on the same state, even if
        // the bookmark value changes while they run.
        val bookmarked = isBookmark()
        if (bookmarked) {
            // do download check and delete warning
            val ids = profileLiveData.getAudioContentIds()
            if (downloadSub != null) {
                compositeSubscription.remove(downloadSub)
            }
            // Only when unbookmarking: if any of the profile's tracks are downloaded, a delete
            // dialog is offered on the main thread, and confirming removes those downloads through
            // IDownload.
            downloadSub = downloadManager.hasDownloadedItem(ids)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        if (result == true) {
                            // Analytics events record the popup being shown and which button was
                            // pressed.
                            GA_DeleteSong("delete_song_popup", "")
                            if (activity is IDialog) {
                                val dialog = DialogUtils.createDeleteDownloadDialog(activity)
                                        .onPositive { _, _ ->
                                            if (activity is IDownload) {
                                                activity.unDownload(ids)
                                            }
                                            GA_DeleteSong("delete_song_popup_click_delete", "")
                                        }
                                        .onNegative { _, _ ->
                                            GA_DeleteSong("delete_song_popup_click_cancel", "")
                                        }
                                activity.showDialog(dialog)
                            }
                        }
                    }, { error ->
                        error.printStackTrace()
                    }
                    )
            compositeSubscription.add(downloadSub)
        }

        if (bookmarkSub != null) {
            compositeSubscription.remove(bookmarkSub)
        }

        // Unbookmarking needs only the type and value, so it works even when the profile has not
        // loaded.
        val observable = if (bookmarked) {
            bookmarkManager.unBookmark(refType, refValue)
        } else {
            // Bookmarking needs the loaded profile; the tap is ignored until the profile has loaded.
            bookmarkManager.bookmark(profileLiveData.value ?: return)
        }
        // Without observeOn, the success log runs on the io thread; the bookmark LiveData is not
        // updated here.
        bookmarkSub = observable
                .subscribeOn(Schedulers.io())
                .subscribe({ L.e("bookmark success") },
                        { error -> error.printStackTrace() })
        compositeSubscription.add(bookmarkSub)
    }

    fun download(activity: Activity?) {
        try {
            // When access is denied, the method returns before the activity is asked to download
            // anything.
            if (AccessControlUtils.isDeny(3))
                return

            if (activity is IDownload) {
                // image and title can still be null if the profile has not loaded; the activity
                // receives them as they are.
                activity.tryDownload(profileLiveData.getAudioContentIds(), image.value, title.value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun shuffle(activity: Activity?) {
        if (activity is IPlay) {
            // Shuffle plays through a media ID built from the type and value, so it does not need
            // the loaded track list.
            activity.play(MediaIDHelper.createMediaIDFromShuffleProfile(refType, refValue))
        }
    }

    fun autoPlay(activity: Activity?) {
        try {
            // The flag is cleared before playing, so quick play starts at most once; a null
            // activity fails at the !! and the exception is only printed.
            if (autoPlay) {
                autoPlay = false
                MusicIntent.playFromMediaId(activity!!, MediaIDHelper.createMediaIDFromQuickPlay(refType, refValue), true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun more(activity: Activity?) {
        // Checks whether any track is downloaded, so the bottom sheet can offer a matching
        // download or delete option.
        val ids = profileLiveData.getAudioContentIds()
        if (downloadSub != null) {
            compositeSubscription.remove(downloadSub)
        }
        downloadSub = downloadManager.hasDownloadedItem(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    try {
                        if (activity is IBottomSheet) {
                            // The !! throws if the profile has not loaded; the catch below then
                            // skips showing the sheet.
                            val bottomSheet = ProfileBottomSheet.Builder()
                                    .profile(profileLiveData.value!!)
                                    .color(color.value?.darkMutedColor)
                                    .bookmark(isBookmark())
                                    .supportAutoDownload(true)
                                    .autoDownloadEnable(isAutoDownload())
                                    .hasDownloadItem(result)
                                    .build()
                            activity.showBottomSheet(bottomSheet)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, { error -> error.printStackTrace() })
        compositeSubscription.add(downloadSub)
    }

    fun forceLoad() {
        // Reloads the profile on demand, for example after a failed load.
        profileLiveData.load()
    }
}
