/*
 * Loads a profile of reference type "PUAPL" through ProfileRepo and receives the result through
 * the RepositoryCallback methods onReady and onFail. setup must run before load because load
 * passes the stored profileId, and attachView registers the presenter as the repo callback.
 * onReady fills in the view's header fields, then runs ProfileExtractor on a new thread, shows the
 * extracted data on the main thread and may show a tutorial or start playback once. The remaining
 * methods respond to user actions by reading ProfileExtractor: play, shuffle, copy through a
 * service, download and the bottom sheet.
 */
package com.ralvolin.moov.fragment.profile.annualchart

import android.content.Intent
import com.ralvolin.moov.R
import com.ralvolin.moov.base.model.Profile
import com.ralvolin.moov.core.holder.callback.PlayAction
import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.data.RepositoryCallback
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.ScreenName
import com.ralvolin.moov.fragment.bottomsheet.AnnualChartBottomSheet
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.menu.MenuChangeEvent
import com.ralvolin.moov.fragment.mvp.AbsPresenter
import com.ralvolin.moov.fragment.profile.ProfileContract
import com.ralvolin.moov.fragment.profile.ProfileExtractor
import com.ralvolin.moov.fragment.profile.ProfileRepo
import com.ralvolin.moov.fragment.tutorial.TutorialManager
import com.ralvolin.moov.ga.GA_Download
import com.ralvolin.moov.ga.GA_Engagement
import com.ralvolin.moov.ga.GA_Song
import javax.inject.Inject
import rx.Observable
import rx.Subscription

