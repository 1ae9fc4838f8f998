/*
 * Shows the user's collection as a grid list fed by a view model that is set up with the key
 * "COLLECTION". onCreate obtains the model, onViewCreated builds the RecyclerView (grid spans,
 * decorations, adapter), and onActivityCreated connects everything. That last step pushes each
 * emitted list into the adapter and the empty view, adds scroll listeners, and routes adapter
 * events to play, star, menu, navigation and fetch calls. The order matters: the adapter must
 * already exist when onActivityCreated runs, because every subscription there sits inside
 * adapter?.also.
 */
package com.ralvolin.moov.fragment.collections.main

import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvolin.moov.AnalyticsApp
import com.ralvolin.moov.MainActivity
import com.ralvolin.moov.R
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.base.ga.Analytics
import com.ralvolin.moov.base.ga.ga
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.GridSupport
import com.ralvolin.moov.fragment.MDDividerItemDecoration
import com.ralvolin.moov.fragment.PaddingItemDecoration
import com.ralvolin.moov.fragment.adapter.LibraryAdapter
import com.ralvolin.moov.fragment.collections.CollectionViewModel
import com.ralvolin.moov.ga.GA_
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.utils.kotlin.toast
import com.ralvolin.moov.utils.picasso.PicassoUtil
import javax.inject.Inject

/**
 * As a GridSupport, the fragment supplies the span count, padding, span lookup and padding
 * decoration that onViewCreated uses to build its grid.
 */
class CollectionMainFragment : BaseFragment(), GridSupport {

    /**
     * Injected, and read only when the empty view is clicked.
     */
    @Inject
    lateinit var networkManager: NetworkManager

    private lateinit var model: CollectionViewModel
    /**
     * Set in onViewCreated. If setup throws, it stays null, and list submission, event
     * subscriptions and metadata updates are then skipped.
     */
    private var adapter: LibraryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is scoped to this fragment through the factory, and init("COLLECTION") runs on
        // every onCreate.
        model = ViewModelProviders.of(this, viewModelFactory)
                .get(CollectionViewModel::class.java)
                .also {
                    it.init("COLLECTION")
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_collection_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception thrown while building the list is printed and swallowed, so the fragment
        // can carry on without an adapter.
        try {
            with(requireView()) {
                GA_ScreenView(fragmentIndex,
                        getString(R.string.ga_my_collections))
                findViewById<RecyclerView>(R.id.recycler_view)?.also {
                    it.setHasFixedSize(true)
                    val layoutManager = GridLayoutManager(it.context, getSpanCount())
                    layoutManager.spanSizeLookup = getSpanSizeLookup()
                    it.layoutManager = layoutManager
                    it.addItemDecoration(getPaddingItemDecoration())
                    // Clearing the item animator means submitted list changes appear without
                    // change animations.
                    it.itemAnimator = null

                    // dividers are drawn only for these view types
                    val divider = MDDividerItemDecoration(it.context, R.drawable.line_divider_md)
                    it.addItemDecoration(divider.whiteList(arrayListOf(20, 19, 231)))

                    // Stars are turned off for this screen, and the adapter reuses the model's
                    // bookmark and download managers.
                    val adapter = LibraryAdapter.create().also { libraryAdapter ->
                        libraryAdapter.bookmarkManager = model.bookmarkManager
                        libraryAdapter.downloadManager = model.downloadManager
                        libraryAdapter.enableStar = false
                        libraryAdapter.backgroundColor = ContextCompat.getColor(it.context, R.color.Black40)
                    }
                    this@CollectionMainFragment.adapter = adapter
                    it.adapter = adapter
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The same "COLLECTION" key is used here as in the model's init.
        key("COLLECTION", "")

        with(requireView()) {
            val toolbar = findViewById<ToolbarView>(R.id.toolbar)
            setup(toolbar)

            // Each emission ends the loading state. A null or empty list shows the empty view, and
            // any other list hides it.
            observeEvent(model.list) { list ->
                loading(false)
                findViewById<View>(R.id.emptyView)?.also {
                    it.visibility = if (list.isNullOrEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                try {
                    adapter?.submitList(list)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            findViewById<RecyclerView>(R.id.recycler_view)?.also {
                // Existing scroll listeners are cleared first, so running this again does not
                // stack duplicate listeners.
                it.clearOnScrollListeners()
                // Image requests tagged "PICASSO_TAG" are paused while the list scrolls.
                it.addOnScrollListener(PicassoUtil.pauseListener("PICASSO_TAG"))
                it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        model.scrollStateChanged(newState)
                    }
                })
            }

            findViewById<View>(R.id.emptyView)?.also {
                it.setOnClickListener {
                    // When offline, clicking the empty view only shows a toast; when online, it
                    // navigates to the landing screen.
                    when (networkManager.isOfflineMode) {
                        true -> toast(activity as Context, R.string.blocker_view_subtitle_need_online_access)
                        false -> navigation.goToLanding()
                    }
                }
            }

            adapter?.also {
                subscribeEvent(it.playEvent) {
                    play(it)
                    // A shuffle event is recorded only when the played ID equals the
                    // whole-collection media ID.
                    if (it == MediaIDHelper.createMediaIDFromCollection())
                        GA_("my_library", "shuffle", getString(R.string.ga_my_collections))
                }
                // An action of 1 stars the item; any other value passes false.
                subscribeEvent(it.starEvent) { star(it.refType!!, it.refValue!!, it.action == 1) }
                subscribeEvent(it.moreEvent) { showMore(it) }
                subscribeEvent(it.profileEvent) { goTo(it.type, it.id) }
                // The recycler's scroll state is read at the moment of the event and passed to the
                // model together with the key.
                subscribeEvent(it.fetchEvent) { key ->
                    model.fetch(key, requireView().findViewById<RecyclerView>(R.id.recycler_view).scrollState)
                }
            }
        }
    }

    /**
     * The grid has 4 columns on tablets and 3 otherwise.
     */
    override fun getSpanCount(): Int = if (isTablet) 4 else 3
    override fun getPaddingInDp(): Int = 0
    /**
     * With 3 columns, items of view type 7 take one cell each, so three fill a row, while an
     * unlisted type takes all 3. If there is no adapter, the type is null and the item spans the
     * full row.
     */
    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup? = object : GridLayoutManager.SpanSizeLookup() {
        // these view types take a single cell, everything else spans the full row
        override fun getSpanSize(position: Int): Int = when (adapter?.getItemViewType(position)) {
            7,
            13,
            671 -> 1
            else -> getSpanCount()
        }
    }

    override fun getPaddingItemDecoration(): RecyclerView.ItemDecoration = PaddingItemDecoration(context, this@CollectionMainFragment)
    /**
     * Metadata is forwarded to the adapter; with no adapter it returns Unit.
     */
    override fun onMetadataChanged(metadata: MediaMetadataCompat) = adapter?.onMetadataChanged(metadata) ?: Unit
    override fun toolbarClick() = (activity as? MainActivity)?.openMenu() ?: Unit

    /**
     * Every reference type is navigated to, and "DIRECT_URL" additionally sends an analytics event
     * first.
     */
    private fun goTo(refType: String, refValue: String) {
        if (refType == "DIRECT_URL")
            (AnalyticsApp.instance as Analytics.Callback).ga("review_2017", "banner_click")
        navigation.goTo(refType, refValue)
    }
}
