/*
 * Drives the audio player screen. Button taps become commands on the media button, play queue,
 * bookmark and download managers, and player state is pushed back into the view. resume() first
 * paints the current track and controls, then subscribes to player status events, queue index
 * changes and bookmark events. Every subscription goes into one CompositeSubscription, which
 * pause() empties and stop() shuts down. mContent, filled by updateContentInfo, is the state
 * shared by the bottom sheet, star, lyric and bookmark-event paths, so those paths do nothing
 * useful until a track has loaded.
 */
package com.ralvolin.moov.activity.audio

import android.support.v4.util.Pair
import android.text.TextUtils
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.core.audio.PlayerController
import com.ralvolin.moov.activities.running.running.service.event.PlayerStatusEvent
import com.ralvolin.moov.core.audio.queue.PlayMode
import com.ralvolin.moov.core.audio.queue.PlayQueue
import com.ralvolin.moov.core.audio.queue.PlayQueueItems
import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.data.DataRepository
import com.ralvolin.moov.fragment.bottomsheet.PlayerBottomSheet
import com.ralvolin.moov.fragment.collections.manager.BookmarkEvent
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.mvp.AbsPresenter
import com.ralvolin.moov.fragment.timer.TimerConfig
import com.ralvolin.moov.ga.GA_Engagement
import com.ralvolin.moov.ga.GA_MorePanel
import com.ralvolin.moov.ga.GA_MusicPlayer
import com.ralvolin.moov.service.audio.MediaButton
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.md.PaletteExtractor
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.subscriptions.CompositeSubscription

/**
 * Every view call goes through ?. so that a missing view turns the call into a no-op instead of a
 * crash.
 */
