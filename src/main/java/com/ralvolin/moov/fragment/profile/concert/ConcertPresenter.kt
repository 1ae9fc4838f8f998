/*
 * Drives the concert profile screen. setup records the profile id and posts a menu change event,
 * and load asks ProfileRepo for the "PCO" profile. The repo answers through onReady or onFail
 * because attachView registers this presenter as its callback. onReady shows the title, image and
 * artists at once and starts palette extraction from the thumbnail. It then zips a bookmark lookup
 * with profile extraction on a new thread and hands both results to the view on the main thread.
 * The mIsBookmarked flag, fed by that lookup and by BookmarkManager events, decides whether a
 * click bookmarks or unbookmarks.
 */
package com.ralvolin.moov.fragment.profile.concert

import com.ralvolin.moov.base.model.Profile
import com.ralvolin.moov.core.holder.callback.PlayAction
import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.data.RepositoryCallback
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.ScreenName
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet
import com.ralvolin.moov.fragment.collections.manager.BookmarkEvent
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.menu.MenuChangeEvent
import com.ralvolin.moov.fragment.mvp.AbsPresenter
import com.ralvolin.moov.fragment.profile.ProfileContract
import com.ralvolin.moov.fragment.profile.ProfileExtractor
import com.ralvolin.moov.fragment.profile.ProfileRepo
import com.ralvolin.moov.ga.GA_Engagement
import com.ralvolin.moov.ga.GA_Explore
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.md.PaletteExtractor
import javax.inject.Inject
import rx.Observable
import rx.Subscription

class ConcertPresenter @Inject constructor(
    private val mScreenName: ScreenName,
    private val mProfileRepo: ProfileRepo,
    private val mProfileExtractor: ProfileExtractor,
    private val mBookmarkManager: BookmarkManager,
    private val mPaletteExtractor: PaletteExtractor,
    private val mRxBus: RxBus
) : AbsPresenter<ProfileContract.ConcertView>(), ProfileContract.Presenter, RepositoryCallback<Profile> {

    var profileId: String? = null
    var image: String? = null

    /**
     * Written by the onReady lookup and by matching bookmark events, and read by onBookmarkClick
     * to choose bookmark or unbookmark.
     */
    private var mIsBookmarked = false

    /**
     * Holds the subscription from the latest onReady, so a repeated onReady cancels the earlier
     * one before starting another.
     */
    private var mLoadSub: Subscription? = null

    override fun attachView(view: ProfileContract.ConcertView) {
        super.attachView(view)
        // Registers this presenter so the repo's results come back through onReady and onFail.
        mProfileRepo.setCallback(this)
    }

    override fun setup(profileId: String, autoPlay: Boolean) {
        this.profileId = profileId
        // Tells the menu over the bus that the current reference is this concert, as type "PCO"
        // plus the id.
        mRxBus.send(MenuChangeEvent.Builder().refType("PCO").refValue(profileId).build())
    }

    override fun resume() {
        mBookmarkManager.event()
                .compose(autoUnSubscribe<BookmarkEvent>())
                .subscribe({ event ->
                    if (event.isSame("PCO", profileId)) {
                        // Only events for this profile get here. Action 0 counts as bookmarked and
                        // any other value as not, so for example action 1 clears both the flag and
                        // the view's button.
                        mIsBookmarked = (event.action == 0)
                        view?.updateBookmark(event.action == 0)
                    }
                })
    }

    override fun stop() {
        mProfileRepo.release()
        mPaletteExtractor.release()
    }

    /**
     * The call is chosen from the cached flag: unbookmark by type and id, or bookmark the whole
     * extracted profile. The call runs on a new thread and reports on the main thread. The flag is
     * left unchanged here and changes only through the resume subscription or onReady.
     */
    fun onBookmarkClick() {
        (if (mIsBookmarked) mBookmarkManager.unBookmark("PCO", profileId) else mBookmarkManager.bookmark(mProfileExtractor.profile))
                .compose(RxUtils.runFromNewThreadToMain<Boolean>())
                .compose(autoUnSubscribe<Boolean>())
                .subscribe({ L.e("bookmark success") }, { it.printStackTrace() })
        val url = mScreenName.get()
        GA_Engagement("star_concert", url)
    }

    override fun onPlayAction(playAction: PlayAction) {
        // Attaches the extracted profile to the action before it is handed to play.
        val action = playAction.profile(mProfileExtractor.profile)
        play(action)
    }

    fun onArtistClick() {
        try {
            // The cast throws when the view is not a BaseFragment. The exception is caught and
            // printed, so the click then does nothing.
            val view = view as BaseFragment?
            view?.goToArtistProfile(mProfileExtractor.profile.artists)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun onMoreClick() {
        // Queries the bookmark state again instead of using mIsBookmarked, and the bottom sheet is
        // built from that answer.
        mBookmarkManager.isBookmarked("PCO", profileId)
                .compose(RxUtils.runFromNewThreadToMain<Boolean>())
                .subscribe({ isBookmarked -> showBottomSheet(ProfileBottomSheet.newInstance(mProfileExtractor.profile, isBookmarked)) }, { it.printStackTrace() })

        GA_Explore("click_more", "concert")
    }

    override fun load() {
        loading(true)

        // The result arrives later through onReady or onFail. The loading state set above is
        // cleared only by the zip's completion in onReady or by onFail.
        mProfileRepo.load("PCO", profileId)
    }

    public override fun onReady(profile: Profile) {
        this.image = profile.image
        mPaletteExtractor.setCallback(view)
        mPaletteExtractor.extract(profile.thumbnail)

        view?.showTitle(profile.title)
        view?.showImage(profile.image)
        view?.showMore(true)

        // If the first artist is valid, one artist shows that artist and two or more show the
        // artist list. A null list, an empty list or an invalid first entry shows neither.
        if (profile.artists != null && profile.artists.size > 0 && profile.artists[0].isValid) {
            if (profile.artists.size > 1) {
                view?.showArtists()
            } else {
                view?.showArtist(profile.artists[0])
            }
        }

        val isBookmarked = mBookmarkManager.isBookmarked("PCO", profileId)
        // fromCallable defers extraction until subscription, so it runs on the new thread chosen
        // by runFromNewThreadToMain.
        val extra = rx.Observable.fromCallable { mProfileExtractor.extract(profile) }

        if (mLoadSub != null) mLoadSub!!.unsubscribe()

        // The zip keeps only the bookmark flag and drops extract's value. Extraction matters for
        // filling mProfileExtractor.data, which onNext reads. An error from either source goes to
        // onFail with "Error.Unknown", and loading ends on completion.
        mLoadSub = Observable.zip<Boolean, Boolean, Boolean>(isBookmarked, extra) { a, _ -> a }
                .compose<Boolean>(RxUtils.runFromNewThreadToMain<Boolean>())
                .compose<Boolean>(autoUnSubscribe<Boolean>())
                .subscribe({ b ->
                    mIsBookmarked = b
                    view?.updateBookmark(b)
                    view?.showResult(mProfileExtractor.data)
                }, { ex -> onFail("Error.Unknown") }, { loading(false) })

        // Records the screen name as the title followed by refType in parentheses.
        mScreenName.set(fragmentIndex, profile.title + "(" + profile.refType + ")")

    }

    /**
     * Clears loading before showing the error, for repo failures and for onReady's zip errors.
     */
    override fun onFail(error: String) {
        loading(false)
        view?.showError(error)
    }
}
