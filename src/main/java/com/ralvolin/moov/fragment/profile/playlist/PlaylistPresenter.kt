/*
 * Drives a playlist profile screen. attachView registers this presenter with the repository, setup
 * stores the id and autoplay flag, and load asks the repository, whose answer arrives in onReady
 * or onFail. onReady shows the header, starts palette extraction, then waits for a bookmark lookup
 * and content extraction together, off the main thread, before it shows results, the tutorial and
 * a single autoplay. The click handlers build Rx chains or play actions from the extractor's data,
 * which onReady's extraction fills in. Bookmark state is kept in mIsBookmarked, set by that load
 * result and by the bookmark events subscribed to in resume.
 */
package com.ralvolin.moov.fragment.profile.playlist

import com.ralvolin.moov.base.model.Profile
import com.ralvolin.moov.core.holder.callback.PlayAction
import com.ralvolin.moov.core.utils.DialogUtils
import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.data.RepositoryCallback
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.ScreenName
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet
import com.ralvolin.moov.fragment.collections.manager.BookmarkEvent
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.menu.MenuChangeEvent
import com.ralvolin.moov.fragment.mvp.AbsPresenter
import com.ralvolin.moov.fragment.profile.ProfileContract
import com.ralvolin.moov.fragment.profile.ProfileExtractor
import com.ralvolin.moov.fragment.profile.ProfileRepo
import com.ralvolin.moov.fragment.tutorial.TutorialManager
import com.ralvolin.moov.ga.GA_Download
import com.ralvolin.moov.ga.GA_Engagement
import com.ralvolin.moov.ga.GA_Explore
import com.ralvolin.moov.ga.GA_MorePanel
import com.ralvolin.moov.ga.GA_Song
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.activities.running.running.service.model.Triplets
import com.ralvolin.moov.utils.md.PaletteExtractor

import com.afollestad.materialdialogs.MaterialDialog

import javax.inject.Inject
import javax.inject.Named

import rx.Observable
import rx.Subscription
import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Func2
import rx.functions.Func3

