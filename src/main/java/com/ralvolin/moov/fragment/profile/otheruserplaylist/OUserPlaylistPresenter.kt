/*
 * Shows another user's playlist profile. load() asks the repository for an "OUPL" profile, and the
 * answer arrives in onReady or onFail because attachView registers this presenter as the
 * repository callback. onReady fills the view and extracts palette colours. It then zips the
 * bookmark state, the profile extraction and a bookmark-row update on an io thread, and afterwards
 * shows the result, the tutorial and an optional autoplay. Bookmark state is kept in
 * mIsBookmarked, refreshed by that zip and by bookmark events received after resume(). The
 * bookmark, download and more actions read what profileExtractor holds, so they rely on onReady
 * having extracted the profile, and setup must run before load so profileId is set.
 */
package com.ralvolin.moov.fragment.profile.otheruserplaylist

import android.net.Uri

import com.afollestad.materialdialogs.MaterialDialog
import com.ralvolin.moov.AnalyticsApp
import com.ralvolin.moov.R
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.base.model.Profile
import com.ralvolin.moov.common.utils.PaletteExtractor
import com.ralvolin.moov.core.event.GAEvent
import com.ralvolin.moov.core.utils.DataBase
import com.ralvolin.moov.core.utils.DialogUtils
import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.data.RepositoryCallback
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.menu.MenuChangeEvent
import com.ralvolin.moov.fragment.mvp.AbsPresenter
import com.ralvolin.moov.fragment.profile.ProfileContract
import com.ralvolin.moov.fragment.profile.ProfileExtractor
import com.ralvolin.moov.fragment.profile.ProfileRepo
import com.ralvolin.moov.fragment.tutorial.TutorialManager
import com.ralvolin.moov.ga.GA_DeleteSong
import com.ralvolin.moov.ga.GA_Download
import com.ralvolin.moov.ga.GA_Engagement
import com.ralvolin.moov.ga.GA_Explore
import com.ralvolin.moov.ga.GA_MorePanel
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.ga.GA_Song
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.activities.running.running.service.model.Triplets

import javax.inject.Named

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func3
import rx.schedulers.Schedulers

