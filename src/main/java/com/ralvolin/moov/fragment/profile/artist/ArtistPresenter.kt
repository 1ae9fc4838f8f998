/*
 * Drives an artist profile screen. attachView registers this presenter with the repo, setup stores
 * the artist id and announces it on the bus, and load asks the repo, which answers with onReady or
 * onFail. onReady shows the title and image, then zips a bookmark lookup with profile extraction
 * off the main thread and pushes bookmark, radio support and extracted data to the view.
 * mIsBookmarked is shared by onReady, the bookmark event stream from resume, and onBookmarkClick.
 * attachView and setup must come before load.
 */
package com.ralvolin.moov.fragment.profile.artist

import com.ralvolin.moov.base.model.Profile
import com.ralvolin.moov.core.holder.callback.PlayAction
import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.data.RepositoryCallback
import com.ralvolin.moov.fragment.ScreenName
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.menu.MenuChangeEvent
import com.ralvolin.moov.fragment.mvp.AbsPresenter
import com.ralvolin.moov.fragment.profile.ProfileContract
import com.ralvolin.moov.fragment.profile.ProfileExtractor
import com.ralvolin.moov.fragment.profile.ProfileRepo
import com.ralvolin.moov.fragment.tutorial.TutorialManager
import com.ralvolin.moov.ga.GA_Engagement
import com.ralvolin.moov.ga.GA_Explore
import com.ralvolin.moov.ga.GA_MorePanel
import com.ralvolin.moov.ga.GA_Song
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.md.PaletteExtractor

import java.util.Arrays

import javax.inject.Inject
import javax.inject.Named

import rx.Observable
import rx.Subscription

