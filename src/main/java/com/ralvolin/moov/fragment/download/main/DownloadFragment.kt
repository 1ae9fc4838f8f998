/*
 * Shows the downloads list in a RecyclerView, with a toolbar filter menu and an empty-state
 * layout. onCreate gets the view model, onViewCreated builds the list and its adapter, and
 * onActivityCreated wires view model streams to the UI and adapter events back to the model and
 * navigation. That order matters: the model must exist before it is observed, and the adapter must
 * exist before its events are subscribed. The UI methods look views up again on each call, so they
 * need the view to exist.
 */
package com.ralvolin.moov.fragment.download.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvolin.moov.AnalyticsApp
import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.TintUtils
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.filter.DownloadFilterPopup
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.MDDividerItemDecoration
import com.ralvolin.moov.fragment.adapter.LibraryAdapter
import com.ralvolin.moov.ga.GA_AutoDownload
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.utils.kotlin.toast
import com.ralvolin.moov.utils.picasso.PicassoUtil

class DownloadFragment : BaseFragment() {

    /**
     * Set in onCreate. onActivityCreated and the empty-button click read it later, so nothing may
     * touch it before onCreate runs.
     */
    private lateinit var model: DownloadViewModel
    /**
     * Null until onViewCreated creates it. The adapter?. calls in onActivityCreated do nothing
     * while it is null.
     */
    private var adapter: LibraryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProviders.of(this, viewModelFactory).get(DownloadViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_download_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<ToolbarView>(R.id.toolbar)
        toolbar.inflateMenu(R.menu.menu_download)

        // recycler view
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // With no item animator, lists passed to submitList show up without change animations.
        recyclerView.itemAnimator = null

        val noDivideIds = mutableListOf<Int>()
        noDivideIds.add(402)
        val decorator = MDDividerItemDecoration(
                recyclerView.context, R.drawable.line_divider_md
        ).whiteList(noDivideIds)
        recyclerView.addItemDecoration(decorator)

        adapter = LibraryAdapter.create().apply {
            setBackgroundColor(ContextCompat.getColor(recyclerView.context, R.color.Black40))
        }
        recyclerView.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsApp.instance.setScreenName(fragmentIndex, getString(R.string.ga_download))
        requireView().findViewById<ToolbarView>(R.id.toolbar).apply { setup(this) }

        // view models
        model.run {
            // Each stream feeds one UI method: the list goes to the adapter, filter info opens the
            // popup, and the two booleans drive the filter tint and the empty state.
            observeEvent(list) { adapter?.submitList(it) }
            observeEvent(showFilterEvent) { showFilterPopup(it) }
            observeEvent(enableFilter) { tintMenuFilter(it) }
            observeEvent(showEmptyEvent) { showEmptyView(it) }
        }

        // recyclerView
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            // Old listeners are cleared before the Picasso pause listener is added, so running
            // this method again on the same view leaves only one such listener.
            clearOnScrollListeners()
            addOnScrollListener(PicassoUtil.pauseListener("PICASSO_TAG"))
        }

        // button
        requireView().findViewById<RelativeLayout>(R.id.download_empty_button).setOnClickListener {
            // When offline, the button shows a toast instead of opening the landing screen.
            if (model.networkManager.isOfflineMode) {
                activity.toast(R.string.blocker_view_subtitle_need_online_access)
            } else {
                navigation.goToLanding()
            }
        }

        // adapter
        adapter?.run {
            subscribeEvent(profileEvent) { navigation.goTo(it) }
            subscribeEvent(fetchEvent) { model.fetch(it) }
            subscribeEvent(resetFilterEvent) { model.resetFilter() }
            // The event carries a pair: first holds the type and id, second is the on/off flag.
            // For example, type "PP" with true triggers auto download and names the analytics
            // event "MyDownloads_auto_Playlist_ON". Types other than the four listed are logged as
            // Album.
            subscribeEvent(autoDownloadEvent) {
                try {
                    this@DownloadFragment.triggerAutoDownload(it.first.type, it.first.id, it.second)

                    val screenView = GA_ScreenView()
                    val stateSuffix = if (it.second) "_ON" else "_OFF"
                    when (it.first.type) {
                        "PC",
                        "PP",
                        "UPL" -> {
                            GA_AutoDownload("MyDownloads_auto_Playlist$stateSuffix", screenView)
                        }
                        "STARRED_SONGS" -> {
                            GA_AutoDownload("MyDownloads_auto_MySongs$stateSuffix", screenView)
                        }
                        else -> {
                            GA_AutoDownload("MyDownloads_auto_Album$stateSuffix", screenView)
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * This ignores which item was clicked: every toolbar item asks the model to open the filter,
     * and the method always reports the click as handled.
     */
    override fun toolbarMenuItemClick(item: MenuItem): Boolean {
        model.openFilter()
        return true
    }

    /**
     * The popup is anchored to the filter action's view and reports back through the model as its
     * callback. Any failure while building or showing it is printed and swallowed.
     */
    private fun showFilterPopup(filterInfo: DownloadFilterInfo) {
        try {
            DownloadFilterPopup(
                    activity!!, filterInfo
            ).apply {
                setCallback(model)
            }.showPopupWindow(
                    requireView().findViewById<ToolbarView>(R.id.toolbar).findViewById(R.id.action_filter)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The list and the empty layout are shown one at a time. The menu is hidden while the empty
     * layout is visible, so the filter cannot be opened on an empty screen.
     */
    private fun showEmptyView(enable: Boolean) {
        if (enable) {
            requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.empty_layout).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.empty_layout).visibility = View.GONE
        }

        setMenuVisibility(!enable)
    }

    /**
     * Instead of the fragment's own menu, this sets the visibility of each item in the toolbar's
     * menu. It calls requireView, so it needs the view to exist.
     */
    override fun setMenuVisibility(isVisible: Boolean) {
        val toolBar = requireView().findViewById<ToolbarView>(R.id.toolbar)
        toolBar?.run {
            for (i in 0 until menu.size()) {
                menu.getItem(i)?.run {
                    this.isVisible = isVisible
                }
            }
        }
    }

    /**
     * Only the item with the filter action id is tinted: green while a filter is on, white
     * otherwise.
     */
    private fun tintMenuFilter(enable: Boolean) {
        val toolBar = requireView().findViewById<ToolbarView>(R.id.toolbar)
        toolBar?.run {
            for (i in 0 until menu.size()) {
                menu.getItem(i).run {
                    if (this.itemId == R.id.action_filter) {
                        TintUtils.tint(this, toolBar.context,
                                if (enable) R.color.Green else R.color.White
                        )
                    }
                }
            }
        }
    }
}
