/*
 * Shows the downloaded-songs screen as the MVP view for DownloadSongPresenter. It builds the list
 * and adapter, passes row, toolbar and shuffle actions to the presenter, and draws whatever the
 * presenter sends back through the contract. The order of calls matters: injection runs in
 * onAttach, the list is set up in onViewCreated, the shuffle subscription is made in
 * onActivityCreated once the adapter exists, and the adapter is released in onDestroyView.
 */
package com.ralvolin.moov.fragment.downloadsong.main

import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.core.holder.callback.ListCallback
import com.ralvolin.moov.filter.DownloadSongFilterPopup
import com.ralvolin.moov.fragment.MDDividerItemDecoration
import com.ralvolin.moov.fragment.bottomsheet.content.toBundle
import com.ralvolin.moov.fragment.mvp.MVPFragment
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.utils.picasso.PicassoUtil
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_download_song_main.*
import javax.inject.Inject

class DownloadSongFragment : MVPFragment<DownloadSongContract.View, DownloadSongPresenter>(), DownloadSongContract.View {

    @Inject
    lateinit var presenter: DownloadSongPresenter
    /**
     * The adapter is null before onViewCreated, after onDestroyView, or when setup throws, so
     * every use of it goes through ?.
     */
    private var adapter: DownloadSongAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null

    @Inject
    lateinit var contentProvider: MediaContentProvider
    @Inject
    lateinit var networkManager: NetworkManager

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the injected fields are set before the base
        // class's attach logic runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        return inflater.inflate(R.layout.fragment_download_song_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any failure while building the list is only printed; the adapter may then stay null, and
        // the later ?. calls do nothing.
        try {
            recycler_view.setHasFixedSize(true)
            linearLayoutManager = LinearLayoutManager(context)
            recycler_view.layoutManager = linearLayoutManager
            // With no item animator, setItems updates show without change animations.
            recycler_view.itemAnimator = null
            // Only view type 1, the audio row type, is passed to the divider's whiteList.
            val types = arrayListOf<Int>()
            types.add(1)

            recycler_view.addItemDecoration(
                    MDDividerItemDecoration(context, com.ralvolin.moov.R.drawable.line_divider_md)
                            .whiteList(types)
            )
            // Play goes to the presenter, star to the base star helper, and more opens the more
            // sheet.
            val listCallback = object : ListCallback {
                override fun onPlay(mediaId: String) {
                    presenter.onPlay(mediaId)
                }

                override fun onStar(refType: String, refValue: String, remove: Boolean) {
                    star(refType, refValue, remove)
                }

                override fun onMore(content: Content, position: Int) {
                    var bundle = content.toBundle()

                    // Only off-air content adds the KEY_ARGS_OFFAIR flag to the bundle.
                    if (content.isOffair) {
                        bundle.putBoolean("KEY_ARGS_OFFAIR", true)
                    }

                    showMore(bundle)
                }
            }
            // context!! throws if the fragment is detached, which the surrounding try catches.
            adapter = DownloadSongAdapter(context!!, contentProvider, listCallback)
            recycler_view.adapter = adapter
            // Clearing first leaves the Picasso pause listener as the only scroll listener.
            recycler_view.clearOnScrollListeners()
            recycler_view.addOnScrollListener(PicassoUtil.pauseListener("PICASSO_TAG"))
            toolbar.inflateMenu(com.ralvolin.moov.R.menu.menu_download_song)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun providePresenter(): DownloadSongPresenter {
        return presenter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setup(toolbar)
        download_empty_button.setOnClickListener {
            // When offline, a toast explains that online access is needed instead of going to the
            // landing screen.
            if (networkManager.isOfflineMode) {
                Toast.makeText(activity, com.ralvolin.moov.R.string.blocker_view_subtitle_need_online_access, Toast.LENGTH_LONG).show()
            } else {
                navigation.goToLanding()
            }
        }
        // If setup failed and the adapter is null, no shuffle subscription is made.
        adapter?.let {
            subscribeEvent(it.shuffleEvent) {
                presenter.onShuffle()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list drops its adapter reference, and the field is cleared, so presenter calls until
        // the next onViewCreated skip the adapter.
        recycler_view.adapter = null
        adapter = null
    }

    override fun toolbarMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            com.ralvolin.moov.R.id.action_filter -> presenter.openFilter()
            com.ralvolin.moov.R.id.action_more -> presenter.onMoreClick()
        }
        // Every item is reported as handled, including ids that match neither case.
        return true
    }

    override fun showResult(list: List<BaseVM>) {
        adapter?.setItems(list)
        // Hiding the empty layout here also ends loading and shows the menu again.
        showEmpty(false)
    }

    override fun showEmpty(enable: Boolean) {
        loading(false)
        empty_layout.visibility = if (enable) View.VISIBLE else View.GONE
        download_song_content.visibility = if (enable) View.GONE else View.VISIBLE
        // The menu is shown whether the list is empty or not.
        setMenuVisibility(true)
    }

    override fun showFilterPopup(filterInfo: DownloadSongFilterInfo) {
        try {
            // requireActivity throws when the fragment is detached; the catch below turns that
            // into a printed trace. The presenter receives the popup's callback.
            var popup = DownloadSongFilterPopup(requireActivity(), filterInfo)
            popup.setCallback(presenter)
            popup.showPopupWindow(toolbar.findViewById(com.ralvolin.moov.R.id.action_filter))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setMenuVisibility(isVisible: Boolean) {
        var size = toolbar.menu.size()
        // When the menu has no items, 0..-1 is an empty range and the loop does not run.
        for (i in 0..(size - 1)) {
            toolbar.menu.getItem(i)?.isVisible = isVisible
        }
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        super.onMetadataChanged(metadata)
        // The adapter gets the new metadata only while it exists.
        adapter?.onMetadataChanged(metadata)
    }

    override fun setRecyclerViewItemScrollToTop() {
        // Offset 0 places the first row exactly at the top edge.
        linearLayoutManager?.scrollToPositionWithOffset(0, 0)
    }
}
