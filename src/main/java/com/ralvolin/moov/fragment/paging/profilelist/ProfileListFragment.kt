/*
 * Shows a paged grid of profile items under an image header, fed by ProfileListViewModel. onCreate
 * builds the view model from the fragment arguments, and onViewCreated builds the grid and the
 * adapter. onActivityCreated then connects the view model's streams to the toolbar, the blocker
 * view and the adapter, so the adapter field must already be set. The span lookup and the padding
 * decoration both treat view types 8 and 14 as single cells, and every other type fills a row.
 */
package com.ralvolin.moov.fragment.paging.profilelist

import android.graphics.Rect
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
import com.ralvolin.moov.adapter.BaseHeaderVH
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.core.holder.model.SimpleVM
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.core.view.blocker.BlockerView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.GridSupport
import com.ralvolin.moov.fragment.PaddingItemDecoration
import com.ralvolin.moov.fragment.adapter.HeaderImpl
import com.ralvolin.moov.fragment.adapter.LibraryPagedAdapter
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.utils.picasso.PicassoUtil

class ProfileListFragment : BaseFragment(), GridSupport {

    private lateinit var model: ProfileListViewModel
    private var adapter: LibraryPagedAdapter? = null

    private var sendGA = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProviders.of(this, viewModelFactory)
                .get(ProfileListViewModel::class.java)
        // The bundle here is the one built in newInstance, holding the ref type and ref value
        // strings.
        model.init(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_paging_profile_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ToolbarView>(R.id.toolbar).apply {
            setStyle(if (isRootFragment()) 1 else 0)
        }

        view.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, spanCount)
                    .apply { spanSizeLookup = this@ProfileListFragment.spanSizeLookup }
            addItemDecoration(paddingItemDecoration)

            // Inside this apply block, adapter means the RecyclerView's own property, so the also
            // call copies the same instance into the fragment field for later use.
            adapter = LibraryPagedAdapter.create().apply {
                headerImpl = object : HeaderImpl {
                    override fun createHeader(parent: ViewGroup): BaseHeaderVH = ProfileListHeaderVH(parent)
                    // The header binds only when the holder is a ProfileListHeaderVH and the view
                    // model is a SimpleVM with non-empty text; that text is passed to Picasso as
                    // the image to load. The load is tagged PICASSO_TAG so the scroll listener can
                    // pause it.
                    override fun onBindHeader(holder: BaseHeaderVH, vm: BaseVM, position: Int) {
                        (holder as? ProfileListHeaderVH)?.let {
                            (vm as? SimpleVM)?.text.orEmpty().takeIf { text -> text.isNotEmpty() }?.let { text ->
                                it.picasso.load(text)
                                        .centerCrop()
                                        .fit()
                                        .tag("PICASSO_TAG")
                                        .into(it.imageView)
                            }
                        }
                    }
                }
            }.also { this@ProfileListFragment.adapter = it }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setup(requireView().findViewById(R.id.toolbar))

        // Each lambda receives the emitted value as its receiver, so this is the status, the title
        // or the paged list.
        observeEvent(model.loadStatus) { updateLoadStatus(this) }
        observeEvent(model.title) { updateTitle(this) }
        observeEvent(model.list) { adapter?.submitList(this) }

        requireView().findViewById<RecyclerView>(R.id.recycler_view)
                .addOnScrollListener(PicassoUtil.pauseListener("PICASSO_TAG"))

        // The adapter is null only if the recycler view was not found in onViewCreated; in that
        // case no play or profile events are subscribed.
        adapter?.let { a ->
            subscribeEvent(a.playEvent) { play(this) }
            subscribeEvent(a.profileEvent) { navigation.goTo(this) }
        }
    }

    override fun onDestroyView() {
        // This detaches the adapter from the RecyclerView while the view still exists, but the
        // fragment field keeps its reference.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = null
        super.onDestroyView()
    }

    /*-------------*/
    /*  Grid Mode  */
    /*-------------*/

    override fun getSpanCount() = if (isTablet()) 4 else 2

    /**
     * For example, on a phone the span count is 2, so two type-8 items share a row while any other
     * type takes both columns; on a tablet four type-8 items share a row.
     */
    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            // item types 8 and 14 take a single span, all others fill the row
            override fun getSpanSize(position: Int) = when (adapter?.getItemViewType(position)) {
                8, 14 -> 1
                else -> spanCount
            }
        }
    }

    override fun getPaddingItemDecoration(): RecyclerView.ItemDecoration {
        return object : PaddingItemDecoration(context, this@ProfileListFragment) {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                try {
                    // With no layout manager the type is -1, which matches no case, so outRect is
                    // left unchanged; only types 8 and 14 get the parent's padding.
                    when (parent.layoutManager?.getItemViewType(view) ?: -1) {
                        8, 14 -> {
                            super.getItemOffsets(outRect, view, parent, state)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getPaddingInDp() = 0

    /*--------------------*/
    /*  Player Callback   */
    /*--------------------*/

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        // Each metadata change goes to the adapter, and nothing happens while the adapter is null.
        adapter?.onMetadataChanged(metadata)
    }

    /*----------------------*/
    /*  Observe Callback    */
    /*----------------------*/

    private fun updateLoadStatus(status: Int?) {
        // Status values other than 0, 1 and 2, including null, leave the screen unchanged.
        when (status) {
            0 -> loading(true)
            1 -> loading(false)
            2 -> {
                loading(false)
                // The elvis binds tighter than the comparison, so a null adapter counts as empty
                // and shows blocker type 3.
                if (adapter?.itemCount ?: 0 <= 0) {
                    context?.let {
                        val blocker = BlockerView(it, 3).apply { noToolbar() }
                        showBlockerView(blocker, requireView().findViewById<FrameLayout>(R.id.blocker_view_container))
                    }
                }
            }
        }
    }

    private fun updateTitle(title: String?) {
        requireView().findViewById<ToolbarView>(R.id.toolbar).setTitle(title.orEmpty())
        try {
            if (sendGA) {
                // The screen name joins the title and the ref type; a null title becomes the text
                // null here, though the toolbar shows an empty title.
                GA_ScreenView(fragmentIndex, "$title ( ${model.refType} ) ")
                sendGA = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun newInstance(refType: String, refValue: String): ProfileListFragment {
            return ProfileListFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_ARGS_REF_TYPE", refType)
                    putString("KEY_ARGS_REF_VALUE", refValue)
                }
            }
        }
    }
}
