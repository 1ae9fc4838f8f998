/*
 * Drives a special-profile screen. setup stores the id and announces it on the RxBus as a menu
 * change, and load asks ProfileRepo for "SPE" data. The repo answers through onReady or onFail
 * only because attachView registers this presenter as its callback, so attachView and setup must
 * run before load. onReady fills the header, starts palette extraction and runs ProfileExtractor
 * on a new thread, delivering the result on the main thread. Loading stays on until that
 * extraction completes or a failure arrives, and stop releases both the repo and the palette
 * extractor.
 */
package com.ralvolin.moov.fragment.profile.special

import com.ralvolin.moov.base.model.Profile
import com.ralvolin.moov.core.holder.callback.PlayAction
import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.data.RepositoryCallback
import com.ralvolin.moov.fragment.ScreenName
import com.ralvolin.moov.fragment.menu.MenuChangeEvent
import com.ralvolin.moov.fragment.mvp.AbsPresenter
import com.ralvolin.moov.fragment.profile.ProfileContract
import com.ralvolin.moov.fragment.profile.ProfileExtractor
import com.ralvolin.moov.fragment.profile.ProfileRepo
import com.ralvolin.moov.fragment.tutorial.TutorialManager
import com.ralvolin.moov.utils.md.PaletteExtractor

import javax.inject.Inject

import rx.Observable
import rx.Subscription

class SpecialPresenter @Inject constructor(
    private val mScreenName: ScreenName,
    private val mProfileRepo: ProfileRepo,
    private val mProfileExtractor: ProfileExtractor,
    private val mPaletteExtractor: PaletteExtractor,
    private val mTutorialManager: TutorialManager,
    private val mRxBus: RxBus
) : AbsPresenter<ProfileContract.SpecialView>(), ProfileContract.Presenter, RepositoryCallback<Profile> {

    /**
     * Stays null until setup runs, and load passes it to the repo as it is.
     */
    var profileId: String? = null
    var image: String? = null
    /**
     * Kept so a later onReady can cancel an extraction that is still running.
     */
    private var mLoadSub: Subscription? = null

    override fun attachView(view: ProfileContract.SpecialView) {
        super.attachView(view)
        mProfileRepo.setCallback(this)
    }

    // Presenter

    override fun setup(profileId: String, autoPlay: Boolean) {
        this.profileId = profileId
        // The event carries ref type "SPE" and the profile id.
        mRxBus.send(MenuChangeEvent.Builder().refType("SPE").refValue(profileId).build())
    }

    override fun onPlayAction(playAction: PlayAction) {
        // Uses the profile held by ProfileExtractor, which is the one from the latest extract
        // call.
        play(playAction.profile(mProfileExtractor.getProfile()))
    }

    override fun load() {
        loading(true)
        mProfileRepo.load("SPE", profileId)
    }

    override fun stop() {
        mProfileRepo.release()
        mPaletteExtractor.release()
    }

    // RepositoryCallback

    override fun onReady(profile: Profile) {
        image = profile.image
        mPaletteExtractor.setCallback(view)
        mPaletteExtractor.extract(image)

        view?.showTitle(profile.title)
        // Only an empty subtitle is replaced, so a subtitle of " " is shown unchanged.
        view?.showAuthor(profile.subtitle.ifEmpty { "MOOV" })
        view?.showImage(image)
        view?.showMore(false)

        // Cancels an earlier extraction so its result cannot overwrite the rows for this profile.
        mLoadSub?.unsubscribe()
        // Any error goes to onFail with "Error.Unknown", which also clears loading. Completion
        // clears loading on success. Success shows the extractor's data and shows the tutorial
        // when tutorial 0 is ready.
        mLoadSub = Observable.fromCallable { mProfileExtractor.extract(profile) }
            .compose(RxUtils.runFromNewThreadToMain())
            .compose(autoUnSubscribe())
            .subscribe(
                {
                    view?.showResult(mProfileExtractor.getData())
                    if (mTutorialManager.isReady(0)) view?.showTutorial()
                },
                { _ -> onFail("Error.Unknown") },
                { loading(false) }
            )

        // For example, title "Chill" with refType "SPE" gives "Chill(SPE)".
        mScreenName.set(fragmentIndex, "${profile.title}(${profile.refType})")
    }

    /**
     * Shared by repo failures and extraction errors, so both paths switch loading off before
     * showing the message.
     */
    override fun onFail(error: String) {
        loading(false)
        view?.showError(error)
    }
}