class PlaylistPresenter @Inject
constructor(@param:Named("is_tablet") private val mIsTablet: Boolean,
            private val mScreenName: ScreenName,
            private val mRepo: ProfileRepo,
            private val mProfileExtractor: ProfileExtractor,
            private val mBookmarkManager: BookmarkManager,
            private val mDownloadManager: DownloadManager,
            private val mPaletteExtractor: PaletteExtractor,
            private val mTutorialManager: TutorialManager,
            private val mRxBus: RxBus) : AbsPresenter<ProfileContract.PlaylistView>(), ProfileContract.PlaylistPresenter, RepositoryCallback<Profile> {

    // Set by setup and used with the ref type "PP" for bookmark, download and repository calls. It
    // is null until setup runs.
    var profileId: String? = null
    // Chosen in onReady: the thumbnail on tablets, the full image otherwise.
    var image: String? = null

    // Decides whether onBookmarkClick unbookmarks or bookmarks. It is set only from the load
    // result and from matching bookmark events, never by the click itself.
    private var mIsBookmarked = false
    // Read once in onReady's success handler and then cleared, so a later reload does not start
    // playback again.
    private var mIsAutoPlay: Boolean = false

    // Kept so a new onReady cancels a zip that is still running before it starts another.
    private var mLoadSub: Subscription? = null

    override fun attachView(view: ProfileContract.PlaylistView) {
        super.attachView(view)
        // Registering the callback here routes load's result to onReady or onFail, so the view
        // must be attached before load is called.
        mRepo.setCallback(this)
    }

    override fun setup(profileId: String, autoPlay: Boolean) {
        this.profileId = profileId
        mIsAutoPlay = autoPlay
        // Announces this profile on the bus with ref type "PP" and the id as ref value.
        mRxBus.send(MenuChangeEvent.Builder().refType("PP").refValue(profileId).build())
    }

    override fun resume() {
        // Only events matching "PP" and this profileId count. Action 0 means bookmarked, and any
        // other action is treated as not bookmarked.
        mBookmarkManager.event().compose(autoUnSubscribe<BookmarkEvent>()).subscribe { event ->
            if (event.isSame("PP", profileId)) {
                mIsBookmarked = event.action == 0
                view?.updateBookmark(event.action == 0)
            }
        }
    }

    override fun stop() {
        // The resume subscription is not cancelled here. It is left to autoUnSubscribe.
        mRepo.release()
        mPaletteExtractor.release()
    }

    public override fun onBookmarkClick() {
        // When unbookmarking, the delete-downloads prompt is offered as well. The unbookmark
        // request below is sent whatever the user answers.
        if (mIsBookmarked) {
            showDeleteDownloadDialog()
        }

        (if (mIsBookmarked)
            mBookmarkManager.unBookmark("PP", profileId)
        else
            mBookmarkManager.bookmark(mProfileExtractor.profile))
                .compose(RxUtils.runFromNewThreadToMain<Boolean>())
                .compose(autoUnSubscribe<Boolean>())
                .subscribe({ L.e("bookmark success") }, Action1<Throwable> { it.printStackTrace() })

        GA_Engagement("star_playlist", mScreenName.get())
    }

    private fun showDeleteDownloadDialog() {
        val contentIds = mProfileExtractor.audioContentIds

        // The dialog appears only if at least one of the playlist's audio items is downloaded. The
        // "== true" check also treats a null emission as false.
        mDownloadManager.hasDownloadedItem(contentIds)
                .compose(RxUtils.runFromNewThreadToMain<Boolean>())
                .compose(autoUnSubscribe<Boolean>())
                .subscribe({ hasDownloadedItem ->
                    if (hasDownloadedItem == true) {
                        showDialog(DialogUtils.createDeleteDownloadDialog(context,
                                MaterialDialog.SingleButtonCallback { dialog, which ->
                                    with(view as? BaseFragment) {
                                        this?.unDownload(contentIds)
                                    }
                                }, ""))
                    }
                }, Action1<Throwable> { it.printStackTrace() })
    }

    override fun onDownloadClick() {
        // If tryDownload or the cast throws, the exception is printed and the analytics event is
        // skipped.
        try {
            (view as BaseFragment?)?.tryDownload(mProfileExtractor.audioContentIds, mProfileExtractor.image, mProfileExtractor.profileTitle)
            GA_Download("click_download_playlist", mScreenName.get())

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onShuffleClick() {
        // Shuffle is ignored until extraction has finished.
        if (mProfileExtractor.isReady) {
            val action = PlayAction().shuffle().contents(mProfileExtractor.contents)
                    .profile(mProfileExtractor.profile)
            play(action)
            GA_Song("play_playlist_shuffle", mScreenName.get())
        }
    }

    override fun onPlayAction(playAction: PlayAction) {
        // Attaches the current profile to an action built by the view.
        val action = playAction.profile(mProfileExtractor.profile)
        play(action)
    }

    override fun onMoreClick() {
        val o1 = mBookmarkManager.isBookmarked("PP", profileId)
        val o2 = mDownloadManager.isAutoDownloadOn("PP", profileId)
        val o3 = mDownloadManager.hasDownloadedItem(mProfileExtractor.audioContentIds)

        // The bottom sheet opens only after all three lookups have emitted. Zip pairs their first
        // values into one Triplets.
        Observable
                .zip(o1, o2, o3, Func3<Boolean, Boolean, Boolean, Triplets<Boolean, Boolean, Boolean>> { isBookmarked, isAutoDownloadOn, hasDownloadedItem -> Triplets(isBookmarked, isAutoDownloadOn, hasDownloadedItem) })
                .compose(RxUtils.runFromNewThreadToMain<Triplets<Boolean, Boolean, Boolean>>())
                .subscribe(
                        {
                            val bottomSheet = ProfileBottomSheet.newInstance(mProfileExtractor.profile, it.first, it.second, it.third)
                            showBottomSheet(bottomSheet)
                        },
                        Action1<Throwable> { it.printStackTrace() })

        GA_Explore("click_more", "playlist")
        GA_MorePanel("click_top", mScreenName.get())
    }

    override fun autoPlay() {
        // Unlike shuffle, this plays audioContents rather than contents, and in order.
        val action = PlayAction().contents(mProfileExtractor.audioContents)
                .profile(mProfileExtractor.profile)
        play(action)
    }

    override fun load() {
        // The spinner stays until onReady's zip completes or onFail runs.
        loading(true)
        mRepo.load("PP", profileId)
    }

    override fun onReady(profile: Profile) {
        // Palette results go straight to the view. The extraction uses the thumbnail even when the
        // tablet check picks the full image.
        mPaletteExtractor.callback = view
        mPaletteExtractor.extract(profile.thumbnail)
        view?.showTitle(profile.title)
        view?.showAuthor(profile.subtitle)
        image = if (mIsTablet) profile.thumbnail else profile.image
        view?.showImage(image)
        view?.showMore(true)

        val o1 = mBookmarkManager.isBookmarked("PP", profileId)
        val o2 = Observable.fromCallable { mProfileExtractor.extract(profile) }

        mLoadSub?.unsubscribe()
        // Waits for both the bookmark lookup and the extraction. The extraction result is dropped
        // and only the bookmark flag passes on.
        mLoadSub = Observable.zip(o1, o2, Func2<Boolean, Boolean, Boolean> { isBookmarked, result ->
            isBookmarked
        })
                .compose(RxUtils.runFromNewThreadToMain<Boolean>())
                .compose(autoUnSubscribe<Boolean>())
                .subscribe(
                        {
                            mIsBookmarked = it
                            view?.updateBookmark(it)
                            // showResult reads the data filled in by o2, so it must stay inside
                            // this success handler.
                            view?.showResult(mProfileExtractor.data)
                            if (mTutorialManager.isReady(0)) view?.showTutorial()
                            if (mIsAutoPlay) {
                                this@PlaylistPresenter.autoPlay()
                                mIsAutoPlay = false
                            }
                        },
                        Action1<Throwable> { onFail("Error.Unknown") },
                        Action0 { loading(false) })
        // Names the screen as the title followed by the profile's ref type in parentheses, for
        // example "Morning Mix(PP)".
        mScreenName.set(fragmentIndex, profile.title + "(" + profile.refType + ")")
    }

    override fun onFail(error: String) {
        // Clears the spinner before showing the error, because the zip's completion never fires on
        // failure.
        loading(false)
        view?.showError(error)
    }
}
