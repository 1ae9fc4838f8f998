/*
 * Drives the canned-lyric page: attachView registers the presenter as the repository callback,
 * resume asks the repo to load, and stop releases it. setup passes a non-null category id to the
 * repo. Each onReady result is extracted inside an observable, and the extractor's data is then
 * shown on the view.
 */
package com.ralvolin.moov.fragment.paging.cannedlyrics

import com.ralvolin.moov.base.model.CannedLyric
import com.ralvolin.moov.core.holder.model.CannedLyricVM
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.data.RepositoryCallback
import com.ralvolin.moov.fragment.mvp.AbsPresenter
import com.ralvolin.moov.fragment.paging.PagingContract
import com.ralvolin.moov.fragment.tutorial.TutorialManager

import javax.inject.Inject

import rx.Observable
import rx.Subscription

class CannedLyricsPresenter @Inject constructor(

        private val mRepo: CannedLyricsRepo,
        private val mExtractor: CannedLyricsExtractor,
        private val mTutorialManager: TutorialManager
) : AbsPresenter<PagingContract.CannedLyricView<List<CannedLyricVM>>>(), PagingContract.Presenter, RepositoryCallback<CannedLyric> {


    /**
     * Extraction running for the latest onReady; it is cancelled when a newer result arrives.
     */
    private var mLoadSub: Subscription? = null



    override fun attachView(view: PagingContract.CannedLyricView<List<CannedLyricVM>>) {
        super.attachView(view)
        mRepo.setCallback(this)
    }

    override fun resume() {
        mRepo.load()
    }

    override fun stop() {
        mRepo.release()
    }

    override fun loadNext() {

    }


    override fun onFail(error: String) {

    }

    fun setup(categoryId: String?) {
        if(categoryId != null) {
            mRepo.init(categoryId)
        }
    }

    override fun onReady(cannedLyric: CannedLyric) {

        // Cancelling first stops an older, slower extraction from reporting after a newer one.
        mLoadSub?.unsubscribe()
        mLoadSub = null

        mLoadSub = Observable
                .fromCallable({
                    mExtractor.extract(cannedLyric)
                })
                .compose(RxUtils.runFromNewThreadToMain())
                .compose(autoUnSubscribe())
                .subscribe({ result ->
                    view?.showResult(mExtractor.data)
                }, { throwable ->
                    throwable.printStackTrace() })

        // The tutorial check runs straight after subscribing, not after the result is shown; id 1
        // is marked read once the tutorial is shown.
        if (mTutorialManager.isReady(1)) {

            view?.showTutorial()
            mTutorialManager.markAsRead(1)
        }

    }
}