class ArtistPresenter @Inject
constructor(@param:Named("is_tablet") private val mIsTablet: Boolean,
                     private val mScreenName: ScreenName,
                     private val mProfileRepo: ProfileRepo,
                     private val mProfileExtractor: ProfileExtractor,
                     private val mBookmarkManager: BookmarkManager,
                     private val mPaletteExtractor: PaletteExtractor,
                     private val mTutorialManager: TutorialManager,
                     private val mRxBus: RxBus)
    : AbsPresenter<ProfileContract.ArtistView>(), ProfileContract.Presenter, RepositoryCallback<Profile> {

    // Decides whether onBookmarkClick bookmarks or unbookmarks. It is set from the zip result in
    // onReady and from matching events in resume.
    private var mIsBookmarked: Boolean = false
    var artistId: String? = null
    var image: String?= null

    // False when the tag array, joined by Arrays.toString, contains "therapy" anywhere, even
    // inside a longer tag: ["pop", "music therapy"] gives "[pop, music therapy]", so false. A null
    // tag gives true.
    private val isSupportRadio: Boolean
        get() {
            if (mProfileExtractor.tag != null
                    && Arrays.toString(mProfileExtractor.tag).contains("therapy")) {
                return false
            }
            return true
        }

    // Holds the current zip subscription so a repeated onReady can cancel the earlier one.
    private var mLoadSub: Subscription? = null

    override fun attachView(view: ProfileContract.ArtistView) {
        super.attachView(view)
        // Without this the repo would have no callback, and onReady and onFail would never be
        // reached after load.
        mProfileRepo.setCallback(this)
    }

    override fun setup(profileId: String, autoPlay: Boolean) {
        // artistId is read by load, the bookmark lookups and the event filter, so setup must run
        // before them.
        artistId = profileId
        mRxBus.send(MenuChangeEvent.Builder()
                .refType("PAT")
                .refValue(profileId)
                .build())
    }

    override fun resume() {
        // Only events for "PAT" with this artistId are handled. Action 0 means bookmarked, and any
        // other action means not bookmarked.
        mBookmarkManager.event()
                .compose(autoUnSubscribe())
                .subscribe { event ->
                    if (event.isSame("PAT", artistId)) {
                        mIsBookmarked = event.action == 0
                        view?.updateBookmark(event.action == 0)
                        // Results are shown again so the list reflects the new bookmark state.
                        view?.showResult(mProfileExtractor.data)
                    }
                }
    }

    override fun stop() {
        mProfileRepo.release()
        mPaletteExtractor.release()
    }

    // Unbookmarks by id, or bookmarks the full extracted profile. mIsBookmarked is not changed
    // here; it follows the event that the resume subscription receives.
    fun onBookmarkClick() {

        (if (mIsBookmarked)
            mBookmarkManager.unBookmark("PAT", artistId)
        else
            mBookmarkManager.bookmark(mProfileExtractor.profile))
                .compose(RxUtils.runFromNewThreadToMain())
                .compose(autoUnSubscribe())
                .subscribe({ L.e("bookmark success") }) { throwable -> throwable.printStackTrace() }

        GA_Engagement("star_artist", mScreenName.get())
    }

    fun onShuffleClick() {

        // If extraction is not ready, nothing plays and no analytics event is sent.
        if (mProfileExtractor.isReady) {
            val action = PlayAction().shuffle()
                    .fetchContents(true)
                    .action(5)
                    .profile(mProfileExtractor.profile)
            play(action)
            GA_Song("play_artist_radio", mScreenName.get())
        }
    }

    override fun onPlayAction(playAction: PlayAction) {
        // Whatever action a holder built gets the extracted profile attached before playing.
        val action = playAction.profile(mProfileExtractor.profile)
        play(action)
    }

    override fun load() {
        // Loading is turned off again by onFail or when the zip in onReady ends.
        loading(true)
        mProfileRepo.load("PAT", artistId)
    }

    fun onMoreClick() {

        // Bookmark state is looked up again here rather than taken from mIsBookmarked. The
        // analytics calls below run at once, without waiting for the lookup.
        mBookmarkManager.isBookmarked("PAT", artistId)
                .compose(RxUtils.runFromNewThreadToMain())
                .subscribe({ bookmarked ->
                    val profile = mProfileExtractor.profile
                    val bottomSheet = ProfileBottomSheet.newInstance(profile, bookmarked)
                    showBottomSheet(bottomSheet)
                }) { throwable -> throwable.printStackTrace() }

        GA_Explore("click_more", "artist")
        GA_MorePanel("click_top", mScreenName.get())
    }

    override fun onReady(profile: Profile) {
        // The view is set as the palette callback before extraction starts, so it can receive the
        // result.
        mPaletteExtractor.setCallback(view)
        mPaletteExtractor.extract(profile.thumbnail)

        view?.showTitle(profile.title)
        // Tablets get the large image.
        view?.showImage(if (mIsTablet) profile.largeImage else profile.image)
        view?.showMore(true)

        // observe bookmark & extract
        val o1 = mBookmarkManager.isBookmarked("PAT", artistId)
        // Extraction runs inside the callable only when the zip subscribes, so it runs on the new
        // thread. Its result is dropped, and the data is read from the extractor afterwards.
        val o2 = Observable.fromCallable { mProfileExtractor.extract(profile) }
        // Cancels an unfinished earlier load so two results cannot both reach the view.
        mLoadSub?.unsubscribe()
        mLoadSub = Observable.zip(o1, o2, { bookmarked, _ -> bookmarked })
                .compose(RxUtils.runFromNewThreadToMain())
                .compose(autoUnSubscribe())
                .subscribe({ bookmarked ->
                    mIsBookmarked = bookmarked
                    view?.updateBookmark(bookmarked)
                    view?.updateRadio(isSupportRadio)
                    view?.showResult(mProfileExtractor.data)
                    if (mTutorialManager.isReady(0)) {
                        view?.showTutorial()
                    }
                }, {
                    // An error from either source becomes this one fixed message. The completion
                    // handler turns loading off on success.
                    onFail("Error.Unknown")
                }) { loading(false) }
        // The screen name is the title followed by the refType in brackets, for example
        // "Foo(PAT)".
        mScreenName.set(fragmentIndex, profile.title + "(" + profile.refType + ")")
    }

    // Turns loading off and hands the repo's or zip's error string to the view unchanged.
    override fun onFail(error: String) {
        loading(false)
        view?.showError(error)
    }
}
