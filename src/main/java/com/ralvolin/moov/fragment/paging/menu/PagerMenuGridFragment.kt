/*
 * Child page of a pager menu that shows a paged grid, loaded only when refresh receives a
 * non-empty reference type and value. The adapter outlives the views and is reattached in each
 * onViewCreated. onActivityCreated sets up image-load pausing on scroll and the adapter's events.
 * refresh starts the view model and observes its list and load status. The span lookup and the
 * item decoration both branch on the adapter's item view types.
 */
package com.ralvolin.moov.fragment.paging.menu

import android.graphics.Rect
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.core.view.blocker.BlockerView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.GridSupport
import com.ralvolin.moov.fragment.PaddingItemDecoration
import com.ralvolin.moov.fragment.adapter.LibraryPagedAdapter
import com.ralvolin.moov.utils.picasso.PicassoUtil

class PagerMenuGridFragment : BaseFragment(), GridSupport, PagerMenuFragment.ChildPagerMenu {

    /**
     * The model is created in onCreate but not initialised until refresh calls init.
     */
    private lateinit var model: PagerMenuGridViewModel
    private var adapter: LibraryPagedAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        model = viewModelFactory.let { factory ->
            ViewModelProviders.of(this, factory)
                    .get(PagerMenuGridViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_menu_pager_child, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.recycler_view)?.also { rv ->
            rv.setHasFixedSize(true)
            rv.layoutManager = GridLayoutManager(rv.context, getSpanCount())
                    .also { manager ->
                        manager.spanSizeLookup = getSpanSizeLookup()
                    }
            rv.addItemDecoration(getPaddingItemDecoration())
        }

        // The adapter is created once and kept across view recreation, so a rebuilt view shows the
        // list that was already loaded.
        if (adapter == null) {
            adapter = LibraryPagedAdapter.create()
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
                .adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.recycler_view)
                .also { rv ->
                    rv.clearOnScrollListeners()
                    rv.addOnScrollListener(PicassoUtil.pauseListener("PICASSO_TAG"))
                }

        adapter?.apply {
            subscribeEvent(playEvent) { play(it) }
            subscribeEvent(profileEvent) { navigation.goTo(it) }
        }
    }

    override fun onDestroyView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = null
        super.onDestroyView()
    }

    /**
     * Phones get two columns and tablets four.
     */
    override fun getSpanCount(): Int = if (isTablet) 4 else 2

    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {

            override fun getSpanSize(position: Int): Int {
                // Item types 8 and 14 take one cell, so two fit per row on a phone and four on a
                // tablet. Any other type, or a null adapter giving a null type, spans the whole
                // row.
                return adapter?.getItemViewType(position).let { type ->
                    if (type == 8 || type == 14) {
                        1
                    } else {
                        getSpanCount()
                    }
                }
            }
        }
    }

    override fun getPaddingInDp(): Int = 0

    override fun getPaddingItemDecoration(): RecyclerView.ItemDecoration {
        return object : PaddingItemDecoration(context, this) {

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                try {
                    // Falls back to -1 when there is no layout manager, which matches neither
                    // padded type.
                    val type = parent.layoutManager?.getItemViewType(view) ?: -1
                    // Only item types 7 and 13 get the base padding. Every other item keeps the
                    // zero offsets RecyclerView starts with.
                    if (type == 7 || type == 13) {
                        super.getItemOffsets(outRect, view, parent, state)
                    }

                } catch (e: Exception) {
                    // A failure here is only printed, and that item gets no padding.
                    e.printStackTrace()
                }
            }
        }
    }

    // PagerMenu

    override fun refresh(refType: String, refValue: String) {
        // A blank type or value leaves the model untouched and registers no observers.
        if (!refType.isEmpty() && !refValue.isEmpty()) {
            model.init(refType, refValue)
            // Both observers use the fragment as lifecycle owner, so they deliver only while it is
            // started and are removed when it is destroyed.
            model.loadStatus.observe(this, Observer<Int> { updateLoadStatus(it) })
            model.list.observe(this, Observer<PagedList<BaseVM>> { updateList(it) })
        }
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        adapter?.onMetadataChanged(metadata)
    }

    // private

    private fun updateLoadStatus(status: Int?) {
        // Status 0 turns loading on and 1 turns it off. Status 2 turns it off and may show the
        // empty blocker. Null or any other value does nothing.
        when (status) {
            0 -> loading(true)
            1 -> loading(false)

            2 -> {
                loading(false)

                // The blocker is placed in the container only when status 2 arrives with no items,
                // as with an empty result. A null adapter counts as empty.
                if ((adapter?.itemCount ?: 0) <= 0) {
                    context?.also { context ->
                        showBlockerView(BlockerView(context, 3).apply { noToolbar() }, requireView().findViewById<FrameLayout>(R.id.blocker_view_container))
                    }
                }
            }
        }
    }

    private fun updateList(list: PagedList<BaseVM>) {
        adapter?.submitList(list)
    }
}