class AnnualChartPresenter @Inject constructor(
    private val mScreenName: ScreenName,
    private val mSessionManager: SessionManager,
    private val mRepo: ProfileRepo,
    private val mProfileExtractor: ProfileExtractor,
    private val mDownloadManager: DownloadManager,
    private val mTutorialManager: TutorialManager,
    private val mRxBus: RxBus
) : AbsPresenter<ProfileContract.AnnualChartView>(), ProfileContract.Presenter, RepositoryCallback<Profile> {

    var profileId: String? = null
    var title: String? = null
    var image: String? = null
    /**
     * Set in setup and cleared after the first successful extraction, so a later reload does not
     * start playback again.
     */
    var autoPlay: Boolean = false

    /**
     * Holds the extraction that is running, so a second onReady cancels the earlier one before
     * starting its own.
     */
    private var mLoadSub: Subscription? = null

    /**
     * Also posts a MenuChangeEvent with the same ref type and id on the bus.
     */
    override fun setup(profileId: String, autoPlay: Boolean) {
        this.profileId = profileId
        this.autoPlay = autoPlay
        mRxBus.send(MenuChangeEvent.Builder()
                .refType("PUAPL")
                .refValue(profileId)
                .build())
    }

    override fun attachView(view: ProfileContract.AnnualChartView) {
        super.attachView(view)
        mRepo.setCallback(this)
    }

    /**
     * Turns the loading state on. It is turned off either in onFail or when the extraction started
     * by onReady completes.
     */
    public override fun load() {
        loading(true)
        mRepo.load("PUAPL", profileId)
    }

    /**
     * Chooses the author label. If the profile's authorId matches the session user, it shows the
     * user's nickname, or the my_playlist_creation string when the nickname is null or empty.
     * Otherwise it shows authorName, or the moov_user string when that is null or empty.
     */
    override fun onReady(t: Profile) {
        view?.showTitle(t.title)
        if (t.authorId == mSessionManager.userId) {
            var userName: String? = mSessionManager.user?.nickname
            if (userName == null || userName.isEmpty()) {
                userName = getString(R.string.my_playlist_creation)
            }
            view?.showAuthor(userName)
        } else {
            var editor = t.authorName
            if (editor == null || editor.isEmpty()) {
                editor = getString(R.string.moov_user)
            }
            view?.showAuthor(editor)
        }
        view?.showImage(t.image)
        view?.showMore(true)

        if (mLoadSub != null) mLoadSub?.unsubscribe()
        // The emitted value is ignored, and the result is read back from mProfileExtractor.data on
        // the main thread.
        mLoadSub = Observable.fromCallable { mProfileExtractor.extract(t) }
                .compose(RxUtils.runFromNewThreadToMain())
                .compose(autoUnSubscribe())
                .subscribe({
                    view?.showResult(mProfileExtractor.data)
                    if (mTutorialManager.isReady(0)) view?.showTutorial()
                    if (autoPlay) {
                        autoPlay()
                        autoPlay = false
                    }
                }, {
                    // Any extraction error is reported as "Error.Unknown", and onFail also stops
                    // loading.
                    onFail("Error.Unknown")
                }, {
                    // The completion handler is not called on the error path, so loading is turned
                    // off through onFail instead.
                    loading(false)
                })

        // The screen name is the title followed by the ref type in parentheses; for example, title
        // "Hits" with refType "PUAPL" gives "Hits(PUAPL)".
        mScreenName.set(fragmentIndex, t.title + "(" + t.refType + ")")
    }

    override fun onFail(error: String) {
        loading(false)
        view?.showError(error)
    }

    /**
     * Attaches the current profile to the incoming action before playing it.
     */
    override fun onPlayAction(playAction: PlayAction) {
        val action = playAction.profile(mProfileExtractor.getProfile())
        play(action)
    }

    /**
     * Checks on a background thread whether any of the profile's audio content ids are downloaded,
     * and passes that result to the bottom sheet. Errors are only printed.
     */
    fun onMoreClick() {
        mDownloadManager.hasDownloadedItem(mProfileExtractor.getAudioContentIds())
                .compose(RxUtils.runFromNewThreadToMain())
                .subscribe({ hasDownloadedItem ->
                    showBottomSheet(AnnualChartBottomSheet.newInstance(
                            mProfileExtractor.getProfile(),
                            hasDownloadedItem
                    ))
                }, { it.printStackTrace() })
    }

    /**
     * Passes the profile JSON under "KEY_ARGS_JSON" to CopyAnnualChartService, then logs an
     * engagement event with the current screen name.
     */
    fun onAddClick() {
        val serviceIntent = Intent(context, CopyAnnualChartService::class.java)
        serviceIntent.putExtra("KEY_ARGS_JSON", mProfileExtractor.getProfile().json)
        context.startService(serviceIntent)

        val screenName = mScreenName.get()
        GA_Engagement("add_user_playlist", screenName)
    }

    /**
     * The view is cast to BaseFragment, and a failed cast or a throwing tryDownload is printed and
     * swallowed. The analytics event is logged only if tryDownload returns normally.
     */
    fun onDownloadClick() {
        try {
            (view as BaseFragment?)?.tryDownload(mProfileExtractor.getAudioContentIds(),
                    mProfileExtractor.getImage(), mProfileExtractor.getProfileTitle())
            val screenName = mScreenName.get()
            GA_Download("click_download_playlist", screenName)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Does nothing until the extractor reports it is ready. Shuffle uses getContents, while
     * autoPlay uses getAudioContents.
     */
    fun onShuffleClick() {
        if (mProfileExtractor.isReady) {
            val action = PlayAction()
                    .shuffle()
                    .contents(mProfileExtractor.getContents())
                    .profile(mProfileExtractor.getProfile())
            play(action)

            val screenName = mScreenName.get()
            GA_Song("shuffle", screenName)
        }
    }

    /**
     * Called once from onReady's success path when autoPlay is set. It plays the audio contents in
     * order, without shuffle.
     */
    private fun autoPlay() {
        val action = PlayAction()
                .contents(mProfileExtractor.getAudioContents())
                .profile(mProfileExtractor.getProfile())
        play(action)
    }
}
