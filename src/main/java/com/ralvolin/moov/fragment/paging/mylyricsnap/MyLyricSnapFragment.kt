/*
 * Shows the user's saved lyric snaps as a grid screen. onCreate gets the view model, and
 * onViewCreated styles the toolbar and builds the RecyclerView with a LibraryAdapter.
 * onActivityCreated connects the parts: the model's list feeds the adapter, and a tapped position
 * goes from the adapter's position event to the model. The model's click event then opens the
 * detail screen. Loading starts from the storage permission callback.
 */
package com.ralvolin.moov.fragment.paging.mylyricsnap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvolin.moov.R
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.GridSupport
import com.ralvolin.moov.fragment.adapter.LibraryAdapter
import com.ralvolin.moov.ga.GA_ScreenView

class MyLyricSnapFragment : BaseFragment(), GridSupport {
    private lateinit var model: MyLyricSnapViewModel
    /**
     * Created in onViewCreated and kept so that onActivityCreated and the span lookup can reach
     * it. Those paths skip their work while it is null.
     */
    private var adapter: LibraryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProviders.of(this, viewModelFactory).get(MyLyricSnapViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_canned_lyric, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ToolbarView>(R.id.toolbar)?.run {
            setStyle(if (isRootFragment) 1 else 0)
            setTitle(R.string.menu_my_lyric_snap)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.run {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, getSpanCount()).apply {
                spanSizeLookup = this@MyLyricSnapFragment.getSpanSizeLookup()
            }
            itemAnimator = null
            adapter = LibraryAdapter.create().also { this@MyLyricSnapFragment.adapter = it }
        }
    }

    /**
     * This runs after onViewCreated, so the adapter already exists when its position event is
     * subscribed below.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        GA_ScreenView(fragmentIndex, getString(R.string.ga_my_lyric_snap))
        requireView().findViewById<ToolbarView>(R.id.toolbar).run {
            setup(this as Toolbar)
        }
        observeEvent(model.list) {
            adapter?.submitList(it)
        }
        observeEvent(model.clickEvent) {
            // Opens the detail screen for the tapped snap, passing its row id as a string, its
            // image path and its content id.
            navigation.goToLyricSnapDetail("MLPM", it._id.toString(), it.imagePath, it.contentId, "")
        }
        adapter?.run {
            subscribeEvent(positionEvent) {
                model.click(it)
            }
        }

        // Loading waits for the permission callback. The model's list also reloads by itself
        // whenever it gains an active observer.
        askStoragePermission {
            model.load()
        }
    }

    override fun getSpanCount(): Int {
        return if (isTablet) 4 else 2
    }

    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            /**
             * On a tablet, a type-18 item takes 1 of 4 spans, so four fit in a row. Any other type
             * takes all 4, and so does any position looked up before the adapter exists.
             */
            override fun getSpanSize(position: Int): Int {
                // view type 18 takes one span, everything else fills the row
                return when (adapter?.getItemViewType(position)) {
                    18 -> return 1
                    else -> getSpanCount()
                }
            }
        }
    }

    override fun getPaddingInDp(): Int {
        return 0
    }

    override fun getPaddingItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }
}