/** This presenter handles data loading, business logic.  */
class OUserPlaylistPresenter(
        private val repo: ProfileRepo,
        @Named("is_tablet") private val isTablet: Boolean,
        private val profileExtractor: ProfileExtractor,
        private val bookmarkManager: BookmarkManager,
        private val downloadManager: DownloadManager,
        private val paletteExtractor: PaletteExtractor,
        private val tutorialManager: TutorialManager,
        private val rxBus: RxBus)
    : AbsPresenter<ProfileContract.OUserPlaylistView>(), ProfileContract.PlaylistPresenter, RepositoryCallback<Profile> {
    /**
     * Empty until setup; used with the loaded profile's refType as the bookmark key.
     */
    var profileId: String = ""
    /**
     * Null until onReady; while null, shuffle and autoPlay do nothing and bookmark events are
     * ignored.
     */
    private var mProfile: Profile? = null
    /**
     * Holds the onReady zip so that a later onReady can cancel the earlier one.
     */
    private var mLoadSub: Subscription? = null
    /**
     * Decides whether onBookmarkClick unbookmarks or bookmarks.
     */
    private var mIsBookmarked: Boolean = false
    /**
     * One-shot flag: cleared after the first successful load has started playback.
     */
    var autoPlay: Boolean = false
    var image: String? = null

    override fun attachView(view: ProfileContract.OUserPlaylistView) {
        super.attachView(view)
        // Load results come back to this presenter through onReady or onFail.
        repo.setCallback(this)
    }

    override fun setup(profileId: String, autoPlay: Boolean) {
        this.profileId = profileId
        this.autoPlay = autoPlay
        // Broadcasts a menu change on rxBus, tagged with refType "OUPL" and this profileId.
        rxBus.send(MenuChangeEvent.Builder().refType("OUPL").refValue(profileId).build())
    }

    override fun resume() {
        // Bound with autoUnSubscribe; only events matching the loaded profile's refType and
        // profileId change the state.
        bookmarkManager.event()
                .compose(autoUnSubscribe())
                .subscribe({ bookmarkEvent ->
                    if (null != mProfile && bookmarkEvent.isSame(mProfile?.refType, profileId)) {
                        // action 0 means the playlist was bookmarked
                        mIsBookmarked = bookmarkEvent.action == 0
                        view?.updateBookmark(bookmarkEvent.action == 0)
                    }
                })
    }

    override fun onBookmarkClick() {
        val profile = profileExtractor.profile
        // "UPL" profiles are never bookmarked here; onReady hands them to view.onLoadSuccess
        // instead.
        if (profile.refType == "UPL") return

        val result: Observable<Boolean?>
        // When already bookmarked, the download check and the unbookmark run independently, so the
        // delete-download dialog may appear after the unbookmark has finished.
        if (mIsBookmarked) {
            downloadManager.hasDownloadedItem(profileExtractor.audioContentIds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(autoUnSubscribe())
                    .subscribe({ isDownloaded -> if (isDownloaded) showDeleteDownloadDialog() }, { it.printStackTrace() })
            result = bookmarkManager.unBookmark(mProfile?.refType, profileId)
        } else
            result = bookmarkManager.bookmark(profileExtractor.profile)

        // The outcome is only logged; mIsBookmarked changes later, through the bookmark event
        // received in resume().
        result.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(autoUnSubscribe())
                .subscribe({ L.e("bookmark success") }, { it.printStackTrace() })
        GA_Engagement("user_playlist_collect", GA_ScreenView())
    }

    private fun showDeleteDownloadDialog() {
        // Captured when the dialog is built, so the positive button deletes these ids even if the
        // extractor changes while the dialog is open.
        val contentId = profileExtractor.audioContentIds
        GA_DeleteSong("delete_song_popup", "")
        val dialogBuilder: MaterialDialog.Builder = DialogUtils.createDeleteDownloadDialog(context)
                .onPositive { _, _ ->
                    (view as? BaseFragment)?.unDownload(contentId)
                    GA_DeleteSong("delete_song_popup_click_delete", "")
                }
                .onNegative { _, _ ->
                    GA_DeleteSong("delete_song_popup_click_cancel", "")
                }
        showDialog(dialogBuilder)
    }

    override fun onDownloadClick() {
        // If tryDownload throws, the exception is printed and the two analytics events below are
        // skipped.
        try {
            (view as? BaseFragment)?.apply {
                val contentId = profileExtractor.audioContentIds
                tryDownload(contentId, profileExtractor.image, profileExtractor.profileTitle)
            }

            GA_Engagement("user_playlist_download", GA_ScreenView())
            GA_Download("click_download_playlist", GA_ScreenView())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onShuffle() {
        val profile = mProfile
        if (profile != null) {
            // Shuffle playback is built from the loaded profile's refType and refValue.
            play(MediaIDHelper.createMediaIDFromShuffleProfile(profile.refType, profile.refValue))
            GA_Song("play_playlist_shuffle", profile.title ?: "")
        }
    }

    override fun onMoreClick() {
        val bookmark: Observable<Boolean> = bookmarkManager.isBookmarked(mProfile?.refType, profileId)
        val autoDownload = downloadManager.isAutoDownloadOn(mProfile?.refType, profileId)
        val hasDownloadItem = downloadManager.hasDownloadedItem(profileExtractor.audioContentIds)
        // zip emits once all three sources have emitted; first is bookmarked, second is
        // auto-download on, third is has downloaded items.
        Observable.zip(bookmark, autoDownload, hasDownloadItem, Func3 { b, b2, b3 -> Triplets<Boolean, Boolean, Boolean>(b, b2, b3) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val bottomSheetFragment = ProfileBottomSheet.Builder()
                            .profile(profileExtractor.profile)
                            .bookmark(it.first)
                            .supportAutoDownload(true)
                            .autoDownloadEnable(it.second)
                            .hasDownloadItem(it.third).build()

                    showBottomSheet(bottomSheetFragment)

                }, { it.printStackTrace() })
        GA_Explore("click_more", "playlist")
        GA_MorePanel("click_top", GA_ScreenView())
    }

    override fun autoPlay() {
        mProfile?.let {
            // Quick-play uses the same refType and refValue pair as shuffle.
            play(MediaIDHelper.createMediaIDFromQuickPlay(it.refType, it.refValue))
        }
    }

    override fun stop() {
        // Releases both the repository and the palette extractor; loading again goes through
        // load() and onReady.
        repo.release()
        paletteExtractor.release()
    }

    override fun load() {
        // The spinner is cleared by onFail or when the onReady zip completes.
        loading(true)
        repo.load("OUPL", profileId)
    }

    override fun onReady(profile: Profile) {
        mProfile = profile
        image = profile.image

        // For "UPL", mProfile and image are already set, but palette extraction, title display and
        // the zip are skipped.
        if (profile.refType == "UPL") {
            view?.onLoadSuccess(profile.refValue)
            return
        }
        paletteExtractor.setCallback(view)
        paletteExtractor.extract(profile.thumbnail)

        profile.title?.let {
            if (it.isNotEmpty())
                view?.showTitle(it)
        }

        // Falls back to the moov_user string when authorName is null or empty.
        view?.showAuthor(profile.authorName?.let { if (it.isEmpty()) getString(R.string.moov_user) else it }
                    ?: getString(R.string.moov_user))
        view?.showProfilePic(profile.authorImage ?: "")
        // Tablets get the thumbnail and phones the full image.
        view?.showImage(if (isTablet) profile.thumbnail else profile.image)
        view?.showMore(true)

        // Cancels an earlier load so two zips never update the view at once.
        mLoadSub?.unsubscribe()
        // Only the bookmark flag is kept. A database failure in updateProfileInfo becomes false
        // and does not fail the load, but an error from the bookmark lookup or from extract goes
        // to onFail("Error.Unknown").
        mLoadSub = Observable.zip<Boolean, Boolean, Boolean, Boolean>(
                bookmarkManager.isBookmarked(profile.refType, profileId),
                Observable.fromCallable { profileExtractor.extract(profile) },
                updateProfileInfo(profile).onErrorReturn { false },
                Func3 { isBookmarked, _, _ -> isBookmarked })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(autoUnSubscribe())
                .subscribe({ isBookmarked ->
                    mIsBookmarked = isBookmarked
                    view?.updateBookmark(isBookmarked)
                    // data was filled by profileExtractor.extract inside the zip above.
                    view?.showResult(profileExtractor.data)
                    if (tutorialManager.isReady(0)) {
                        view?.showTutorial()
                    }

                    if (autoPlay) {
                        autoPlay()
                        // Cleared so later reloads of the same presenter do not start playback
                        // again.
                        autoPlay = false
                    }
                }, { onFail("Error.Unknown") }, { loading(false) })

        // For example, title "Road" and refType "OUPL" give "Road(OUPL)"; a null title gives
        // "null(OUPL)".
        AnalyticsApp.getInstance().setScreenName(fragmentIndex, "${profile.title}(${profile.refType})")
    }

    private fun updateProfileInfo(profile: Profile): Observable<Boolean?> {
        // Updates the bookmark row matching this profile's refType and refValue; the content
        // values are built with -1 as the second argument.
        return DataBase.createBookmarkContentValues(profile, -1)
                .flatMap { contentValues ->
                    DataBase.update(context,
                            Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK"),
                            contentValues,
                            "refType=? AND profileId=?",
                            arrayOf(profile.refType, profile.refValue))
                }
    }

    override fun onFail(error: String) {
        loading(false)
        // Only the not-found and blocked errors remove the bookmark. Each posts its own analytics
        // error carrying profileId, and the unbookmark always uses refType "OUPL".
        if (error == "Error.PlaylistNotFound" || error == "Error.PlaylistBlocked") {
            if (error == "Error.PlaylistNotFound") {
                GAEvent.Error("open_deleted_user_playlist", profileId)
                        .post()
            } else {
                GAEvent.Error("open_blocked_user_playlist", profileId)
                        .post()
            }
            bookmarkManager.unBookmark("OUPL", profileId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ L.e("unbookmark success") }, { it.printStackTrace() })
        }
        // Every error reaches the view, including the two handled above.
        view?.showError(error)
    }
}
