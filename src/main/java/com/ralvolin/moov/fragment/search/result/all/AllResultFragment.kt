/*
 * Shows the combined search results in a vertical list and keeps the list and a progress bar in
 * step with an AllResultViewModel. onCreate builds the adapter before any view exists, and routes
 * item clicks from the shared SearchEvents into the view model. onViewCreated attaches that
 * adapter to the inflated RecyclerView. onActivityCreated then observes the view model's results
 * and network state. refresh is the entry point used by the parent search screen to push a new
 * keyword.
 */
package com.ralvolin.moov.fragment.search.result.all

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvolin.moov.R
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.DividerItemDecoration
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.search.SearchFragment
import com.ralvolin.moov.search.adapter.core.AdapterImpl
import com.ralvolin.moov.search.adapter.core.SearchAdapter
import com.ralvolin.moov.search.adapter.core.SearchEvents
import com.ralvolin.moov.search.util.PicassoUtil
import com.ralvolin.moov.utils.L
import javax.inject.Inject
import kotlin.Triple
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class AllResultFragment : BaseFragment(), SearchFragment.Refreshable {

    /**
     * Read only inside the adapter callbacks, so it must be injected before the list first asks
     * about bookmark state.
     */
    @Inject lateinit var bookmarkManager: BookmarkManager

    private lateinit var allResultViewModel: AllResultViewModel

    private lateinit var itemDecoration: DividerItemDecoration
    private lateinit var itemAnimator: DefaultItemAnimator
    private lateinit var adapter: SearchAdapter

    private lateinit var loading: ProgressBar
    private lateinit var list: RecyclerView

    /**
     * The same instance is handed to the adapter, and its item stream is subscribed in onCreate,
     * so reassigning it afterwards would detach clicks.
     */
    var events = SearchEvents()

    /**
     * Nullable so onDestroy can drop it after clearing; the safe calls then do nothing.
     */
    private var subscriptions: CompositeSubscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptions = CompositeSubscription()

        adapter = SearchAdapter(picasso, object : AdapterImpl.BookmarkInterface {
            override fun isBookmarkEvent(refType: String, refValue: String): Observable<Boolean> {
                return bookmarkManager.isBookmarked(refType, refValue)
            }

            override fun bookmarkChangeEvent(): Observable<Triple<String, String, Boolean>> {
                // Events with a null or empty refType or refValue are swallowed. Others become
                // (type, value, added), so an event with action 0 gives true and any other action
                // gives false.
                return bookmarkManager.event().flatMap {
                    when {
                        it.refType.isNullOrEmpty() || it.refValue.isNullOrEmpty() -> Observable.empty()
                        else -> Observable.just(Triple(it.refType, it.refValue, it.action == 0))
                    }
                }
            }
        }, events)

        // The filter drops clicks while the fragment is not the visible page. The subscription
        // stays active until onDestroy.
        subscriptions?.add(events.item.observeOn(AndroidSchedulers.mainThread())
            .filter { userVisibleHint }
            .subscribe({
                // The lambda reads allResultViewModel only when a click arrives, so assigning it a
                // few lines later in onCreate is enough.
                allResultViewModel.onClickItem(it.first, it.second)
            }, {
                L.e(it)
            }))

        // view types 2001..2006 get a divider
        val drawable = DividerItemDecoration(context!!, false).whiteList(2001).whiteList(2002).whiteList(2003).whiteList(2004).whiteList(2005).whiteList(2006)
        itemDecoration = drawable
        itemAnimator = DefaultItemAnimator()

        allResultViewModel = ViewModelProviders.of(this, viewModelFactory).get(AllResultViewModel::class.java)
    }

    override fun refresh(keyword: String) {
        // postValue lets callers use any thread; the keyword reaches observers later on the main
        // thread.
        allResultViewModel.keyword.postValue(keyword)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_search_result_child, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        list = view.findViewById(R.id.list)
        list.layoutManager = LinearLayoutManager(list.context, RecyclerView.VERTICAL, false)
        list.addItemDecoration(itemDecoration)
        list.itemAnimator = itemAnimator
        list.adapter = adapter
        // Lets Picasso pause image loading while the list scrolls.
        list.addOnScrollListener(PicassoUtil.pauseListener(picasso))

        loading = view.findViewById(R.id.loading)
        val color = ContextCompat.getColor(loading.context, R.color.Green)
        // The MULTIPLY filter tints the spinner's drawable with the green colour.
        loading.indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Registered here rather than in onCreate because both handlers touch list and loading,
        // which exist only after onViewCreated.
        allResultViewModel.all.observe(this, Observer { onAllResult(it) })
        allResultViewModel.networkState.observe(this, Observer { onNetworkState(it) })
    }

    private fun onAllResult(payload: AllResultViewModel.AllResult?) {
        // A null payload passes null straight to submitList.
        adapter.submitList(payload?.result)
    }

    // 0 shows the progress bar, 1 and 2 show the list
    private fun onNetworkState(state: Int?) {
        // Any other value, including null, leaves both views as they were.
        when (state) {
            0 -> {
                list.visibility = View.GONE
                loading.visibility = View.VISIBLE
            }
            1, 2 -> {
                list.visibility = View.VISIBLE
                loading.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        // clear unsubscribes the click stream, and nulling the field turns later safe calls into
        // no-ops.
        subscriptions?.clear();subscriptions = null
        super.onDestroy()
    }

    companion object {
        /**
         * Takes no arguments; the keyword arrives later through refresh.
         */
        fun newInstance(): AllResultFragment = AllResultFragment()
    }
}
