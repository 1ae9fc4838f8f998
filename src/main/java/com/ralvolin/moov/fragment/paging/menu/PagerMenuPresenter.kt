/*
 * Presents the paged category list for one menu. setup stores refType, categoryId and title,
 * points CategoryListRepo at them and posts a MenuChangeEvent on the RxBus. attachView registers
 * this presenter as the repo callback; resume loads, loadNext pages and stop releases the repo.
 * Results return through onCategoryListReady and reach the view only while one is attached, and
 * failures are ignored.
 */
package com.ralvolin.moov.fragment.paging.menu

import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.fragment.ScreenName
import com.ralvolin.moov.fragment.menu.MenuChangeEvent
import com.ralvolin.moov.fragment.mvp.AbsPresenter
import com.ralvolin.moov.fragment.paging.PagingContract
import com.ralvolin.moov.network.api.profile.model.CategoryList
import javax.inject.Inject

class PagerMenuPresenter @Inject constructor(private val repo: CategoryListRepo, private val rxBus: RxBus, private val screenName: ScreenName) : AbsPresenter(), PagingContract.Presenter, CategoryListRepo.Callback {
    var refType: String = ""
    var categoryId: String = ""
    var title: String = ""

    override fun attachView(view: PagingContract.View<List<CategoryList>>) {
        super.attachView(view)
        repo.setCallback(this)
    }

    fun setup(refType: String, categoryId: String, title: String?) {
        this.refType = refType
        this.categoryId = categoryId
        // A null title becomes "", so the screen name set in start reads, for example, "Pop (
        // genre ) " or " ( genre ) ".
        this.title = title ?: ""
        repo.init(refType, categoryId)
        rxBus.send(MenuChangeEvent.Builder().refType(refType).refValue(categoryId).build())
    }

    override fun start() {
        screenName.set(fragmentIndex, title + " ( " + refType + " ) ")
    }

    override fun resume() {
        repo.load()
    }

    override fun stop() {
        repo.release()
    }

    override fun loadNext() {
        repo.loadNext()
    }

    override fun onCategoryListReady(sparseArray: List<CategoryList>) {
        // The view may be detached, so it is cast to a nullable type and skipped when null.
        val view = view as PagingContract.View<List<CategoryList>>?
        if (view != null) {
            view.showResult(sparseArray)
        }
    }

    override fun onCategoryListFail(errorCode: Int) {
        // do nothing
    }
}
