/*
 * Shows one library collection, chosen by a tag string stored in the fragment arguments, as a
 * RecyclerView under a toolbar. The fragment runs in a set order: newInstance stores the tag,
 * onCreate obtains the CollectionViewModel and initialises it, onViewCreated builds the layout
 * manager and adapter, and onActivityCreated wires the toolbar, model observers and adapter
 * events. Data flows from the model's observable fields into the toolbar and adapter, and user
 * actions from the adapter and menu flow back into model calls. The adapter field is the state
 * shared by these steps.
 */
package com.ralvolin.moov.fragment.collections.child

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.TintUtils
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.filter.FilterPopup
import com.ralvolin.moov.filter.MyAlbumFilterPopup
import com.ralvolin.moov.filter.MyArtistFilterPopup
import com.ralvolin.moov.filter.MyConcertFilterPopup
import com.ralvolin.moov.filter.MyPlaylistFilterPopup
import com.ralvolin.moov.filter.StarredSongFilterPopup
import com.ralvolin.moov.filter.StarredVideoFilterPopup
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.GridSupport
import com.ralvolin.moov.fragment.MDDividerItemDecoration
import com.ralvolin.moov.fragment.PaddingItemDecoration
import com.ralvolin.moov.fragment.adapter.LibraryAdapter
import com.ralvolin.moov.fragment.collections.CollectionViewModel
import com.ralvolin.moov.fragment.filter.FilterInfo
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.utils.picasso.PicassoUtil

class CollectionChildFragment : BaseFragment(), GridSupport {

    /**
     * Assigned in onViewCreated and cleared in onDestroyView, so it is null outside the view's
     * lifetime; every use goes through ?. and silently does nothing then.
     */
    private var adapter: LibraryAdapter? = null

    private lateinit var model: CollectionViewModel

    companion object {

        /**
         * The tag is stored under "KEY_ARGS_TAG" and read back in onCreate and onActivityCreated,
         * with the empty default used when it is absent.
         */
        fun newInstance(tag: String) = CollectionChildFragment().apply {
            arguments = Bundle().apply {
                putString("KEY_ARGS_TAG", tag)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders.of(this, ...) scopes the model to this fragment, so the same instance
        // survives configuration changes.
        model = ViewModelProviders.of(this, viewModelFactory)[CollectionViewModel::class.java].apply {
            init(arguments?.getString("KEY_ARGS_TAG") ?: "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_collections_child, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            view.findViewById<RecyclerView>(R.id.recycler_view).also { recyclerView ->
                recyclerView.setHasFixedSize(true)
                // Starred songs and starred video are shown as a divided linear list; every other
                // tag, including unknown ones, gets a grid sized by spanCount.
                when (model.tag.value) {
                    "STARRED_SONGS", "STARRED_VIDEO" -> {
                        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                        recyclerView.addItemDecoration(
                                MDDividerItemDecoration(recyclerView.context, R.drawable.line_divider_md)
                                        .whiteList(arrayListOf(3001, 20, 19))
                        )
                    }
                    else -> {
                        // The lookup reads the adapter field only at layout time, so it sees the
                        // adapter assigned a few lines below.
                        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount).also {
                            it.spanSizeLookup = spanSizeLookup
                        }
                        recyclerView.addItemDecoration(paddingItemDecoration)
                    }
                }
                // With no item animator, list submissions and notifyDataSetChanged redraw items
                // without change animations.
                recyclerView.itemAnimator = null
                val libraryAdapter = LibraryAdapter.create().also {
                    it.setContentProvider(model.contentProvider)
                    it.setBookmarkManager(model.bookmarkManager)
                    it.setDownloadManager(model.downloadManager)
                    it.setEnableStar(false)
                    it.setBackgroundColor(ContextCompat.getColor(recyclerView.context!!, R.color.Black40))
                }
                // Kept in the field so onActivityCreated can subscribe to its events and submit
                // lists to it.
                adapter = libraryAdapter
                recyclerView.adapter = libraryAdapter
            }
        } catch (e: Exception) {
            // On failure the adapter field may stay null, so the later subscriptions in
            // onActivityCreated are skipped.
            e.printStackTrace()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setup(requireView().findViewById<ToolbarView>(R.id.toolbar) as Toolbar)
        model.init(arguments?.getString("KEY_ARGS_TAG") ?: "")
        observeEvent(model.title) { updateTitle(it) }
        observeEvent(model.menu) { updateMenu(it) }
        // Turns the model's string resource into a screen-view call with this fragment's index; a
        // failure here is logged rather than crashing the observer.
        observeEvent(model.ga) {
            try {
                val fragmentIndex = fragmentIndex
                val title = getString(it)
                GA_ScreenView(fragmentIndex, title)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        observeEvent(model.list) { adapter?.submitList(it) }
        observeEvent(model.playEvent) { play(it) }
        observeEvent(model.downloadEvent) { navigation.download(it.toTypedArray(), { }) }
        observeEvent(model.enableFilter) { updateFilter(it) }
        observeEvent(model.showFilterEvent) { showFilterPopup(it) }
        observeEvent(model.bottomSheetEvent) { showBottomSheet(it) }

        // Clearing first means a repeated onActivityCreated on the same view does not stack
        // duplicate scroll listeners; scroll state is forwarded to the model.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).also {
            it.clearOnScrollListeners()
            it.addOnScrollListener(PicassoUtil.pauseListener("PICASSO_TAG"))
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    model.scrollStateChanged(newState)
                }
            })
        }

        adapter?.also {
            // Adapter events are routed back to the model or navigation; fetch also passes the
            // RecyclerView's current scroll state.
            subscribeEvent(it.playEvent) { tag -> model.playWithFilter(tag) }
            // The !! operators throw if the event lacks a ref type or value; the star flag is true
            // only when action equals 1.
            subscribeEvent(it.starEvent) { event -> star(event.refType!!, event.refValue!!, event.action == 1) }
            subscribeEvent(it.moreEvent) { bundle -> showMore(bundle) }
            subscribeEvent(it.profileEvent) { key -> navigation.goTo(key) }
            subscribeEvent(it.resetFilterEvent) { model.resetFilter() }
            subscribeEvent(it.fetchEvent) { refKey ->
                model.fetch(refKey, requireView().findViewById<RecyclerView>(R.id.recycler_view).scrollState)
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view goes away, then drops the field so later callbacks
        // skip it.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = null
        adapter = null
        super.onDestroyView()
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        super.onMetadataChanged(metadata)
        adapter?.onMetadataChanged(metadata)
    }

    /**
     * Tablets always get 4 columns; on other devices "PAT" gets 3 and any other tag gets 2.
     */
    override val spanCount: Int
        get() {
            return when {
                isTablet -> 4
                model.tag.value == "PAT" -> 3
                else -> 2
            }
        }

    override val spanSizeLookup: GridLayoutManager.SpanSizeLookup
        get() {
            return object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // View types 7 and 13 take one cell and any other type fills the whole row;
                    // e.g. with spanCount 3, three type-7 items share a row. With no adapter the
                    // type is null and the item fills the row.
                    return when (adapter?.getItemViewType(position)) {
                        7, 13 -> 1
                        else -> spanCount
                    }
                }
            }
        }

