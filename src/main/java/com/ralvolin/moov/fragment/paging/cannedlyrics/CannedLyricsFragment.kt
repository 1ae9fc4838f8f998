/*
 * Shows the canned lyric items of one category in a grid and opens a lyric snap detail when an
 * item is tapped. newInstance stores the ref value and title as arguments, and onCreate hands
 * those arguments to CannedLyricsViewModel. onViewCreated builds the toolbar and a RecyclerView
 * with a LibraryAdapter. onActivityCreated then observes the model's load status and list, and
 * routes the adapter's item events to navigation. The adapter must exist before onActivityCreated
 * runs, because the observers and the event subscription reach it only through the nullable field.
 */
package com.ralvolin.moov.fragment.paging.cannedlyrics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvolin.moov.R
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.core.view.blocker.BlockerView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.GridSupport
import com.ralvolin.moov.fragment.PaddingItemDecoration
import com.ralvolin.moov.fragment.adapter.LibraryAdapter
import com.ralvolin.moov.utils.picasso.PicassoUtil

import hk.norrezo.dialog.LyricSnapDialog

class CannedLyricsFragment : BaseFragment(), GridSupport {

    /**
     * Set in onCreate, so any use before that point throws.
     */
    private lateinit var model: CannedLyricsViewModel
    /**
     * Stays null if the layout has no recyclerView, and every later use is null-safe.
     */
    private var adapter: LibraryAdapter? = null

    override fun getPaddingInDp(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProviders.of(this, viewModelFactory).get(CannedLyricsViewModel::class.java)
        model.init(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_canned_lyric, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar
        view.findViewById<ToolbarView>(R.id.toolbar)?.let {
            val model = model
            it.title = model.title
            it.setStyle(if (isRootFragment) 1 else 0)
        }

        // RecyclerView
        view.findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.setHasFixedSize(true)
            // The span count is 4 columns on a tablet and 2 otherwise.
            val layoutManager = GridLayoutManager(it.context, spanCount)
            // Every position takes a single span, so a phone grid always holds two items per row.
            layoutManager.spanSizeLookup = spanSizeLookup
            it.layoutManager = layoutManager
            it.addItemDecoration(paddingItemDecoration)
            // With no item animator, list updates redraw without change animations.
            it.itemAnimator = null
            adapter = LibraryAdapter.create()
            it.adapter = adapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Toolbar
        setup(view!!.findViewById<View>(R.id.toolbar) as Toolbar)

        // Observer
        val model = model
        model.loadStatus.observeEvent { updateLoadStatus(this) }
        // Observing list makes CannedLyricsLiveData active, and that is what starts the network
        // load in the view model.
        model.list.observeEvent { adapter?.submitList(this) }

        view!!.findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(PicassoUtil.pauseListener("PICASSO_TAG"))

        // refValue, image and content belong to the emitted item. A null image or content throws
        // at the !!, and the catch below only prints it, so tapping such an item does nothing.
        adapter?.cannedLyricEvent?.subscribeEvent {
            try {
                navigation.goToLyricSnapDetail(
                    "CLPM",
                    refValue,
                    image!!,
                    content!!.refValue,
                    model.title
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        LyricSnapDialog().showWithCheck(context!!, activity?.supportFragmentManager)
    }

    override fun onDestroyView() {
        // This runs before super, while the view still exists. The adapter field outlives the
        // view, so it is detached from the RecyclerView that is being destroyed.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = null
        super.onDestroyView()
    }

    override fun getSpanCount(): Int = if (isTablet) 4 else 2

    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = 1
        }
    }

    /**
     * Passes this fragment as the GridSupport, which supplies span count, lookup and the padding
     * of 0 dp.
     */
    override fun getPaddingItemDecoration(): RecyclerView.ItemDecoration = object: PaddingItemDecoration(context, this) {}

    // 0 = loading, 1 = loaded, 2 = failed
    private fun updateLoadStatus(status: Int?) {
        when (status) {
            0 -> loading(true)
            1 -> loading(false)
            2 -> {
                loading(false)
                if ((adapter?.itemCount ?: 0) <= 0) {
                    context?.let {
                        showBlockerView(
                            BlockerView(it, 3).apply { noToolbar() },
                            view!!.findViewById<FrameLayout>(R.id.blocker_view_container)
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These keys must match the ones read in CannedLyricsViewModel.init, or the category and
         * title fall back to "".
         */
        fun newInstance(refValue: String, title: String): CannedLyricsFragment = CannedLyricsFragment().apply {
            arguments = Bundle().apply {
                putString("KEY_ARGS_REF_VALUE", refValue)
                putString("KEY_ARGS_TITLE", title)
            }
        }
    }
}
