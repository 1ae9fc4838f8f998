/*
 * Loads a genre profile through ProfileRepo and turns it into a title, a header image, palette
 * colours and result rows for the attached view. attachView registers the presenter as the
 * repository callback, setup stores the id and announces it on the RxBus, and load asks the
 * repository for it. The repository answers through onReady or onFail. Rows are extracted off the
 * main thread and read back from ProfileExtractor's state.
 */
package com.ralvolin.moov.fragment.profile.genre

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
import javax.inject.Named

import rx.Observable
import rx.Subscription

class GenrePresenter @Inject constructor(@param:Named("is_tablet") private val mIsTablet: Boolean,
                                         private val mScreenName: ScreenName,
                                         private val mProfileRepo: ProfileRepo,
                                         private val mProfileExtractor: ProfileExtractor,
                                         private val mPaletteExtractor: PaletteExtractor,
                                         private val mTutorialManager: TutorialManager,
                                         private val mRxBus: RxBus
) : AbsPresenter<ProfileContract.GenreView>(), ProfileContract.Presenter, RepositoryCallback<Profile> {

    var profileId: String? = null
    var image: String? = null
    private var mLoadSub: Subscription? = null

    override fun attachView(view: ProfileContract.GenreView) {
        super.attachView(view)
        // Registering here is what lets the repository's onReady and onFail results reach this
        // presenter.
        mProfileRepo.setCallback(this)
    }

    override fun setup(profileId: String, autoPlay: Boolean) {
        // Must run before load, which passes this id to the repository.
        this.profileId = profileId
        mRxBus.send(MenuChangeEvent.Builder()
                .refType("PG")
                .refValue(profileId)
                .build())
    }

    override fun onPlayAction(playAction: PlayAction) {
        // Attaches the profile held by ProfileExtractor to the action before playing it.
        play(playAction.profile(mProfileExtractor.profile))
    }

    override fun load() {
        loading(true)
        mProfileRepo.load("PG", profileId)
    }

    override fun stop() {
        mProfileRepo.release()
        mPaletteExtractor.release()
    }

    override fun onReady(profile: Profile) {
        profile.apply {
            // Inside apply, the bare image is the profile's own. Tablets take largeImage instead,
            // and the choice is kept for showImage below.
            this@GenrePresenter.image = if (mIsTablet) largeImage else image
            // The view receives the palette result, so it is set as the callback before extraction
            // starts.
            mPaletteExtractor.setCallback(view)
            mPaletteExtractor.extract(thumbnail)
            view?.showTitle(title)
            view?.showImage(this@GenrePresenter.image)
            view?.showMore(true)
            // Drops any earlier extraction still running, so a repeated onReady cannot show stale
            // rows.
            mLoadSub?.unsubscribe()
            mLoadSub = Observable.fromCallable { mProfileExtractor.extract(profile) }
                    .compose(RxUtils.runFromNewThreadToMain())
                    .compose(autoUnSubscribe())
                    .subscribe({
                        // The callable's return value is ignored; the rows come from the
                        // extractor's data, which extract fills. Loading is cleared only on
                        // completion, or through onFail on error.
                        view?.showResult(mProfileExtractor.data)
                        if (mTutorialManager.isReady(0)) {
                            view?.showTutorial()
                        }
                    }, { onFail("Error.Unknown") }, { loading(false) })
            // For example, title "Jazz" with refType "PG" is recorded as "Jazz(PG)".
            mScreenName.set(fragmentIndex, "$title($refType)")
        }
    }

    override fun onFail(error: String) {
        loading(false)
        view?.showError(error)
    }

}
