/*
 * Shows a single-column paged list for one reference type and value, under a toolbar title. The
 * view model is set up in onCreate from the fragment arguments, and onViewCreated builds the grid
 * and adapter. onActivityCreated then connects the model's list to the adapter and its load status
 * to the loading state and the blocker overlay. Adapter events either open a profile or start
 * playback.
 */
package com.ralvolin.moov.fragment.paging.card

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvolin.moov.R
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.core.view.blocker.BlockerView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.GridSupport
import com.ralvolin.moov.fragment.PaddingItemDecoration
import com.ralvolin.moov.fragment.adapter.LibraryPagedAdapter
import com.ralvolin.moov.utils.picasso.PicassoUtil

class CardViewFragment : BaseFragment(), GridSupport {

    companion object {

        /**
         * Stores the reference type, value and title under fixed keys. onCreate passes this bundle
         * to the view model's init.
         */
        fun newInstance(refType: String, refValue: String, title: String): CardViewFragment {
            val args = Bundle()
            args.putString("KEY_ARGS_REF_TYPE", refType)
            args.putString("KEY_ARGS_REF_VALUE", refValue)
            args.putString("KEY_ARGS_TITLE", title)

            val fragment = CardViewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var model: CardViewModel
    private var adapter: LibraryPagedAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to this fragment through viewModelFactory, and init runs again
        // each time onCreate does.
        model = ViewModelProviders.of(this, viewModelFactory)
                .get(CardViewModel::class.java)

        model.init(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_menu_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<ToolbarView>(R.id.toolbar)
        toolbar.setStyle(if (isRootFragment) 1 else 0)
        toolbar.setTitle(model.title)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView?.also { rv ->
            rv.setHasFixedSize(true)
            // The span count is 1 and the lookup also returns 1, so every item fills the full row.
            rv.layoutManager = GridLayoutManager(rv.context, getSpanCount())
                    .also { manager ->
                        manager.spanSizeLookup = getSpanSizeLookup()
                    }
            rv.addItemDecoration(getPaddingItemDecoration())

            // A new adapter is made for each view, and onDestroyView removes it from the
            // RecyclerView.
            adapter = LibraryPagedAdapter.create()
            rv.adapter = adapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireView().findViewById<ToolbarView>(R.id.toolbar))
                .let { toolbar ->
                    setup(toolbar)
                }

        key(model.refType, model.refValue)

        // The observers are set up here, after onViewCreated, so the adapter they feed already
        // exists.
        observeEvent(model.list) {
            adapter?.submitList(it)
        }

        observeEvent(model.loadStatus) {
            updateLoadStatus(it)
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view)
                .addOnScrollListener(PicassoUtil.pauseListener("PICASSO_TAG"))

        // The safe call skips subscribing when onViewCreated found no RecyclerView and so made no
        // adapter.
        adapter?.apply {
            // events
            subscribeEvent(profileEvent) { profile ->
                navigation.goTo(profile)
            }

            subscribeEvent(playEvent) { value ->
                play(value)
            }
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter drops the RecyclerView's reference to it as the view is destroyed.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = null
        super.onDestroyView()
    }

    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {

            /**
             * Returns the full span count for every position, which is 1 here.
             */
            override fun getSpanSize(position: Int): Int = getSpanCount()
        }
    }

    override fun getPaddingItemDecoration(): RecyclerView.ItemDecoration {
        // This anonymous subclass has no overrides, so the base decoration applies as it is, with
        // this fragment as its GridSupport.
        return object : PaddingItemDecoration(context, this) {

        }
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        adapter?.onMetadataChanged(metadata)
    }

    private fun updateLoadStatus(status: Int?) {
        // Any blocker shown for an earlier status is cleared before the new status is handled.
        dismissBlockerView(requireView().findViewById<FrameLayout>(R.id.blocker_view_container))

        when (status) {
            0 -> loading(true)
            1 -> loading(false)
            2 -> {
                loading(false)

                // The blocker shows only when status 2 arrives and the adapter holds no items,
                // with a null adapter counting as 0. An empty result shows it, but one loaded item
                // does not.
                if ((adapter?.itemCount ?: 0) <= 0) {
                    context?.also { context ->
                        showBlockerView(BlockerView(context, 3).apply { noToolbar() }, requireView().findViewById<FrameLayout>(R.id.blocker_view_container))
                    }
                }
            }
        }
    }

    override fun getPaddingInDp(): Int = 8

    override fun getSpanCount(): Int = 1
}
