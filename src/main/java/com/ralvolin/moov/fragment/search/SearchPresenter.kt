/*
 * Drives the search screen: it turns keyword input into predictive, all-section and per-tab search
 * requests, keeps their results in the injected SearchHolder, and pushes view models built from
 * that holder to the view. Each kind of request keeps its own Subscription, so a new request of
 * one kind cancels the previous one of that kind, and results reach the view on the main thread.
 * With an empty keyword the presenter shows a default screen of hit artists and recent history.
 * Keywords are stored through a content provider, which moves a repeated keyword to the newest
 * entry and trims old entries.
 */
package com.ralvolin.moov.fragment.search

import android.content.ContentValues
import android.net.Uri
import android.provider.BaseColumns
import android.text.TextUtils
import com.ralvolin.moov.R
import com.ralvolin.moov.core.event.GAEvent
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.core.models.ViewModel
import com.ralvolin.moov.core.utils.CursorUtil
import com.ralvolin.moov.core.utils.DataBase
import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.fragment.menu.MenuChangeEvent
import com.ralvolin.moov.fragment.mvp.AbsPresenter
import com.ralvolin.moov.fragment.search.models.SearchSectionVM
import com.ralvolin.moov.fragment.search.models.SearchVM
import com.ralvolin.moov.network.api.search.PredictiveSearchAPI
import com.ralvolin.moov.network.api.search.RegionArtistAPI
import com.ralvolin.moov.network.api.search.SearchAPI
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.SimpleSubscriber
import java.util.ArrayList
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Presenter for the search screen
 */
class SearchPresenter @Inject
/**
 * All search state, including the keyword, tab, paging starts and result sections, lives in
 * holder, so the presenter itself holds only subscriptions and one flag.
 */
