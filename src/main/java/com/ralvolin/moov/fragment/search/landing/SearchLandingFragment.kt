/*
 * Shows the search landing screen as a four-column grid list and reacts to taps on its items.
 * onCreate gets the view model, points it at a content resolver with two content URIs, and
 * subscribes to the adapter's item events. onViewCreated builds the grid, attaches the decorations
 * and animator, and sets the adapter. onActivityCreated observes the view model's landing data and
 * passes each list to the adapter. The events object is shared by the click subscription and the
 * adapter, so taps inside the list reach the handler in onCreate.
 */
package com.ralvolin.moov.fragment.search.landing

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvolin.moov.R
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.DividerItemDecoration
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.network.api.search.log.SearchSessionHolder
import com.ralvolin.moov.search.adapter.core.AdapterImpl
import com.ralvolin.moov.search.adapter.core.SearchAdapter
import com.ralvolin.moov.search.adapter.core.SearchEvents
import com.ralvolin.moov.search.decoration.CustomPaddingItemDecoration
import com.ralvolin.moov.search.model.BaseM
import com.ralvolin.moov.utils.L
import javax.inject.Inject
import kotlin.Triple
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class SearchLandingFragment : BaseFragment() {

    private lateinit var list: RecyclerView

    @Inject
    lateinit var searchSessionHolder: SearchSessionHolder

    private lateinit var searchLandingViewModel: SearchLandingViewModel

    @Inject
    lateinit var bookmarkManager: BookmarkManager

    /**
     * These lazy members belong to the fragment, not the view, so one instance of each is reused
     * on every RecyclerView that onViewCreated builds.
     */
    private val itemAnimator: DefaultItemAnimator by lazy { DefaultItemAnimator() }

    private val itemDecoration: DividerItemDecoration by lazy {
        // context!! throws if this is first read while the fragment is detached; it is first read
        // in onViewCreated, when a context exists.
        DividerItemDecoration(context!!, false)
                .whiteList(4)
    }
    private val paddingItemDecoration: CustomPaddingItemDecoration by lazy {
        CustomPaddingItemDecoration(context!!, 16, 4) {
            // view types that receive the custom padding
            whiteList.addAll(arrayOf(1000, 4, 1003))
        }
    }

    /**
     * Built on first access with the current events instance, the same one whose item stream
     * onCreate subscribes to.
     */
    private val adapter: SearchAdapter by lazy {
        SearchAdapter(picasso, object : AdapterImpl.BookmarkInterface {
            override fun isBookmarkEvent(refType: String, refValue: String): Observable<Boolean> {
                // Bookmark state lookups go straight to the manager.
                return bookmarkManager.isBookmarked(refType, refValue)
            }

            override fun bookmarkChangeEvent(): Observable<Triple<String, String, Boolean>> {
                // Manager events without a refType or refValue are dropped through an empty
                // Observable. The flag is true only for action 0, so an event with action 0, type
                // "a" and value "b" becomes Triple("a", "b", true), and any other action gives
                // false.
                return bookmarkManager.event().flatMap {
                    if (!it.refType.isNullOrEmpty() && !it.refValue.isNullOrEmpty()) {
                        Observable.just(Triple(it.refType, it.refValue, it.action == 0))
                    } else {
                        Observable.empty()
                    }
                }
            }

        }, events)
    }

    /**
     * Created in onCreate and released in onDestroy; it is nullable so it can be dropped after
     * clearing.
     */
    private var subscriptions: CompositeSubscription? = null
    var events = SearchEvents()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_search_landing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list = view.findViewById(R.id.landing_list)
        // Four spans per row, matching the span sizes returned below.
        val layoutManager = GridLayoutManager(list.context, 4)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Before the adapter is set this is null and falls to the else branch. An item of
                // type 3 takes 1 of 4 spans, so four of them share a row.
                val type = list.adapter?.getItemViewType(position)
                // view types 3 and 1004 take a single cell, everything else the full row
                return when (type) {
                    3, 1004 -> {
                        1
                    }
                    else -> 4
                }
            }
        }
        list.layoutManager = layoutManager
        list.addItemDecoration(itemDecoration)
        list.addItemDecoration(paddingItemDecoration)
        list.itemAnimator = itemAnimator
        list.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with the view as owner ties updates to the view lifecycle; each emitted list
        // replaces the adapter contents through submitList.
        searchLandingViewModel.getLanding().observe(viewLifecycleOwner, Observer<List<BaseM>> { onLanding(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptions = CompositeSubscription()
        searchLandingViewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchLandingViewModel::class.java)
        // context!! throws if onCreate runs without a context.
        searchLandingViewModel.init(context!!.contentResolver, Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"), Uri.parse("content://com.obmemex.moovnext.database.provider/SEARCH"))
        // Observed on the main thread, so the session holder and view model are called from the UI
        // thread.
        subscriptions?.add(events.getItem()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // first holds the tapped item's model. View types other than 4 and 1003 are
                    // ignored.
                    when (it.first.viewType) {
                        // keyword item: start a fresh search session
                        4 -> {
                            searchSessionHolder.resetSearchSession()
                            searchSessionHolder.setPredictiveKeyword("")
                        }
                        // clear-history item
                        1003 -> {
                            searchLandingViewModel.clearHistory()
                        }
                    }
                }, { L.e(it) }))
    }

    override fun onDestroy() {
        // Unsubscribes the click handler before the fragment goes away.
        subscriptions?.clear()
        subscriptions = null
        super.onDestroy()
    }

    private fun onLanding(data: List<BaseM>) {
        adapter.submitList(data)
    }

    companion object {
        fun newInstance(): SearchLandingFragment {
            return SearchLandingFragment()
        }
    }
}
