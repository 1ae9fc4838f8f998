/*
 * Loads a region's artists page by page, in the order chosen by the tab index, and pushes the
 * combined list to the view. Pages are cached by number in regionArtists. Each successful load
 * re-renders every cached page, and sortBy resets the page, the end flag and the cache before it
 * reloads. resume loads the next page, and start restores the selected tab and the screen name.
 */
package com.ralvolin.moov.fragment.search.artistcatalog

import android.util.SparseArray

import com.ralvolin.moov.BasePresenter
import com.ralvolin.moov.core.holder.model.ProfileVM
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.fragment.ScreenName
import com.ralvolin.moov.fragment.mvp.AbsPresenter
import com.ralvolin.moov.network.api.search.RegionArtistAPI
import com.ralvolin.moov.network.api.search.model.RegionArtists
import com.ralvolin.moov.utils.L

import rx.Subscription

import javax.inject.Inject

class ArtistCatalogPagerPresenter @Inject constructor(private val api: RegionArtistAPI, private val screenName: ScreenName) : AbsPresenter<ArtistCatalogPagerContract.View>(), BasePresenter {
    var title: String? = null
    private var loadSub: Subscription? = null
    private var page: Int = 1
    /**
     * Keyed by page number; SparseArray keeps its keys in ascending order, so rendering goes
     * through the pages in order.
     */
    private var regionArtists: SparseArray<RegionArtists> = SparseArray<RegionArtists>()
    private var tabIndex: Int = 0
    private var isLastPage: Boolean = false
    var regionId: String? = null
    var result: List<ProfileVM>? = null

    private val sort: String
        get() {
            return when (tabIndex) {
                0 -> "popularity"
                1 -> "name"
                else -> ""
            }
        }

    fun sortBy(index: Int) {
        // Example: after pages 1 and 2 load, page is 3; switching to tab 1 sets page back to 1 and
        // drops both cached pages.
        if (tabIndex != index) {
            tabIndex = index
            page = 1
            isLastPage = false
            regionArtists.clear()
            loadNextPage()
        }
    }

    fun loadNextPage() {
        L.i("load next page -> $page")
        // A page already in the cache is only re-rendered, with no request.
        if (regionArtists[page] != null) {
            onLoadFinished()
            return
        }

        // Cancels a request that is still running, so only one load is active at a time.
        loadSub?.also {
            it.unsubscribe()
            loadSub = null
        }
        loadSub = api.call(null, regionId, page, sort)
                .flatMap { RxUtils.isResultCodeSuccess(it) }
                .compose(autoUnSubscribe())
                .subscribe({
                    // A null or empty profile list marks the end; page does not advance, so later
                    // calls ask for the same page again.
                    if (it.model?.profiles == null || it.model?.profiles?.size == 0) {
                        isLastPage = true
                    } else {
                        regionArtists.append(page, it.model)
                        page++
                    }
                    onLoadFinished()
                }, {
                    // Errors are only printed; page stays the same, so the next call retries it,
                    // and the loading indicator is not changed here.
                    it.printStackTrace()

                })

    }

    override fun start() {
        title?.also {
            if (it.isNotEmpty())
                screenName[fragmentIndex] = it
        }
        view?.updateTabIndex(tabIndex)
    }

    override fun resume() {
        title?.also {
            view?.updateTitle(it)
        }
        loadNextPage()
    }

    private fun onLoadFinished() {
        // At the end only the loading indicator is hidden, and the list already shown is kept.
        if (isLastPage) {
            view?.setLoading(false)
        } else {
            view?.clear()
            view?.setLoading(false)
            // Rebuilds the whole list from every cached page using view type 341, the type the
            // fragment's padding decoration matches; for example, two cached pages of 20 profiles
            // give 40 items.
            val list = arrayListOf<ProfileVM>()
            regionArtists.let {
                (0 until it.size())
                        .map { regionArtists[regionArtists.keyAt(it)] }
                        .mapNotNull { it?.profiles }
                        .forEach {
                            it.mapTo(list) {
                                ProfileVM.Builder(it)
                                        .viewType(341)
                                        .build()
                            }
                        }
            }
            view?.addAll(list)
        }
    }
}
