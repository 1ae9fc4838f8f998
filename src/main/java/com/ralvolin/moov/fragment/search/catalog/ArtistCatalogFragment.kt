/*
 * Shows a three-column grid of artist profiles and regions that a view model supplies, and sends
 * taps on them to navigation. onCreate builds the adapter, divider decoration and animator, and
 * subscribes to the adapter's click stream. onViewCreated attaches these to the RecyclerView.
 * onActivityCreated starts observing the view model's list, and each emitted list goes to the
 * adapter through submitList. Bookmark state reaches the adapter through the injected bookmark
 * manager, and the click subscription made in onCreate is cleared in onDestroy.
 */
package com.ralvolin.moov.fragment.search.catalog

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
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.DividerItemDecoration
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.ga.GA_Search
import com.ralvolin.moov.search.adapter.core.AdapterImpl
import com.ralvolin.moov.search.adapter.core.SearchAdapter
import com.ralvolin.moov.search.adapter.core.SearchEvents
import com.ralvolin.moov.search.decoration.CustomPaddingItemDecoration
import com.ralvolin.moov.search.model.BaseM
import com.ralvolin.moov.search.model.ProfileM
import com.ralvolin.moov.search.model.RegionM
import com.ralvolin.moov.search.util.PicassoUtil
import com.ralvolin.moov.utils.L
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class ArtistCatalogFragment : BaseFragment() {

    private lateinit var toolbar : ToolbarView

    private lateinit var list: RecyclerView

    private lateinit var itemAnimator: DefaultItemAnimator
    private lateinit var itemDecoration: DividerItemDecoration
    private lateinit var adapter: SearchAdapter
    private val events = SearchEvents()

    @Inject
    lateinit var bookmarkManager: BookmarkManager

    /**
     * Nullable so that onDestroy can drop it, and the safe calls on it then do nothing.
     */
    private var subscriptions: CompositeSubscription? = null

    private lateinit var artistCatalogViewModel: ArtistCatalogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        subscriptions = CompositeSubscription()
        itemAnimator = DefaultItemAnimator()
        // dividers only for region items (view type 3001)
        itemDecoration = DividerItemDecoration(context!!, false).whiteList(3001)

        // The adapter gets the shared picasso instance, a bridge to the bookmark manager and the
        // events object whose click stream is subscribed to below.
        adapter = SearchAdapter(picasso, object : AdapterImpl.BookmarkInterface {
            override fun isBookmarkEvent(refType: String, refValue: String): Observable<Boolean> {
                return bookmarkManager.isBookmarked(refType, refValue)
            }

            override fun bookmarkChangeEvent(): Observable<Triple<String, String, Boolean>> {
                // Turns each bookmark event into Triple(refType, refValue, isAdded), where isAdded
                // is action == 0. So action 0 yields true and any other action yields false. An
                // event whose refType or refValue is null or empty is dropped by emitting
                // Observable.empty().
                return bookmarkManager.event().flatMap { bookmark ->
                    bookmark.refType
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { refType ->
                                bookmark.refValue
                                        ?.takeIf { it.isNotEmpty() }
                                        ?.let { refValue ->
                                            Observable.just<Triple<String, String, Boolean>>(Triple(refType, refValue, bookmark.action == 0))
                                        } ?: Observable.empty()
                            } ?: Observable.empty()
                }
            }
        }, events)

        artistCatalogViewModel = ViewModelProviders.of(this, viewModelFactory).get(ArtistCatalogViewModel::class.java)

        subscriptions?.apply {
            // Clicks arrive on events.item and are observed on the main thread before navigating.
            // Only the first element of each pair is used, and items that are neither ProfileM nor
            // RegionM are ignored.
            add(events.item
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        it.first.also {
                            when (it) {
                                is ProfileM -> {
                                    navigation.goTo(it.profile)
                                    GA_Search("click_hit_artist", it.profile.refValue)
                                }

                                is RegionM -> {
                                    navigation.goToRegionArtist(it.dataObject.name, it.dataObject.regionId)
                                }
                            }
                        }
                    }, {
                        // An error is only logged, and under RxJava 1 rules the subscription ends
                        // there, so later clicks are no longer handled.
                        L.e(it)
                    }))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_artist_catalog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        list = view.findViewById(R.id.list)

        list.apply {
            // With three spans, type 3002 items fill a row three at a time while every other type
            // takes a whole row. Inside apply, adapter means the RecyclerView's nullable property,
            // so if it is not set yet every position gets the full span of 3.
            layoutManager = GridLayoutManager(context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // view type 3002 takes one of three columns, everything else spans the row
                        return when (adapter?.getItemViewType(position)) {
                            3002 -> {
                                1
                            }
                            else -> {
                                3
                            }
                        }
                    }
                }
            }

            addItemDecoration(itemDecoration)

            // The padding decoration is applied only to view types 3000 and 3001.
            addItemDecoration(CustomPaddingItemDecoration(context, 8, 3) {
                whiteList.addAll(arrayOf(3000, 3001))
            })

            // The qualified this is needed because, inside apply, itemAnimator and adapter would
            // otherwise resolve to the RecyclerView's own properties.
            itemAnimator = this@ArtistCatalogFragment.itemAnimator
            adapter = this@ArtistCatalogFragment.adapter

            // The scroll listener is built by PicassoUtil from the same picasso instance the
            // adapter uses.
            addOnScrollListener(scrollListener())
        }

        // The toolbar id comes from the R class of the audio module, not this package's R.
        toolbar = view.findViewById(com.ralvolin.moov.audio.R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            onBackPress()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The observer is scoped to the view, so observing again after a view is recreated does
        // not add a second observer on the same list.
        artistCatalogViewModel.listOfArtistAndRegion.observe(viewLifecycleOwner, Observer {
            onListOfArtistAndRegion(it)
        })
    }

    private fun onListOfArtistAndRegion(it: List<BaseM>) {
        adapter.submitList(it)
    }

    override fun onDestroy() {
        // Clearing unsubscribes the click stream before the fragment is destroyed, so no
        // navigation runs afterwards.
        subscriptions?.clear()
        subscriptions = null

        super.onDestroy()
    }

    private fun scrollListener(): RecyclerView.OnScrollListener {
        return PicassoUtil.pauseListener(picasso)
    }

    companion object {
        /**
         * Takes no arguments, because all data comes from the view model.
         */
        fun newInstance(): ArtistCatalogFragment {
            return ArtistCatalogFragment()
        }
    }
}