constructor(// API
        private val mSearchAPI: SearchAPI,
        private val mPredictiveSearchAPI: PredictiveSearchAPI,
        private val mRegionArtistAPI: RegionArtistAPI, // event
        private val mRxBus: RxBus, // holder
        private val holder: SearchHolder) : AbsPresenter<SearchContract.View>() {
    private var mPredictiveSubscription: Subscription? = null
    private var mSearchAllSubscription: Subscription? = null
    private var mSearchTypeSubscription: Subscription? = null
    // While false, doPredictive and doSearch return at once. start sets it false only around
    // setInput and updateTabIndex, after its own doSearch has already run.
    private var mIsFromUser = true

    // Clears any keyword and tab held from before, so start shows the default screen unless
    // holder.keyword is set again before start runs.
    init {
        holder.keyword = null
        holder.tabIndex = 0
    }

    override fun start() {
        mRxBus.send(MenuChangeEvent.SEARCH)

        val term = holder.keyword
        val position = holder.tabIndex
        // A null or empty keyword opens the default screen with the search field open; otherwise
        // the held keyword is searched again on the held tab.
        if (term == null || term.isEmpty()) {
            showDefault()
            view?.openSearchView()
        } else {
            holder.reset()
            doSearch(keyword = term, tabIndex = position, loadMore = false)
            mIsFromUser = false
            view?.setInput(term)
            view?.apply {
                updateTabIndex(position)
            }
            mIsFromUser = true
        }
    }

    // An empty keyword resets holder and sends a null vm, which lets the view clear its predictive
    // list. Otherwise the previous predictive request is cancelled, so only the latest keyword's
    // result is shown. SearchHelper fills holder.predictive before the view reads it; errors are
    // only printed.
    fun doPredictive(keyword: String) {
        if (!mIsFromUser) return
        if (TextUtils.isEmpty(keyword)) {
            holder.keyword = null
            holder.tabIndex = 0
            showDefault()
            view?.showPredictiveResult(q = keyword, vm = null)
        } else {
            mPredictiveSubscription?.unsubscribe()
            mPredictiveSubscription =
                    mPredictiveSearchAPI
                            .call(q = keyword)
                            .flatMap { SearchHelper.predictiveResult(response = it.model, holder = holder) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    {
                                        view?.apply {
                                            showPredictiveResult(q = keyword, vm = holder.predictive)
                                        }
                                    },
                                    { it.printStackTrace() })
        }
    }

    // Entry point for submitted searches, tab changes and load-more; it routes tab 0 to
    // doSearchAll and any other tab to doSearchType.
    fun doSearch(keyword: String, tabIndex: Int, loadMore: Boolean) {
        if (!mIsFromUser) return
        if (TextUtils.isEmpty(keyword)) {
            holder.keyword = null
            holder.tabIndex = 0
            showDefault()
        } else if (keyword == "moovnextndebug") {
            view?.showDebug()
        } else {
            // Turned off again by showSearchResult or by a request's error handler.
            loading(true)
            holder.let {
                // Starts a new search when holder has no keyword, or when this is not a load-more
                // and the keyword differs. Example: holder has "a", doSearch("b", 2, false) resets
                // holder, drops the pending tab request and saves "b"; doSearch("a", 2, true)
                // keeps the loaded pages.
                if (it.keyword == null || !loadMore && it.keyword != keyword) {
                    mSearchTypeSubscription?.unsubscribe()
                    holder.reset()
                    holder.keyword = keyword
                    saveHistory(keyword = keyword)
                }
                it.tabIndex = tabIndex
                if (tabIndex == 0) {
                    doSearchAll(q = keyword)
                } else {
                    doSearchType(q = keyword, tab = tabIndex, isForce = loadMore)
                }
            }
        }
    }

    // Requests the first three items of every section, using an empty type. SearchHelper.allResult
    // puts them into holder, and its emitted count of 0 posts a not-found analytics event.
    private fun doSearchAll(q: String) {
        L.e("doSearchAll -> $q")
        mSearchAllSubscription?.unsubscribe()
        mSearchAllSubscription =
                mSearchAPI
                        .call(q = q, type = "", start = 0, length = 3)
                        .flatMap { SearchHelper.allResult(response = it.model, holder = holder) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { result ->
                                    result?.let { if (it == 0) GAEvent.Search(String.format("result_not_found(%s)", SearchHelper.labelGA("")), q).post() }
                                    // A response is shown only while its keyword is still the
                                    // one held in holder, so a result for an older or cleared
                                    // keyword is dropped.
                                    if (holder.keyword == q) {
                                        showSearchResult(keyword = q,
                                                         tabIndex = 0,
                                                         isLoadMore = false)
                                    }
                                },
                                { loading(false); it.printStackTrace() })
    }

    // The paging start comes from holder for each tab. The condition allows a request on a first
    // load (start 0, not forced) or on a forced load-more with start above 0. Example: a tab
    // already at start 20 that is clicked again without force sends nothing, and a forced
    // load-more at start 0 sends nothing.
    private fun doSearchType(q: String, tab: Int, isForce: Boolean) {
        val type = holder.type(position = tab)
        val start = holder.startIndex(position = tab)

        if (type != null && (start <= 0 || isForce) && (start != 0 || !isForce)) {
            mSearchTypeSubscription?.unsubscribe()
            L.e("doSearchType -> $q/$start/$tab")
            mSearchTypeSubscription =
                    mSearchAPI
                            .call(q = q, type = type, start = start, length = 20)
                            .flatMap { SearchHelper.typeResult(type = type, response = it.model, holder = holder) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { ret ->
                                        ret?.let { if (it == 0) GAEvent.Search(String.format("result_not_found(%s)", SearchHelper.labelGA(type)), q).post() }
                                        // Unlike doSearchAll, there is no keyword check here. A
                                        // stale tab result is avoided only by doSearch cancelling
                                        // mSearchTypeSubscription when the keyword changes.
                                        showSearchResult(keyword = q,
                                                         tabIndex = tab,
                                                         isLoadMore = isForce)
                                    },
                                    { loading(false); it.printStackTrace() })
        }
    }

    // The SearchVM is rebuilt from all holder sections each time, so a load-more shows the
    // appended items without changing the tab bar or the selected tab.
    private fun showSearchResult(keyword: String, tabIndex: Int, isLoadMore: Boolean) {
        loading(false)

        if (!isLoadMore) {
            view?.updateTabBar(true)
            view?.updateTabIndex(tab = tabIndex)
        }

        view?.showSearchResult(keyword,
                               tabIndex,
                               SearchVM.Builder(keyword = keyword)
                                       .all(vm = holder.all)
                                       .artist(vm = holder.artist)
                                       .songs(vm = holder.product)
                                       .playlist(vm = holder.playlist)
                                       .album(vm = holder.album)
                                       .lyrics(vm = holder.lyric)
                                       .video(vm = holder.video)
                                       .build())
    }

    private fun showDefault() {
        loading(false)
        view?.updateTabBar(false)
        L.e("is view null: ${getView() == null}")
        loadHitArtists()
        loadHistory()
    }

    // The region artists are fetched once and cached in holder. Later default screens reuse the
    // cache without a network call, and an error leaves it null, so the next call tries again.
    private fun loadHitArtists() {
        if (holder.regionArtists == null) {
            mRegionArtistAPI
                    .call(genre = null, type = 1, key = "")
                    .subscribe(
                            {
                                val regionArtists = it.model
                                regionArtists.doRandom(false)
                                holder.regionArtists = regionArtists
                                updateHitArtists()
                            },
                            { it.printStackTrace() })
        } else {
            updateHitArtists()
        }
    }

    // If there are no profiles, an empty list is sent, so the view shows no hit-artist block.
    private fun updateHitArtists() {
        val vms = ArrayList<BaseVM>()
        val regionArtists = holder.regionArtists
        if (regionArtists != null && regionArtists.profiles.size > 0) {
            vms.add(
                    SearchSectionVM(
                            title = R.string.search_artist_catalog_hits_artist, type = 0).noCount())
            val elements = ViewModel(302)
            elements.`object` = regionArtists
            vms.add(elements)
        }
        view?.showHitArtists(vms)
    }

    // Reads the ten most recent 'ALL' keywords, newest first by _id. SearchHelper.historyResult
    // stores them in holder.history, which the view then reads.
    private fun loadHistory() {
        holder.let {
            DataBase.rawQuery(
                    context,
                    "SELECT keyword FROM search_history WHERE type='ALL' ORDER BY _id DESC limit 10",
                    null,
                    { cursor -> CursorUtil.getString(cursor, "keyword") })
                    .toList()
                    .flatMap { SearchHelper.historyResult(list = it, holder = holder) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ view?.showHistory(elements = holder.history) }, { it.printStackTrace() })
        }
    }

    // Deletes every row behind the SEARCH provider URI. History is reloaded in onCompleted, which
    // runs only when the delete did not throw.
    fun clearHistory() {
        Observable
                .fromCallable {
                    context.contentResolver.delete(
                            Uri.parse("content://com.obmemex.moovnext.database.provider/SEARCH"), null, null)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { L.i("clear history success") },
                        { it.printStackTrace() },
                        { loadHistory() })
    }

    fun onTabClick(keyword: String, index: Int) {
        view?.updateTabIndex(tab = index)
        doSearch(keyword = keyword, tabIndex = index, loadMore = false)

        // Clears the loading indicator that doSearch turned on. This covers the case where
        // doSearchType decides to send no request.
        loading(false)
    }

    // Delete-then-insert removes any earlier copy of the keyword, so a repeated search moves it to
    // a new _id instead of adding a duplicate row.
    fun saveHistory(keyword: String) {
        if (TextUtils.isEmpty(keyword)) return
        Observable
                .fromCallable {
                    val uri = Uri.parse("content://com.obmemex.moovnext.database.provider/SEARCH")
                    val values = ContentValues()
                    values.put("keyword", keyword)
                    values.put("type", "ALL")
                    val cr = context.contentResolver
                    cr.delete(uri, "keyword=? AND type=?", arrayOf(keyword, "ALL"))
                    cr.insert(uri, values)

                    // reduce history count
                    val cursor = cr.query(uri, arrayOf(BaseColumns._ID), "type=?", arrayOf("ALL"), null)
                    if (cursor != null) {
                        // Keeps the stored count near 50. Each save removes at most one row: the
                        // last row; the provider orders this table by _id descending, so that is
                        // the oldest.
                        if (cursor.count > 50) {
                            cursor.moveToLast()
                            val id = cursor.getInt(0)
                            cr.delete(uri, BaseColumns._ID + "=?", arrayOf(id.toString()))
                        }
                        cursor.close()
                    }
                    return@fromCallable true
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SimpleSubscriber())
    }
}
