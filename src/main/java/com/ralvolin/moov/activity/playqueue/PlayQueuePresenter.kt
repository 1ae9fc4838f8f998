/*
 * Drives the play-queue screen. On each resume it registers the view as the palette callback and
 * extracts colors from the queue's image. It then shows the header and maps every queued item into
 * a ContentVM on an Rx chain before handing the list to the view. Pause saves the queue, and stop
 * ends the subscription container. A row tap is forwarded to MediaButton.playAt with the same
 * index.
 */
package com.ralvolin.moov.activity.playqueue

import com.ralvolin.moov.core.audio.queue.PlayQueue
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.fragment.mvp.AbsPresenter
import com.ralvolin.moov.service.audio.MediaButton
import com.ralvolin.moov.utils.md.PaletteExtractor

import javax.inject.Inject

import rx.Observable
import rx.Subscription
import rx.subscriptions.CompositeSubscription

class PlayQueuePresenter @Inject constructor(private val mPlayQueue: PlayQueue
    , private val mPaletteExtractor: PaletteExtractor
    , private val mMediaButton: MediaButton)
    : AbsPresenter<PlayQueueContract.View>() {

    val mCompositeSubscription = CompositeSubscription()

    var mLoadSub: Subscription? = null

    override fun resume() {
        // This catch only covers exceptions thrown synchronously while setting up; errors inside
        // the stream go to the subscriber's error lambda instead.
        try {
            mPaletteExtractor.setCallback(view)
            mPaletteExtractor.extract(mPlayQueue.playQueueInfo?.image)

            view?.showHeader(mPlayQueue.playQueueInfo)

            // The previous load reference is dropped so each resume starts one fresh load.
            if (mLoadSub != null) {
                mCompositeSubscription.remove(mLoadSub)
                mLoadSub = null
            }

            mLoadSub = Observable.from(mPlayQueue.playQueue)
                    .flatMap { it -> Observable.just(ContentVM.Builder("ADO", it).build()) }
                    .toList()
                    .compose(RxUtils.runFromNewThreadToMain<List<ContentVM>>())
                    .subscribe({ it -> view?.showResult(it) }, { it -> it.printStackTrace() })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun pause() {
        mPlayQueue.save()
        // clear() unsubscribes the contents but keeps the container usable, unlike unsubscribe()
        // in stop(), after which anything added is unsubscribed at once.
        mCompositeSubscription.clear()
    }

    override fun stop() {
        mCompositeSubscription.unsubscribe()
    }

    fun onClick(index: Int) {
        mMediaButton.playAt(index)
    }
}