class AudioPlayerPresenter @Inject constructor(
        private val mBus: RxBus,
        private val mPlayerController: PlayerController,
        private val mPlayQueue: PlayQueue,

        private val mBookmarkManager: BookmarkManager,
        private val mDownloadManager: DownloadManager,

        private val mDataRepository: DataRepository,
        private val mPaletteExtractor: PaletteExtractor,
        private val mMediaButton: MediaButton
) : AbsPresenter<AudioPlayerContract.View>() {

    /**
     * pause() uses clear(), which leaves this reusable. After stop() it is unsubscribed, and in
     * RxJava 1 anything added to an unsubscribed composite is unsubscribed at once, so a resume()
     * after stop() delivers no updates.
     */
    private val mCompositeSubscription = CompositeSubscription()

    /**
     * The handles are kept so each subscribe method can remove its previous subscription first;
     * remove() also unsubscribes it, so repeated resume() calls don't stack duplicate listeners.
     */
    private var mPlayerStatusSub: Subscription? = null
    private var mIndexChangeSub: Subscription? = null
    private var mContentSub: Subscription? = null
    private var mBookmarkSub: Subscription? = null
    private var mLyricSub: Subscription? = null

    /**
     * Last track loaded by updateContentInfo; it keeps the previous track if a load fails or the
     * queue has no content id.
     */
    private var mContent: Content? = null
    /**
     * Click counter for the repeat button that is never read back from the queue, so it starts at
     * 0 whatever mode the queue already holds.
     */
    private var mLoopStatus: Int = 0
    /**
     * Updated from the zipped content load and from bookmark events, never by onStarClick itself.
     */
    private var mIsBookmarked: Boolean = false

    /**
     * updateControl paints the controls immediately, while the content info arrives
     * asynchronously.
     */
    override fun resume() {
        updateContentInfo()
        updateControl()
        subscribePlayerStatus()
        subscribeIndexChange()
        subscribeStarChange()
    }

    override fun pause() {
        mCompositeSubscription.clear()
    }

    override fun stop() {
        mCompositeSubscription.unsubscribe()
    }

    fun onCoverClick() {
        GA_MusicPlayer("click_more_cover", "")

        showBottomSheet()
    }

    fun onMenuClick() {
        GA_MorePanel("click_top", "Audio Player")

        showBottomSheet()
    }

    private fun showBottomSheet() {
        // mContent is read again when the download info arrives, so if no track has loaded no
        // sheet opens.
        mDownloadManager.getInfo("ADO", mContent?.refValue, true)
                .compose(RxUtils.runFromNewThreadToMain())
                .subscribe({
                    try {
                        if (mContent != null) {
                            // 0 means the content is not downloaded
                            val sheet = PlayerBottomSheet.newInstance(mContent!!, it.mStatus != 0)
                            showBottomSheet(sheet)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }) {
                    it.printStackTrace()
                }
    }

    fun onPlayClick() {
        mMediaButton.playOrPause()
    }

    fun onNextClick() {
        mMediaButton.next()
    }

    fun onPreviousClick() {
        mMediaButton.prevDelay()
    }

    fun onSwitchClick(current: Boolean) {
        GA_MusicPlayer("lyric_button", "")

        if (mContent != null) {
            // Shows the opposite of the state the view passes in, and is ignored until a track has
            // loaded.
            view?.showLyric(!current)
        }
    }

    fun onStarClick() {
        try {
            // If mContent is null the !! throws and the catch below swallows it, so no request and
            // no analytics event is sent.
            val starRequest: Observable<*> = if (mIsBookmarked) {
                mBookmarkManager.unBookmark("ADO", mContent!!.refValue)
            } else {
                val bookmarkRequest = mBookmarkManager.bookmark("ADO", mContent!!.refValue)
                val autoDownloadRequest = mDownloadManager.downloadContentIfAutoDownloadOn(mContent!!.refValue, "STARRED_SONGS", "")

                // The bookmark request runs once for each item the auto-download request emits,
                // after it. bangStar() runs here while the chain is built, before either request
                // is subscribed.
                autoDownloadRequest.flatMap { bookmarkRequest }.apply {
                    view?.bangStar()
                }
            }

            // Nothing runs until this subscribe; mIsBookmarked and the star icon change later
            // through the bookmark event handled in subscribeStarChange.
            starRequest.compose(RxUtils.runFromNewThreadToMain())
                    .subscribe({
                        L.i("bookmark success")
                    }) {
                        it.printStackTrace()
                    }

            // Sent both when adding and when removing a star.
            GA_Engagement("add_song", "player")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onRepeatClick() {
        try {
            mLoopStatus++
            when (mLoopStatus % 3) {
                0 -> {
                    mPlayQueue.setPlayMode(PlayMode.ORDER)
                    view?.updateRepeat(0)
                }
                1 -> {
                    mPlayQueue.setPlayMode(PlayMode.SINGLE_LOOPER)
                    view?.updateRepeat(2)
                }
                2 -> {
                    mPlayQueue.setPlayMode(PlayMode.PLAYLIST_LOOPER)
                    view?.updateRepeat(3)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onShuffleClick() {
        try {
            // The toggle is based on the queue's actual shuffle type, and the view gets the new
            // value right away instead of waiting for an event.
            val isShuffle = mPlayQueue.shuffleType == PlayQueueItems.SHUFFLE

            mMediaButton.shuffle(!isShuffle)

            view?.updateShuffle(!isShuffle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAlarmClick() {
        view?.showTimer()

        GA_MusicPlayer("click_sleep_timer", "")
    }

    fun onPlaylistClick() {
        view?.showPlayQueue()

        GA_MusicPlayer("click_current_playlist", "")
    }

    fun onLosslessClick() {
        view?.showQualityConfig()
    }

    fun onProgressChanged(progress: Int) {
        mMediaButton.seekTo(progress)
    }

    private fun subscribePlayerStatus() {
        mPlayerStatusSub?.let { mCompositeSubscription.remove(it) }
        mPlayerStatusSub = null

        mPlayerStatusSub = mBus.toObservable(PlayerStatusEvent::class.java).subscribe({
            // Status 3 carries progress; 4, 6, 8 and 9 only repaint the controls; 5 reloads the
            // track info; any other status is ignored.
            when (it.status) {
                3 -> {
                    val playerProgress = it.playerProgress

                    view?.updateProgress(playerProgress)

                    // Any positive progress enables previous even on the first track, overriding
                    // the index check in updateControl.
                    if (playerProgress != null && playerProgress.progress > 0) {
                        view?.updatePrevious(true)
                    }
                }
                4, 6, 8, 9 -> {
                    updateControl()
                }
                5 -> {
                    updateContentInfo()
                }
            }
        }) {
            it.printStackTrace()
        }.apply {
            mCompositeSubscription.add(this)
        }
    }

    private fun subscribeIndexChange() {
        mIndexChangeSub?.let { mCompositeSubscription.remove(it) }
        mIndexChangeSub = null

        // Any index change repaints the controls, so next and previous are re-evaluated after a
        // skip.
        mIndexChangeSub = mPlayQueue.indexChange().subscribe({
            updateControl()
        }) {
            it.printStackTrace()
        }.apply {
            mCompositeSubscription.add(this)
        }
    }

    private fun subscribeStarChange() {
        mBookmarkSub?.let { mCompositeSubscription.remove(it) }
        mBookmarkSub = null

        mBookmarkSub = mBookmarkManager.event().subscribe({
            if (mContent != null) {

                // Only events whose "ADO" ref value matches the loaded track change the star, and
                // the event's action decides the new state.
                if (it.isSame("ADO", mContent?.refValue)) {
                    mIsBookmarked = it.action == BookmarkEvent.BOOKMARK
                    view?.updateStar(mIsBookmarked)
                }
            }
        }) {
            it.printStackTrace()
        }.apply {
            mCompositeSubscription.add(this)
        }
    }

    private fun updateContentInfo() {
        val contentId = mPlayQueue.getCurrentContentId()

        // With an empty id nothing is reloaded and the view keeps its old state.
        if (!TextUtils.isEmpty(contentId)) {
            mContentSub?.let { mCompositeSubscription.remove(it) }
            mContentSub = null

            val  contentObs = mDataRepository.getContent(contentId, true)
                    .doOnNext {
                        mContent = it
                    }
            val bookmarkObs = mBookmarkManager.isBookmarked("ADO", contentId)

            // zip waits for both the content and its bookmark flag, so title, cover and star
            // update together; mContent is already set by doOnNext when the pair is formed.
            mContentSub = Observable.zip(contentObs, bookmarkObs, { content: Content, isBookmarked: Boolean ->
                Pair(content, isBookmarked)
            }).compose(RxUtils.runFromNewThreadToMain())
                    .subscribe({
                        try {
                            val content = it.first
                            mIsBookmarked = it.second

                            // The view is set as the palette callback on every load, so colours
                            // from the normal-size image go to the current view.
                            mPaletteExtractor.callback = view

                            mPaletteExtractor.extract(content.imageNormal)

                            view?.updateTitle(content.title, Text.subtitle(content), content.isExplicit)
                            view?.updateCover(content.image)

                            view?.updateStar(it.second)

                            updateLrc(content)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }) {
                        it.printStackTrace()
                    }.apply {
                        mCompositeSubscription.add(this)
                    }
        }
    }

    private fun updateLrc(content: Content?) {
        if (content != null) {
            val rollingLrc = content.rollingLyrics

            // Plain lyrics are shown at once when the content has no rolling lyrics, and the fetch
            // below may then replace them.
            if (TextUtils.isEmpty(rollingLrc)) {
                view?.updateLrc(content)
            }

            if (TextUtils.isEmpty(content.rollingLyrics)) {
                mLyricSub?.let { mCompositeSubscription.remove(it) }
                mLyricSub = null

                // On success rolling lyrics replace the plain ones; on error the plain lyrics are
                // shown again.
                mLyricSub = mDataRepository.getRollingLrc(content.refValue).compose(RxUtils.runFromNewThreadToMain())
                        .subscribe({
                            view?.updateRollingLrc(content, it)
                        }, {
                            view?.updateLrc(content)
                        }).apply {
                            mCompositeSubscription.add(this)
                        }
            } else if (TextUtils.isEmpty(rollingLrc)) {
                view?.updateLrc(content)
            } else {
                // Rolling lyrics already on the content are used without fetching them.
                view?.updateRollingLrc(content, content.rollingLyrics)
            }
        }
    }

    private fun updateControl() {
        view?.updatePlay(mPlayerController.isPlaying())
        view?.updateTimer(TimerConfig.isRunning())
        view?.updateShuffle(mPlayQueue.shuffleType == PlayQueueItems.SHUFFLE)
        // Unlike onRepeatClick, this passes the queue's play mode straight to the view.
        view?.updateRepeat(mPlayQueue.playMode)
        // The first argument is true when the player is not streaming.
        view?.updateQuality(!mPlayerController.isStreaming(), mPlayerController.getQuality())

        // In playlist loop both skip buttons stay enabled. Otherwise, with 5 items, index 0
        // disables previous and index 4 disables next.
        if (mPlayQueue.playMode == PlayMode.PLAYLIST_LOOPER) {
            view?.updatePrevious(true)
            view?.updateNext(true)
        } else {
            view?.updatePrevious(mPlayQueue.currentIndex > 0)
            view?.updateNext(mPlayQueue.currentIndex < mPlayQueue.playQueueSize - 1)
        }
    }
}
