/*
 * Drives a profile screen for the "PC" reference type. It loads the profile through the repo,
 * fills the view, and handles bookmark, download, shuffle, play and more-panel clicks, sending an
 * analytics event for most of them. attachView registers this presenter as the repo callback, so
 * it should run before load; setup stores the profileId that load and the bookmark calls use. The
 * repo answers through onReady or onFail. onReady combines a bookmark lookup with profile
 * extraction and then pushes the results to the view.
 */
package com.ralvolin.moov.fragment.profile.chart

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

class ChartPresenter @Inject constructor (
        private val mScreenName: ScreenName,
        private val mRepo: ProfileRepo,
        private val mProfileExtractor: ProfileExtractor,
        private val mBookmarkManager: BookmarkManager,
        private val mDownloadManager: DownloadManager,
        private val mPaletteExtractor: PaletteExtractor,
        private val mTutorialManager: TutorialManager,
        private val mRxBus: RxBus
) : AbsPresenter<ProfileContract.ChartView>(), ProfileContract.PlaylistPresenter, RepositoryCallback<Profile> {
	/**
	 * Stays null until setup runs; load and the bookmark lookups pass it on unchecked.
	 */
	var profileId: String? = null
	var image: String? = null
	/**
	 * Cached bookmark state that onBookmarkClick reads to choose between bookmarking and
	 * unbookmarking; it is written only by onReady and by matching events in resume.
	 */
	private var mIsBookmarked: Boolean = false
    /**
     * Holds the current onReady pipeline so that a repeated onReady cancels the earlier one before
     * starting another.
     */
    private var mLoadSub: Subscription? = null

    /**
     * One-shot flag: it is cleared after the first successful load has triggered playback.
     */
    var autoPlay: Boolean = false

	override fun attachView(view: ProfileContract.ChartView) {
		super.attachView(view)
		mRepo.setCallback(this)
	}

	override fun setup(profileId: String, autoPlay: Boolean) {
		this.profileId = profileId
        this.autoPlay = autoPlay
		// Tells the menu, over the bus, which reference this screen now shows.
		mRxBus.send(MenuChangeEvent.Builder().refType("PC").refValue(profileId).build())
	}

	override fun resume() {
		// Only events for this "PC" profile matter; an action of 0 counts as bookmarked and any
		// other value as not.
		mBookmarkManager.event()
                .compose(autoUnSubscribe())
                .subscribe { event ->
            if (event.isSame("PC", profileId)) {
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
		// On unbookmark, the downloaded-items check and dialog run alongside the unbookmark
		// request; mIsBookmarked is not flipped here.
		if (mIsBookmarked) showDeleteDownloadDialog()
		val manager = if (mIsBookmarked) mBookmarkManager.unBookmark("PC", profileId)
		else mBookmarkManager.bookmark(mProfileExtractor.profile)
		manager.compose(RxUtils.runFromNewThreadToMain())
                .compose(autoUnSubscribe())
                .subscribe(
                        { L.e("bookmark success") },
                        { it.printStackTrace() })

        val name = mScreenName.get()
		GA_Engagement("star_playlist", name)
	}

    private fun showDeleteDownloadDialog() {
        val contentIds = mProfileExtractor.audioContentIds
        // Runs the lookup off the main thread and shows the dialog only when the result is exactly
        // true.
        mDownloadManager.hasDownloadedItem(contentIds)
                .compose(RxUtils.runFromNewThreadToMain())
                .compose(autoUnSubscribe())
                .subscribe(
                        {
							if (it == true) {
								// Confirming passes the same content ids to unDownload, and only
								// when the view is a BaseFragment.
								val builder = DialogUtils.createDeleteDownloadDialog(context, MaterialDialog.SingleButtonCallback { _, _ ->
									val refTypes = contentIds
									(view as? BaseFragment)?.unDownload(refTypes)
								}, "")
								showDialog(builder)
							}
                        },
                        { it.printStackTrace() })
    }

	override fun onDownloadClick() {
		// If the view is not a BaseFragment the cast throws, and the analytics event is then
		// skipped; the exception is only printed.
		try {
			(view as BaseFragment?)?.tryDownload(mProfileExtractor.audioContentIds, mProfileExtractor.image, mProfileExtractor.profileTitle)
            val name = mScreenName.get()
			GA_Download("click_download_playlist", name)
		} catch (e: Exception) {
			e.printStackTrace()
		}

	}

	override fun onShuffleClick() {
		// Clicks are ignored until extraction has finished.
		if (mProfileExtractor.isReady) {
            play(PlayAction()
                    .shuffle()
                    .contents(mProfileExtractor.contents)
                    .profile(mProfileExtractor.profile))
            val name = mScreenName.get()
			GA_Song("shuffle", name)
		}
	}

	override fun onPlayAction(playAction: PlayAction) {
        play(playAction.profile(mProfileExtractor.profile))
	}

	override fun load() {
		// The loading indicator stays up until the onReady pipeline completes or onFail runs.
		loading(true)
		mRepo.load("PC", profileId)
	}

	override fun onMoreClick() {
        val o1 = mBookmarkManager.isBookmarked("PC", profileId)
        val o2 = mDownloadManager.isAutoDownloadOn("PC", profileId)
        val o3 = mDownloadManager.hasDownloadedItem(mProfileExtractor.audioContentIds)
		// zip emits only after all three lookups (bookmarked, auto-download on, any item
		// downloaded) have each produced a value, so the sheet opens once with all three flags.
		Observable
                .zip(o1, o2, o3,
                            { t1, t2, t3 -> Triplets(t1, t2, t3)})
				.compose(RxUtils.runFromNewThreadToMain())
				.subscribe(
						{ showBottomSheet(ProfileBottomSheet.newInstance(mProfileExtractor.profile, it.first,it.second,it.third)) },
						{ it.printStackTrace() })
		GA_Explore("click_more", "playlist")
		val name = mScreenName.get()
		GA_MorePanel("click_top", name)
	}

    override fun autoPlay() {
        // Plays audioContents in order, whereas shuffle uses contents.
        val action = PlayAction()
                .contents(mProfileExtractor.audioContents)
                .profile(mProfileExtractor.profile)

        play(action)
    }

	override fun onReady(profile: Profile) {
		image = profile.image
		mPaletteExtractor.setCallback(view)
		mPaletteExtractor.extract(profile.thumbnail)
        view?.showTitle(profile.title)
        view?.showImage(profile.image)
        view?.showMore(true)

        val o1 = mBookmarkManager.isBookmarked("PC", profileId)
        // Extraction runs inside fromCallable so it executes on the background thread together
        // with the bookmark lookup; its return value is dropped, and the data is read from the
        // extractor afterwards.
        val o2 = Observable.fromCallable({ mProfileExtractor.extract(profile) })

        mLoadSub?.unsubscribe()
        mLoadSub = Observable
                .zip(o1, o2, { isBookmarked, _ -> isBookmarked })

                .compose(RxUtils.runFromNewThreadToMain())
                .compose(autoUnSubscribe())
                .subscribe(
                        {
                            mIsBookmarked = it
                            view?.updateBookmark(it)

                            view?.showResult(mProfileExtractor.data)

                            if (mTutorialManager.isReady(0)) {
								view?.showTutorial()
							}
                            // Clearing the flag keeps a later onReady from starting playback
                            // again.
                            if (autoPlay) {
                                autoPlay()
                                autoPlay = false
                            }
                        },
                        { onFail("Error.Unknown") },
                        { loading(false) })
        // Runs synchronously, before the pipeline finishes; for example, title "Top 40" with
        // refType "PC" gives "Top 40(PC)".
        mScreenName.set(fragmentIndex, profile.title + "(" + profile.refType + ")")
	}

	override fun onFail(error: String) {
		// Hides the loading indicator before showing the error.
		loading(false)
		view?.showError(error)
	}
}
