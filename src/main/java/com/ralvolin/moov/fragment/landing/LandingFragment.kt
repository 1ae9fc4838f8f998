/*
 * Builds the landing screen: a toolbar plus a pull-to-refresh vertical list whose rows come from
 * LandingViewModel. The model is created in onCreate, the list and adapter in onViewCreated, and
 * all wiring happens in onActivityCreated. List updates go to the adapter and load status ends the
 * refresh spinner. Adapter events are routed to fetching, playback, menus, navigation or a
 * tutorial overlay. The overlay path waits for a layout pass, then anchors a RecentlyPlayOverlay
 * to each fully visible recently-played row.
 */
package com.ralvolin.moov.fragment.landing

import android.graphics.Point
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.ralvolin.moov.MainActivity
import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.LayoutUtil
import com.ralvolin.moov.base.view.overlay.OverlayView
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.adapter.LibraryAdapter
import com.ralvolin.moov.fragment.adapter.LinearLayoutManagerWrapper
import com.ralvolin.moov.fragment.overlay.OverlayEvent
import com.ralvolin.moov.fragment.overlay.RecentlyPlayOverlay
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileActivity
import com.ralvolin.moov.fragment.viewholder.RecentlyPlayVH
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.ga.GA_Search
import com.ralvolin.moov.utils.picasso.PicassoUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class LandingFragment : BaseFragment() {

    lateinit var model: LandingViewModel

    private var adapter: LibraryAdapter? = null

    private var init: Boolean = false

    var initial: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model must exist before onViewCreated, which reads model.bookmarkManager and
        // model.downloadManager; touching the lateinit field earlier would throw.
        model = ViewModelProviders
            .of(this, viewModelFactory)
            .get(LandingViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_landing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        key("LND", "")
        GA_ScreenView(fragmentIndex, getString(R.string.ga_landing))

        view.findViewById<ToolbarView>(R.id.toolbar)?.apply {
            setTitle(R.string.landing_title)
            inflateMenu(R.menu.menu_landing)
        }

        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManagerWrapper(context).apply {
                orientation = LinearLayoutManagerWrapper.VERTICAL
                recycleChildrenOnDetach = true
            }

            // Inside this apply block, "adapter =" sets the RecyclerView's own adapter. The also
            // block keeps the same instance in the fragment field, so onActivityCreated and
            // onMetadataChanged can reach it.
            adapter = LibraryAdapter.create().apply {
                screenWidth = LayoutUtil.getWidthInPixel(context)
                bookmarkManager = model.bookmarkManager
                downloadManager = model.downloadManager
            }.also { this@LandingFragment.adapter = it }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val toolbar = requireView().findViewById<ToolbarView>(R.id.toolbar)
        setup(toolbar)
        // A failing submitList is caught and printed, so a bad list does not crash the screen. The
        // jump to the top happens only while init is true, and clearing it afterwards limits that
        // to one update.
        observeEvent(model.list) { list ->
            try {
                adapter?.submitList(list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (init) {
                view?.findViewById<RecyclerView>(R.id.recycler_view)?.layoutManager?.scrollToPosition(0)
                init = false
            }
        }
        // Each status is a pair: first is the status code and second is an error Bundle, both
        // handed to updateLoadStatus.
        observeEvent(model.loadStatus) { status ->
            updateLoadStatus(status.first, status.second)
        }
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.addOnScrollListener(PicassoUtil.pauseListener("PICASSO_TAG"))
        // A pull-to-refresh only asks the model to reload. The spinner stops later, when
        // loadStatus emits a code handled by updateLoadStatus.
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setOnRefreshListener { model.refresh() }

        // These subscriptions rely on the adapter built in onViewCreated; if that field is null,
        // no row event reaches the model or navigation.
        adapter?.apply {
            subscribeEvent(fetchEvent) { fetchEvent ->
                model.fetch(fetchEvent)
            }
            subscribeEvent(playEvent) { playEvent ->
                play(playEvent)
            }
            subscribeEvent(moreEvent) { moreEvent ->
                showMore(moreEvent)
            }
            subscribeEvent(profileEvent) { profileEvent ->
                navigation.goTo(profileEvent)
            }
            subscribeEvent(overlayEvent) { event ->
                showOverlay(view?.findViewById(R.id.recycler_view), event)
            }
        }
    }

    /**
     * Code 0 closes the refresh with a 300 ms delay and code 1 closes it at once with success
     * true. Null or any other code leaves the spinner as it is.
     */
    private fun updateLoadStatus(status: Int?, error: Bundle?) {
        when (status) {
            0 -> {
                view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh(300)
            }
            1 -> {
                view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh(true)
            }
        }
    }

    override fun toolbarClick() {
        (activity as? MainActivity)?.openMenu()
    }

    /**
     * Every toolbar menu item logs the search click and opens search. Returning true marks the
     * click as handled.
     */
    override fun toolbarMenuItemClick(item: MenuItem): Boolean {
        GA_Search("click_landing_search")
        navigation.goToSearch(false)

        return true
    }

    /**
     * Playback metadata changes are passed straight to the adapter.
     */
    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        adapter?.onMetadataChanged(metadata)
    }

    private fun showOverlay(recyclerView: RecyclerView?, event: OverlayEvent) {
        // Nothing is shown without a recycler view, or while the tutorial manager reports
        // event.which as not ready.
        if (recyclerView == null) return
        if (!(model.tutorialManager.isReady(event.which))) return

        // Once laid out, anchor the tutorial overlay to each fully visible recently-played row
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    // The listener removes itself first so it runs on one layout pass only.
                    // Otherwise every later layout would add another overlay.
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManagerWrapper? ?: return
                    // Only completely visible rows are checked, so a partly scrolled-off
                    // recently-played row gets no overlay.
                    val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()

                    for (j in firstVisibleItem..lastVisibleItem) {
                        when (val holder = recyclerView.findViewHolderForAdapterPosition(j)) {
                            is RecentlyPlayVH -> {
                                val target = holder.targetView()
                                // getLocationInWindow fills the target's top-left corner in window
                                // coordinates. For example, a target at x 40, y 300 gives
                                // Point(40, 300), and the same numbers go to
                                // EditProfileActivity.start on click.
                                val windowLocation = intArrayOf(0, 0).apply { target.getLocationInWindow(this) }
                                val center = Point(windowLocation[0], windowLocation[1])

                                RecentlyPlayOverlay(context!!, center).apply {
                                    // The nickname is read from the event's arguments, with a
                                    // default when the key is missing.
                                    val nickname = event.args.getString("nickname", "")
                                    setNickname(nickname!!)
                                    setLanguage(model.languageConfig.isEnglish)
                                    subscribeEvent(clickEvent) {
                                        try {
                                            EditProfileActivity.start(activity!!, windowLocation[0], windowLocation[1])
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                    listener = object : OverlayView.Listener {
                                        // Dismissing the overlay closes its sheet with a 0L
                                        // argument.
                                        override fun onDismiss() = dismissOverlaySheet(0L)
                                    }
                                }.also {
                                    showOverlaySheet(it)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception in the layout callback, including a failed cast or a null
                    // context or activity, is printed instead of thrown.
                    e.printStackTrace()
                }
            }
        })
    }
}
