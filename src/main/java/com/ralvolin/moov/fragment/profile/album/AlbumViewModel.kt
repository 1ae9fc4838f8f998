/*
 * Presents an album profile to the UI by wrapping one ProfileLiveData: list, load status, color,
 * bookmark and auto-download state are passed through as-is, while title, image and artists are
 * derived by mapping the loaded profile. init(args) must run before anything else so the profile
 * loads with refType "PAB" and the superclass refValue. Each user action casts the activity to a
 * capability interface (IProfile, IDownload, IPlay, IDialog, IBottomSheet) and does nothing when
 * the cast fails. The Rx work for bookmarks and download checks is tracked in one
 * CompositeSubscription, which is cleared when the view model ends.
 */
package com.ralvolin.moov.fragment.profile.album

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
import com.ralvolin.moov.base.impl.IProfile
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
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class AlbumViewModel @Inject constructor(app: App,
                                         networkManager: NetworkManager,
                                         objectCache: ObjectCache,
                                         profileAPI: ProfileAPI,
                                         paletteExtractor: PaletteExtractor,
                                         private val bookmarkManager: BookmarkManager,
                                         private val downloadManager: DownloadManager,
                                         private val tutorialManager: TutorialManager) : ProfileViewModel(app) {
    private var bookmarkSub: Subscription? = null
    private var downloadSub: Subscription? = null
    /**
     * Built once per view model. Every LiveData field below reads from it, so they all reflect one
     * fetched profile.
     */
    private val profileLiveData: ProfileLiveData = ProfileLiveData(getApplication(), networkManager, profileAPI, objectCache, paletteExtractor, bookmarkManager, downloadManager)

    /**
     * Read from profileLiveData on each access rather than cached here.
     */
    val error: String
        get() = profileLiveData.error

    val list: LiveData<List<BaseVM>>
    val title: LiveData<String>
    val image: LiveData<String>
    val artist: LiveData<List<Person>>
    /**
     * The same MutableLiveData instance as in profileLiveData, so a value posted through this
     * field reaches profileLiveData's observers too.
     */
    val loadStatus: MutableLiveData<Int>
    val color: LiveData<PaletteExtractor.PaletteColor>
    val bookmark: ProfileLiveData.BookmarkLiveData
    val autoDownload: ProfileLiveData.AutoDownloadLiveData

    private val compositeSubscription: CompositeSubscription

    init {
        // Set before init(args) runs, because init, unBookmark and both media ID builders read
        // refType.
        this.refType = "PAB"
        this.list = profileLiveData.list
        // The mapped LiveData update only while observed, so title.value and image.value stay null
        // until some observer is attached.
        this.title = Transformations.map(profileLiveData, { it.title })
        this.image = Transformations.map(profileLiveData, {
            // A missing image becomes an empty string, so observers never receive null.
            it.getImage() ?: ""
        })
        this.artist = Transformations.map(profileLiveData, { it.artists })
        this.loadStatus = profileLiveData.loadStatus
        this.color = profileLiveData.color
        this.bookmark = profileLiveData.bookmark
        this.autoDownload = profileLiveData.autoDownload

        compositeSubscription = CompositeSubscription()
    }

    override fun init(args: Bundle?) {
        super.init(args)
        // Runs after super.init(args) has handled the arguments, so refValue is ready before the
        // profile starts loading.
        profileLiveData.init(refType, refValue)
    }

    override fun onCleared() {
        // clear() unsubscribes the pending checks and toggles, so their callbacks cannot show
        // dialogs for a finished screen. Unlike unsubscribe(), it leaves the composite usable.
        compositeSubscription.clear()
        super.onCleared()
    }

    fun getShouldShowTutorial(): Boolean {
        return tutorialManager.isReady(0)
    }

    private fun isBookmark(): Boolean {
        // Comparing with true treats a null value, before bookmark state is known, as not
        // bookmarked.
        return bookmark.value == true
    }

    private fun isAutoDownload(): Boolean {
        return autoDownload.value == true
    }

    fun goToArtist(activity: Activity?) {
        try {
            (activity as? IProfile)?.run {
                // If no artists are loaded, the !! throws. The catch below logs it, so the tap has
                // no effect.
                goToArtistProfile(artist.value!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun bookmark(activity: Activity?) {
        if (activity == null) return
        // Captured once, so the download prompt and the toggle below act on the same pre-tap
        // state.
        val bookmark = isBookmark()

        if (bookmark) {
            //load audio content ids of the album
            val audioContentIds = profileLiveData.getAudioContentIds()

            //check if bookmarked album has downloaded song
            if (downloadSub != null) {
                // Removing a subscription from the composite also unsubscribes it, so only the
                // latest download check can still show a prompt. more() shares this field.
                compositeSubscription.remove(downloadSub)
            }

            // The lookup runs on the IO scheduler, and the result is delivered on the main thread
            // because it may open a dialog.
            downloadSub = downloadManager.hasDownloadedItem(audioContentIds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ hasDownloadsSongs ->
                        if (hasDownloadsSongs == true) {
                            // Analytics event recorded only when the prompt is about to appear.
                            GA_DeleteSong("delete_song_popup", "")

                            (activity as? IDialog)?.run {
                                // Confirming passes the same audio content IDs to unDownload.
                                // Cancelling only records the analytics event.
                                showDialog(
                                        DialogUtils.createDeleteDownloadDialog(activity)
                                                .onPositive { _, _ ->
                                                    (activity as? IDownload)?.unDownload(audioContentIds)
                                                    GA_DeleteSong("delete_song_popup_click_delete", "")
                                                }.onNegative { _, _ -> GA_DeleteSong("delete_song_popup_click_cancel", "") })
                            }
                        }
                    }) { it.printStackTrace() }
            compositeSubscription.add(downloadSub)
        }

        if (bookmarkSub != null) {
            // Cancels a toggle still in flight, so quick repeated taps leave only the newest
            // request running.
            compositeSubscription.remove(bookmarkSub)
        }
        // The toggle reads the state captured before any change, so a bookmarked album is
        // unbookmarked by refType and refValue, while bookmarking needs the loaded profile value
        // and the tap is ignored while it is still null.
        bookmarkSub = (if (bookmark)
            bookmarkManager.unBookmark(refType, refValue)
        else
            bookmarkManager.bookmark(profileLiveData.value ?: return))
                .subscribeOn(Schedulers.io())
                .subscribe({ L.e("bookmark success") }) { e -> e.printStackTrace() }

        // Tracked so onCleared can cancel it. No observeOn is needed because the callback only
        // logs.
        compositeSubscription.add(bookmarkSub)
    }

    fun download(activity: Activity?) {
        try {
            // Returns silently when access control denies this action. Nothing is shown to the
            // user.
            if (AccessControlUtils.isDeny(3)) return

            (activity as? IDownload)?.run {
                // The title and image can still be null here if the mapped LiveData had no
                // observer.
                tryDownload(profileLiveData.getAudioContentIds(), image
                            .value, title.value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun shuffle(activity: Activity?) {
        (activity as? IPlay)?.run {
            // Shuffle and quick play both build their media ID from refType and refValue.
            play(MediaIDHelper.createMediaIDFromShuffleProfile(refType, refValue))
        }
    }

    fun autoPlay(activity: Activity?) {
        try {
            if (autoPlay) {
                // Cleared before playing, so auto-play fires at most once. If activity is null,
                // the !! throws after the flag is already false, so it is not retried.
                autoPlay = false
                MusicIntent.playFromMediaId(activity!!, MediaIDHelper.createMediaIDFromQuickPlay(refType, refValue), true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Shares downloadSub with bookmark(), so opening the sheet cancels any pending bookmark prompt
     * check, and the reverse.
     */
    fun more(activity: Activity?) {
        //load audio content ids of the album
        val audioContentIds = profileLiveData.getAudioContentIds()

        //check if album has downloaded song
        if (downloadSub != null) {
            compositeSubscription.remove(downloadSub)
        }

        downloadSub = downloadManager.hasDownloadedItem(audioContentIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ hasDownloadsSongs ->
                    try {
                        (activity as? IBottomSheet)?.run {
                            // The profile value!! throws if nothing is loaded yet. The catch logs
                            // it, and no sheet appears.
                            showBottomSheet(ProfileBottomSheet.Builder()
                                    .profile(profileLiveData.value!!)
                                    .color(this@AlbumViewModel.color.value?.darkMutedColor)
                                    .bookmark(isBookmark())
                                    .supportAutoDownload(true)
                                    .autoDownloadEnable(isAutoDownload())
                                    .hasDownloadItem(hasDownloadsSongs!!)
                                    .build())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }) { it.printStackTrace() }
        compositeSubscription.add(downloadSub)
    }

    fun forceLoad() {
        // Reloads the profile through profileLiveData without re-reading args, so the existing
        // refType and refValue are kept.
        profileLiveData.load()
    }
}
