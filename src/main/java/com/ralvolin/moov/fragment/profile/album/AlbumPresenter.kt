/*
 * Drives an album profile screen, from loading it to acting on its bookmark, download, play and
 * more-menu controls. attachView makes this presenter the repo's callback, so load leads to
 * onReady or onFail. onReady fills the view at once, then runs profile extraction and a bookmark
 * lookup together on a background thread before it shows results, the tutorial and an optional
 * autoplay. The bookmark state in mIsBookmarked is written by onReady and by the bus subscription
 * from resume, and onBookmarkClick reads it. stop releases the repo and the palette extractor.
 */
package com.ralvolin.moov.fragment.profile.album

import com.afollestad.materialdialogs.MaterialDialog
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
import javax.inject.Inject
import rx.Observable
import rx.Subscription

class AlbumPresenter
@Inject constructor(
        private val mScreenName: ScreenName,
        private val mRepo: ProfileRepo,
        private val mProfileExtractor: ProfileExtractor,
        private val mBookmarkManager: BookmarkManager,
        private val mDownloadManager: DownloadManager,
        private val mPaletteExtractor: PaletteExtractor,
        private val mTutorialManager: TutorialManager,
        private val mRxBus: RxBus) :
        AbsPresenter<ProfileContract.AlbumView>(),
        ProfileContract.PlaylistPresenter,
        RepositoryCallback<Profile> {

    // Null until setup runs; load and the bookmark queries pass it along as it is.
    var profileId: String? = null
    // Consumed by the first successful onReady, which then clears it.
    private var mIsAutoPlay: Boolean = false
    // Holds the onReady pipeline so that a repeated onReady cancels the pending one first.
    private var mLoadSub: Subscription? = null
    // Cached bookmark state that decides whether a click bookmarks or unbookmarks; onBookmarkClick
    // never changes it itself.
    private var mIsBookmarked: Boolean = false
    var image : String? = null

    override fun attachView(view: ProfileContract.AlbumView) {
        super.attachView(view)
        // Load results reach onReady and onFail only through this registration, so it has to
        // happen before load.
        mRepo.setCallback(this)
    }

    override fun setup(profileId: String, autoPlay: Boolean) {
        this.profileId = profileId
        this.mIsAutoPlay = autoPlay
        mRxBus.send(MenuChangeEvent.Builder().refType("PAB").refValue(profileId).build())
    }

    override fun resume() {
        // Only events whose ref type and id match this album count; action 0 means bookmarked and
        // any other action means not bookmarked.
        mBookmarkManager.event()
                .compose(autoUnSubscribe<BookmarkEvent>())
                .subscribe { event ->
                    if (event.isSame("PAB", profileId)) {
                        mIsBookmarked = event.action == 0
                        view?.updateBookmark(event.action == 0)
                    }
                }
    }

    override fun stop() {
        mRepo.release()
        mPaletteExtractor.release()
    }

    override fun onBookmarkClick() {
        // The download check runs alongside the unbookmark call, and the dialog appears only if
        // that check reports downloaded items.
        if (mIsBookmarked) {
            showDeleteDownloadDialog()
        }

        // Bookmarking sends the whole extracted profile, while unbookmarking needs only the ref
        // type and the id.
        val obs = if (mIsBookmarked) mBookmarkManager.unBookmark("PAB", profileId)
        else mBookmarkManager.bookmark(mProfileExtractor.profile)

        obs.compose(RxUtils.runFromNewThreadToMain<Boolean>())
                .compose(autoUnSubscribe<Boolean>())
                .subscribe({
                    L.e("bookmark success")
                }, { throwable -> throwable.printStackTrace() })

        GA_Engagement("star_album", mScreenName.get())
    }

    private fun showDeleteDownloadDialog() {
        // get contentIds from profile
        val contentIds = mProfileExtractor.audioContentIds

        mDownloadManager.hasDownloadedItem(contentIds)
                .compose(RxUtils.runFromNewThreadToMain())
                .compose(autoUnSubscribe<Boolean>())
                .subscribe({ aBoolean ->
                    if (aBoolean == true) {
                        // Confirming passes the same content ids to unDownload, but only when the
                        // view is a BaseFragment; otherwise the button does nothing.
                        val builder = DialogUtils.createDeleteDownloadDialog(
                                getContext(),
                                MaterialDialog.SingleButtonCallback { dialog, which -> (view as? BaseFragment)?.unDownload(contentIds) }, "")
                        showDialog(builder)
                    }
                }, { throwable -> throwable.printStackTrace() })

    }

    override fun onDownloadClick() {
        // The cast `as BaseFragment?` throws ClassCastException if the view is some other non-null
        // type, and the catch swallows it.
        try {
            (view as BaseFragment?)?.tryDownload(
                    mProfileExtractor.audioContentIds,
                    mProfileExtractor.image,
                    mProfileExtractor.profileTitle)
            GA_Download("click_download_album", mScreenName.get())
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onShuffleClick() {
        // Shuffle is ignored until the extractor reports ready, so an early tap does nothing.
        if (!mProfileExtractor.isReady) return

        val action = PlayAction().shuffle()
                .contents(mProfileExtractor.contents)
                .profile(mProfileExtractor.profile)

        play(action)
        GA_Song("shuffle", mScreenName.get())
    }

    override fun onPlayAction(playAction: PlayAction) {
        // Attaches this album's profile to whatever action the view built.
        val action = playAction.profile(mProfileExtractor.profile)
        play(action)
    }

    fun onArtistClick() {
        try {
            (view as BaseFragment?)?.goToArtistProfile(mProfileExtractor.profile.artists)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMoreClick() {
        val obs1 = mBookmarkManager.isBookmarked("PAB", profileId)
        val obs2 = mDownloadManager.isAutoDownloadOn("PAB", profileId)
        val obs3 = mDownloadManager.hasDownloadedItem(mProfileExtractor.audioContentIds)
        // The bottom sheet receives the results in zip order: bookmarked, auto-download on, has
        // downloaded items.
        Observable.zip(obs1, obs2, obs3, { aBoolean, aBoolean2, aBoolean3 -> Triplets(aBoolean, aBoolean2, aBoolean3) })
                .compose(RxUtils.runFromNewThreadToMain())
                .subscribe({ aBoolean ->
                    showBottomSheet(ProfileBottomSheet.newInstance(mProfileExtractor.profile,
                            aBoolean.first, aBoolean.second, aBoolean.third))
                }, { throwable -> throwable.printStackTrace() })
        GA_Explore("click_more", "album")
        GA_MorePanel("click_top", mScreenName.get())
    }

    override fun autoPlay() {
        // Autoplay uses audioContents, while shuffle uses contents.
        val action = PlayAction().contents(mProfileExtractor.audioContents)
                .profile(mProfileExtractor.profile)

        play(action)
    }

    override fun load() {
        // This is paired with loading(false), called either from onFail or when the onReady
        // pipeline completes.
        loading(true)
        mRepo.load("PAB", profileId)
    }

    override fun onReady(profile: Profile) {
        image = profile.image
        mPaletteExtractor.setCallback(view)
        mPaletteExtractor.extract(profile.thumbnail)
        view?.showTitle(profile.title)
        view?.showImage(profile.image)
        view?.showMore(true)

        val artists = profile.artists
        // For example, two artists with a valid first entry call showArtists, one valid artist
        // calls showArtist, and a null, empty or invalid-first list shows nothing.
        if (artists != null && artists.size > 0 && artists[0].isValid) {
            if (artists.size > 1)
                view?.showArtists()
            else
                view?.showArtist(profile.artists[0])
        }

        val obs1 = mBookmarkManager.isBookmarked("PAB", profileId)
        // fromCallable defers the extraction until subscription, so it runs on the background
        // scheduler and not in onReady.
        val obs2 = Observable.fromCallable { mProfileExtractor.extract(profile) }
        mLoadSub?.unsubscribe()
        // waits for the extraction to finish, but only the bookmark state is passed on
        mLoadSub = Observable.zip(obs1, obs2, { isBookmarked, isExtracted -> isBookmarked })
                .compose(RxUtils.runFromNewThreadToMain())
                .compose(autoUnSubscribe<Boolean>())
                .subscribe({ isBookmarked ->
                    mIsBookmarked = isBookmarked
                    view?.updateBookmark(isBookmarked)
                    view?.showResult(mProfileExtractor.data)

                    // The tutorial shows only when the manager reports index 0 as ready.
                    if (mTutorialManager.isReady(0)) {
                        view?.showTutorial()
                    }

                    if (mIsAutoPlay) {
                        autoPlay()
                        // Cleared so that later onReady calls, such as reloads, don't start
                        // playback again.
                        mIsAutoPlay = false
                    }
                }, { onFail("Error.Unknown")
                },
                        { loading(false) })
        // Runs right away, before the pipeline finishes; for example, title "X" with ref type
        // "PAB" records "X(PAB)".
        mScreenName.set(fragmentIndex, profile.title + "(" + profile.refType + ")")
    }

    override fun onFail(error: String) {
        // Also reached from the onReady pipeline's error handler, not only from the repo.
        loading(false)
        view?.showError(error)
    }

}
