/*
 * Shows a region's artists in a paged grid backed by a view model. onCreate reads the arguments,
 * builds the adapter with bookmark callbacks and initialises the view model with the sort order.
 * onViewCreated sets up the grid, and onActivityCreated passes each artist list the view model
 * emits to the adapter. Nothing is fetched until load() posts the region id, so load() must run
 * after onCreate.
 */
package com.ralvolin.moov.fragment.search.region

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
import com.ralvolin.moov.fragment.GridSupport
import com.ralvolin.moov.fragment.PaddingItemDecoration
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.search.adapter.core.AdapterImpl
import com.ralvolin.moov.search.adapter.core.SearchEvents
import com.ralvolin.moov.search.adapter.core.SearchPagedAdapter
import com.ralvolin.moov.search.util.PicassoUtil
import rx.Observable
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class RegionArtistFragment : BaseFragment(), RegionArtistPagerFragment.Loadable, GridSupport {

    companion object {
        /**
         * Sort artists by popularity.
         */
        const val SORT_BY_POPULARITY = 1010

        /**
         * Sort artists by name.
         */
        const val SORT_BY_NAME = 1111

        /**
         * @param sortBy [SORT_BY_POPULARITY] or [SORT_BY_NAME]
         */
        fun newInstance(regionId: String, sortBy: Int): RegionArtistFragment {
            // The arguments bundle is kept when the fragment is recreated, so onCreate can always
            // read the region and sort order back from it.
            val fragment = RegionArtistFragment()
            fragment.arguments = Bundle().also {
                it.putString(KEY_ARGS_REGION_ID, regionId)
                it.putInt(KEY_ARGS_SORT, sortBy)
            }
            return fragment
        }

        private const val KEY_ARGS_REGION_ID = "KEY_ARGS_REGION_ID"
        private const val KEY_ARGS_SORT       = "KEY_ARGS_SORT"
    }

    /**
     * Both holders are filled in onCreate; regionId holds null if the argument was absent.
     */
    private val regionId = AtomicReference<String>()
    private val sortBy   = AtomicInteger()

    /**
     * The adapter captures this instance in onCreate, so assigning a new value afterwards does not
     * reach the adapter.
     */
    var events = SearchEvents()

    @Inject
    lateinit var bookmarkManager: BookmarkManager

    private lateinit var list: RecyclerView
    private lateinit var adapter: SearchPagedAdapter
    private lateinit var itemDecoration: PaddingItemDecoration
    private lateinit var itemAnimator: DefaultItemAnimator

    private lateinit var regionArtistViewModel: RegionArtistViewModel

    override fun getPaddingInDp(): Int = 16

    /**
     * postValue may be called from any thread; calling load before onCreate throws, because the
     * lateinit view model is not yet set.
     */
    override fun load() {
        regionArtistViewModel.regionId.postValue(regionId.get())
    }

    override fun getSpanCount(): Int = if (isTablet()) 4 else 3

    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            /**
             * The lookup reads the list field, so it only works once onViewCreated has assigned
             * it; with 3 spans, a 1999 item returns 3 and fills its row, while other items take 1,
             * giving three per row.
             */
            override fun getSpanSize(position: Int): Int {
                val integer = list.adapter?.getItemViewType(position)
                // view type 1999 spans the full row
                return if (integer == 1999) getSpanCount() else 1
            }
        }
    }

    /**
     * Returns a new decoration on each call, separate from the one created in onCreate.
     */
    override fun getPaddingItemDecoration(): RecyclerView.ItemDecoration = PaddingItemDecoration(context, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        regionId.set(arguments?.getString(KEY_ARGS_REGION_ID))
        // getInt returns 0 for a missing key, so SORT_BY_POPULARITY is used only when the
        // arguments bundle itself is null.
        sortBy.set(arguments?.getInt(KEY_ARGS_SORT) ?: SORT_BY_POPULARITY)

        // Created once here, so each new RecyclerView from onViewCreated reuses the same
        // decoration, animator and adapter.
        itemDecoration = PaddingItemDecoration(context, this)
        itemAnimator = DefaultItemAnimator()
        adapter = SearchPagedAdapter(getPicasso(), object : AdapterImpl.BookmarkInterface {
            override fun isBookmarkEvent(refType: String, refValue: String) =
                    bookmarkManager.isBookmarked(refType, refValue)

            // Events missing refType or refValue become an empty Observable and are dropped; the
            // rest become a Triple whose flag is true only when action is 0.
            override fun bookmarkChangeEvent() =
                    bookmarkManager.event().flatMap { event ->
                        if (event.refType.isNullOrEmpty() || event.refValue.isNullOrEmpty()) Observable.empty<Triple<String, String, Boolean>>()
                        else Observable.just(Triple(event.refType!!, event.refValue!!, event.action == 0))
                    }
        }, events)

        // The view model is scoped to this fragment, and init runs with the sort order on every
        // onCreate.
        regionArtistViewModel = ViewModelProviders.of(this, getViewModelFactory())[RegionArtistViewModel::class.java].also {
            it.init(sortBy.get())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_region_artist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        list = view.findViewById(R.id.list)
        list.layoutManager = GridLayoutManager(list.context, getSpanCount()).also {
            it.spanSizeLookup = getSpanSizeLookup()
        }
        list.addItemDecoration(itemDecoration)
        list.itemAnimator = itemAnimator
        list.adapter = adapter
        list.addOnScrollListener(PicassoUtil.pauseListener(getPicasso()))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with the view as owner ends this subscription with the view, so a recreated
        // view does not add a second one; adapter outlives the view because it is created in
        // onCreate.
        regionArtistViewModel.listOfArtist.observe(viewLifecycleOwner, Observer { list -> adapter.submitList(list) })
    }
}
