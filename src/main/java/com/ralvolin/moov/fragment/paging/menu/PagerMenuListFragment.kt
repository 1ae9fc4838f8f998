/*
 * Shows a paged list in a RecyclerView, filled by a view model once refresh passes it a type and
 * value. The model is created in onCreate, so refresh only works after that. The adapter outlives
 * the view and is reattached to each new RecyclerView. Load status updates drive a loading
 * indicator and, when loading ends with no items, an empty-state blocker.
 */
package com.ralvolin.moov.fragment.paging.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvolin.moov.R
import com.ralvolin.moov.core.view.blocker.BlockerView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.DividerItemDecoration
import com.ralvolin.moov.fragment.adapter.LibraryPagedAdapter
import com.ralvolin.moov.utils.picasso.PicassoUtil

class PagerMenuListFragment : BaseFragment(), PagerMenuFragment.ChildPagerMenu {
    private lateinit var model: PagerMenuListViewModel
    /**
     * Kept outside the view so that a recreated view reuses the same adapter and the list already
     * submitted to it.
     */
    private var adapter: LibraryPagedAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProviders.of(this, viewModelFactory)[PagerMenuListViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_menu_pager_child, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, false))
            itemAnimator = null
        }

        // Built once per fragment instance, so later view recreations keep the existing paged
        // data.
        if (adapter == null) {
            adapter = LibraryPagedAdapter.create()
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            // Old listeners are removed first, so repeated calls leave only one pause listener on
            // the list.
            clearOnScrollListeners()
            addOnScrollListener(PicassoUtil.pauseListener("PICASSO_TAG"))
        }

        adapter?.apply {
            // Profile events from list items are turned into navigation to the key each event
            // carries.
            subscribeEvent(profileEvent) { key -> navigation.goTo(key) }
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the old RecyclerView be released while the adapter itself
        // stays in the field.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = null
        super.onDestroyView()
    }

    override fun refresh(refType: String, refValue: String) {
        // The model is started only when both arguments are non-empty; otherwise refresh does
        // nothing.
        if (!refType.isNullOrEmpty() && !refValue.isNullOrEmpty()) {
            model.init(refType, refValue)
            observeEvent(model.loadStatus) { status: Int? -> updateLoadStatus(status) }
            observeEvent(model.list) { list -> adapter?.submitList(list) }
        }
    }

    // region Private Methods

    // 0 shows loading, 1 hides it, 2 hides it and shows a blocker when the list is empty
    private fun updateLoadStatus(status: Int?) {
        when (status) {
            0 -> loading(true)
            1 -> loading(false)
            2 -> {
                loading(false)
                // A missing adapter counts as zero items, so status 2 with no adapter still shows
                // the blocker.
                if ((adapter?.itemCount ?: 0) <= 0) {
                    context?.let { context ->
                        BlockerView(context, 3).apply {
                            noToolbar()
                            showBlockerView(this, requireView().findViewById<FrameLayout>(R.id.blocker_view_container))
                        }
                    }
                }
            }
        }
    }
    // endregion
}
