/*
 * Drives the module-detail screen. setup stores the header image and points ModuleDetailRepo at
 * the module; attachView makes this presenter the repo callback. When onReady gets details, it
 * starts palette extraction from the image, then runs ModuleDetailExtractor through
 * RxUtils.runFromNewThreadToMain and pushes the title, the items and, when content ids exist, a
 * more control to the view. onAddToPlaylist passes the image and the extractor's content ids to
 * the fragment.
 */
package com.ralvolin.moov.fragment.paging.moduledetail

import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.data.RepositoryCallback
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.mvp.AbsPresenter
import com.ralvolin.moov.fragment.paging.PagingContract
import com.ralvolin.moov.network.api.profile.model.ModuleDetail
import com.ralvolin.moov.common.utils.PaletteExtractor
import javax.inject.Inject
import rx.Observable
import rx.Subscription

class ModuleDetailPresenter @Inject constructor(private val mRepo: ModuleDetailRepo, private val mExtractor: ModuleDetailExtractor, private val mPaletteExtractor: PaletteExtractor) : AbsPresenter(), PagingContract.Presenter, RepositoryCallback<List<ModuleDetail>> {
    private var mLoadSub: Subscription? = null
    private var mImage: String? = null

    override fun attachView(view: PagingContract.ModuleDetailView<List<BaseVM>>) {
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
        mRepo.loadNext()
    }

    fun setup(refType: String, refValue: String?, moduleType: String?, moduleId: String?, image: String?) {
        mImage = image
        mRepo.init(refType, moduleType, moduleId)
    }

    fun onAddToPlaylist() {
        // Only a BaseFragment view can add to a playlist; other views leave this call with no
        // effect.
        if (view is BaseFragment) {
            (view as BaseFragment).addToPlaylist("", mImage, mExtractor.contentIds)
        }
    }

    override fun onReady(moduleDetails: List<ModuleDetail>) {
        val detailView = view as PagingContract.ModuleDetailView<List<BaseVM>>?
        if (detailView != null) {
            // The detail view must also implement PaletteExtractor.Callback, or this cast throws.
            mPaletteExtractor.setCallback(detailView as PaletteExtractor.Callback)
            mPaletteExtractor.extract(mImage)
        }

        // Unsubscribing the earlier extraction means only the latest onReady's subscriber updates
        // the view.
        if (mLoadSub != null) {
            mLoadSub!!.unsubscribe()
        }

        // The Boolean result is ignored: the subscriber reads title, data and contentIds back from
        // the shared extractor, which accumulates across calls.
        mLoadSub = Observable.fromCallable { mExtractor.extract(moduleDetails) }
                .compose(RxUtils.runFromNewThreadToMain<Boolean>())
                .compose(autoUnSubscribe<Boolean>())
                .subscribe({
                    (view as PagingContract.ModuleDetailView<List<BaseVM>>?)?.showTitle(mExtractor.title)

                    (view as PagingContract.ModuleDetailView<List<BaseVM>>?)?.showResult(mExtractor.data)

                    // The view is read again and cast as nullable at each call, so a null view
                    // turns these calls into no-ops.
                    if (mExtractor.contentIds.size > 0) {
                        (view as PagingContract.ModuleDetailView<List<BaseVM>>?)?.showMore()
                    }
                }, { it.printStackTrace() })
    }

    override fun onFail(error: String) {}
}