    /**
     * Zero padding is what PaddingItemDecoration receives through this GridSupport.
     */
    override fun getPaddingInDp(): Int = 0

    override val paddingItemDecoration: RecyclerView.ItemDecoration
        get() {
            return PaddingItemDecoration(context, this)
        }

    /**
     * Rebinds every visible item so anything that depends on offline mode redraws.
     */
    override fun onOfflineModeChanged(isOfflineMode: Boolean) {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Reports the click as handled for any item, including ids not matched here.
     */
    override fun toolbarMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_download -> model.download()
            R.id.action_filter -> model.openFilter()
            R.id.action_more -> model.more()
        }
        return true
    }

    /**
     * Searches the current menu each time because updateMenu may replace it; only the filter
     * action is tinted, green when a filter is active and white otherwise.
     */
    private fun updateFilter(enable: Boolean) {
        for (i in 0 until requireView().findViewById<ToolbarView>(R.id.toolbar).menu.size()) {
            requireView().findViewById<ToolbarView>(R.id.toolbar).menu.getItem(i).also {
                if (it.itemId == R.id.action_filter) {
                    TintUtils.tint(it, context, if (enable) R.color.Green else R.color.White)
                }
            }
        }
    }

    private fun showFilterPopup(filterInfo: FilterInfo) {
        try {
            // Unknown tags give no popup, so nothing is shown. activity!! throws when detached,
            // which the catch below logs.
            val popup: FilterPopup? = when (model.tag.value) {
                "PAB" -> MyAlbumFilterPopup(activity!!, filterInfo)
                "PAT" -> MyArtistFilterPopup(activity!!, filterInfo)
                "PCO" -> MyConcertFilterPopup(activity!!, filterInfo)
                "STARRED_SONGS" -> StarredSongFilterPopup(activity!!, filterInfo)
                "STARRED_VIDEO" -> StarredVideoFilterPopup(activity!!, filterInfo)
                "MY_PLAYLIST" -> MyPlaylistFilterPopup(activity!!, filterInfo)
                else -> null
            }
            popup?.also {
                // The model receives the filter choices, and the popup is anchored to the
                // toolbar's filter action view.
                it.setCallback(model)
                it.showPopupWindow(requireView().findViewById<ToolbarView>(R.id.toolbar).findViewById<View>(R.id.action_filter))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateTitle(stringRes: Int) {
        requireView().findViewById<ToolbarView>(R.id.toolbar).setTitle(stringRes)
    }

    private fun updateMenu(menuRes: Int) {
        requireView().findViewById<ToolbarView>(R.id.toolbar).apply {
            // Clearing before inflating keeps items from piling up when the model emits a new
            // menu.
            menu.clear()
            inflateMenu(menuRes)
        }
    }
}
