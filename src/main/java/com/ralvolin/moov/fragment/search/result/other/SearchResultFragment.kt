/*
 * Shows paged search results of one type in a vertical list backed by SearchResultViewModel.
 * onCreate reads the type from the arguments, builds the adapter with bookmark streams from
 * BookmarkManager, routes item clicks to the view model and initializes it. onViewCreated attaches
 * the adapter and progress bar to the views, and onActivityCreated then observes the paged list
 * and refresh state. New keywords arrive through refresh, and the click subscription lives from
 * onCreate until onDestroy.
 */
package com.ralvolin.moov.fragment.search.result.other

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvolin.moov.R
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.DividerItemDecoration
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.search.SearchFragment
import com.ralvolin.moov.search.adapter.core.AdapterImpl
import com.ralvolin.moov.search.adapter.core.SearchEvents
import com.ralvolin.moov.search.adapter.core.SearchPagedAdapter
import com.ralvolin.moov.search.model.BaseM
import com.ralvolin.moov.search.util.PicassoUtil
import com.ralvolin.moov.utils.L

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class SearchResultFragment : BaseFragment(), SearchFragment.Refreshable {

    private lateinit var list: RecyclerView
    private lateinit var loading: ProgressBar

    private lateinit var searchResultAdapter: SearchPagedAdapter
    private lateinit var searchResultViewModel: SearchResultViewModel

    private lateinit var searchType: String

    private lateinit var itemDecoration: DividerItemDecoration
    private lateinit var itemAnimator: DefaultItemAnimator

    /**
     * Created in onCreate and cleared and nulled in onDestroy, so the safe calls on it do nothing
     * after that.
     */
    private var subscriptions: CompositeSubscription? = null

    @Inject
    lateinit var bookmarkManager: BookmarkManager

    /**
     * Handed to the adapter and subscribed in onCreate, so assigning a new instance after onCreate
     * reaches neither of them.
     */
    var events = SearchEvents()

    override fun refresh(keyword: String) {
        // postValue lets any thread call this, but only after onCreate, because the lateinit view
        // model is unset before then.
        searchResultViewModel.keyword.postValue(keyword)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptions = CompositeSubscription()
        val bundle = arguments

        if ((bundle != null) && bundle.containsKey(ARGS_SEARCH_RESULT_TYPE)) {
            // A key that is present but holds a null value fails with the same exception as a
            // missing key.
            searchType = bundle.getString(ARGS_SEARCH_RESULT_TYPE) ?: throw RuntimeException("The search type is required")

            // dividers are drawn only for the search result view types 2001..2006
            itemDecoration = DividerItemDecoration(context!!, false)
                    .whiteList(2001)
                    .whiteList(2002)
                    .whiteList(2003)
                    .whiteList(2004)
                    .whiteList(2005)
                    .whiteList(2006)

            itemAnimator = DefaultItemAnimator()

            searchResultAdapter = SearchPagedAdapter(picasso, object : AdapterImpl.BookmarkInterface {
                override fun isBookmarkEvent(refType: String, refValue: String): Observable<Boolean> = bookmarkManager.isBookmarked(refType, refValue)
                // events without a ref type or value are dropped; action 0 maps to true
                override fun bookmarkChangeEvent(): Observable<Triple<String, String, Boolean>> = bookmarkManager.event().flatMap {
                    if (!TextUtils.isEmpty(it.refType) && !TextUtils.isEmpty(it.refValue))
                        // Any action other than 0 yields false in the triple's third value.
                        Observable.just(Triple(it.refType, it.refValue, it.action == 0))
                    else
                        Observable.empty<Triple<String, String, Boolean>>()
                }
            }, events)
            // Clicks are handled on the main thread and dropped while userVisibleHint is false,
            // and each pair is forwarded as its first and second values.
            subscriptions?.add(events.item
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { userVisibleHint }
                    .subscribe({
                        searchResultViewModel.onClickItem(it.first, it.second)
                    }, {
                        // An error ends this subscription, so clicks after it are no longer
                        // forwarded.
                        L.e(it)
                    }))

            // Scoped to this fragment, so the same instance is returned across configuration
            // changes, and init runs again with the type on every onCreate.
            searchResultViewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchResultViewModel::class.java)
            searchResultViewModel.init(searchType)

            // Null emissions are skipped by the safe-call apply.
            searchResultViewModel.dataNotFound.observe(this, Observer {
                it?.apply {
                    searchResultViewModel.onResultNotFound(this)
                }
            })

            // Returning here is the only way past the throw below.
            return
        }

        throw RuntimeException("The search type is required")
    }

    // state 0 shows the progress bar, states 1 and 2 hide it
    private fun onNetworkState(networkState: Int?) {
        // Null or any value other than 0, 1 and 2 leaves the visibility unchanged.
        when (networkState) {
            0 -> {
                loading.visibility = View.VISIBLE
            }
            1 -> {
                loading.visibility = View.GONE
            }
            2 -> {
                loading.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(com.ralvolin.moov.R.layout.fragment_search_result_child, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        list = view.findViewById(R.id.list)
        list.layoutManager = LinearLayoutManager(list.context, RecyclerView.VERTICAL, false)
        list.addItemDecoration(itemDecoration)
        list.itemAnimator = itemAnimator

        list.adapter = searchResultAdapter

        // The scroll listener comes from PicassoUtil and is bound to the inherited picasso
        // instance.
        list.addOnScrollListener(PicassoUtil.pauseListener(picasso))

        loading = view.findViewById(R.id.loading)

        val color = ContextCompat.getColor(loading.context, R.color.Green)
        // MULTIPLY tints the indeterminate spinner with the Green color resource.
        loading.indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Registered here, after onViewCreated has set list and loading, so the observers can
        // touch those views safely. The fragment itself is the lifecycle owner.
        searchResultViewModel.listOfSearchResult.observe(this, Observer {
            onPagedListReady(it)
        })

        searchResultViewModel.refreshState.observe(this, Observer {
            onNetworkState(it)
        })
    }

    private fun onPagedListReady(searchResultContainer: PagedList<BaseM>?) {
        // Passing null to submitList clears the adapter's list.
        searchResultAdapter.submitList(searchResultContainer)
    }

    override fun onDestroy() {
        // clear unsubscribes the click stream so that it no longer calls the view model.
        subscriptions?.clear()
        subscriptions = null

        super.onDestroy()
    }

    companion object {
        private const val ARGS_SEARCH_RESULT_TYPE = "KEY_ARGS_SEARCH_RESULT_TYPE"
        /**
         * Storing the type in the arguments is what lets onCreate read it, including when the
         * fragment is recreated.
         */
        fun newInstance(type: String): SearchResultFragment =
                SearchResultFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARGS_SEARCH_RESULT_TYPE, type)
                    }
                }
    }
}
