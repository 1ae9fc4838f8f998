/*
 * Lets the user tick several content items in a list and download them together at a chosen
 * quality. MultiDownloadViewModel is built from the fragment arguments in onCreate, the
 * MultiAdapter in onViewCreated, and the model's title, image, list, count and quality are
 * observed in onActivityCreated, so the adapter exists before the first list reaches updateList.
 * Row taps and the select-all control change the selection in the adapter, then the adapter's
 * selected count is passed back to the model, whose count event rebuilds the toolbar menu. Tapping
 * that menu runs doDownload on the adapter's selected ids.
 */
package com.ralvolin.moov.fragment.select.download

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProviders
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.GradientBackground
import com.ralvolin.moov.base.utils.PaletteExtractor
import com.ralvolin.moov.base.utils.TintUtils
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.core.utils.AccessControlUtils
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.MDDividerItemDecoration
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog
import com.ralvolin.moov.ga.GA_DeleteSong
import com.ralvolin.moov.ga.GA_Download
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.utils.kotlin.toast
import kotlinx.android.synthetic.main.fragment_multi_download.view.*
import javax.inject.Inject

class MultiDownloadFragment : BaseFragment() {

    @Inject
    lateinit var downloadManager: DownloadManager

    @Inject
    lateinit var contentProvider: MediaContentProvider

    private lateinit var model: MultiDownloadViewModel

    /**
     * Null until onViewCreated; every use goes through ?. so calls made before then do nothing.
     */
    private var adapter: MultiAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProviders.of(this, viewModelFactory).get(MultiDownloadViewModel::class.java)
        model.init(false, arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_multi_download, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().recycler_view.layoutManager = LinearLayoutManager(activity)
        requireView().recycler_view.addItemDecoration(MDDividerItemDecoration(context, R.drawable.line_divider_md))
        // Built with the injected provider and manager, so injection must be complete before the
        // view is created.
        adapter = MultiAdapter(context!!, contentProvider, downloadManager)
        requireView().recycler_view.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setup(requireView().toolbar)
        observeEvent(model.title) { updateTitle(it) }
        observeEvent(model.image) { updateImage(it) }
        observeEvent(model.list) { updateList(it) }
        observeEvent(model.count) { updateTotal(it) }
        observeEvent(model.quality) { updateQuality(it) }
        requireView().select_all.setOnClickListener { selectAllItem() }
        requireView().rl_quality.setOnClickListener { changeDownloadQuality() }
        // Each click event carries the tapped position, which selectItem forwards to the adapter.
        adapter?.clickEvent
                ?.subscribe { selectItem(it) }
        // Sends the page-open event with the current title as label; if the title is still null,
        // Kotlin string concatenation writes it as the text null.
        GA_DeleteSong("multisong_download_page_init", "multisong_download_page | " + model.title.value)
    }

    override fun onDestroyView() {
        // Detaches the adapter so the RecyclerView stops referencing it once the view is torn
        // down.
        requireView().recycler_view.adapter = null
        super.onDestroyView()
    }

    override fun loadDefaultColor() {
        // Any failure, such as the background view being absent, is swallowed and the background
        // stays as it was.
        try {
            requireView().findViewById<AppCompatImageView>(R.id.background).setImageResource(R.drawable.img_collection_bg)
        } catch (ignore: Exception) {
        }
    }

    override fun loadPaletteColor(palette: Palette) {
        try {
            // The gradient is built from the palette's dark muted colour and replaces the
            // background drawable, whereas loadDefaultColor sets the image resource instead.
            requireView().findViewById<AppCompatImageView>(R.id.background).background =
                GradientBackground.createDrawable(PaletteExtractor.PaletteColor(requireContext(), palette).darkMutedColor)
        } catch (ignore: Exception) {
        }
    }

    override fun toolbarMenuItemClick(item: MenuItem): Boolean {
        doDownload()
        return true
    }

    private fun updateTitle(text: String?) {
        requireView().toolbar?.run {
            if (TextUtils.isEmpty(text))
                setTitle(R.string.download_select_title_download)
            else
                title = text
        }
    }

    private fun updateImage(url: String) {
        // A blank url, including one of only whitespace, falls back to the default background;
        // otherwise the image is loaded with this fragment as the target.
        if (url.isBlank()) loadDefaultColor() else picasso.load(url).into(this)
    }

    private fun updateQuality(quality: Int?) {
        requireView().tv_quality?.run {
            // Quality codes 0, 1 and 2 map to the standard, ultra and hifi labels; null or any
            // other value, such as 5, shows standard.
            val str = when (quality) {
                0 -> R.string.download_quality_standard
                1 -> R.string.download_quality_ultra
                2 -> R.string.download_quality_hifi
                else -> R.string.download_quality_standard
            }
            setText(str)
        }
    }

    private fun updateList(list: List<ContentVM>) {
        adapter?.setItems(list)
    }

    private fun selectItem(position: Int) {
        adapter?.select(position)
        // The count is sent after the selection changes, so the model receives the new total.
        model.updateCount(context, adapter?.selectedCount)
    }

    private fun selectAllItem() {
        adapter?.run {
            // The event name is chosen from the selection state before selectAll runs, so
            // SelectAll is logged when not every item was selected yet.
            val ga =
                if (isAllSelected) "multisong_download_page_DeselectAll" else "multisong_download_page_SelectAll"
            GA_DeleteSong(ga, "multisong_download_page | " + model.title.value)
            selectAll()
        }
        model.updateCount(context, adapter?.selectedCount)
    }

    private fun updateTotal(count: Int?) {
        // A null count throws at count!! and is caught, leaving the menu empty and select_all
        // unchanged.
        try {
            // Clearing first keeps repeated count events from stacking duplicate menu items.
            requireView().toolbar.menu.clear()
            // the download action is only shown while something is selected
            if (count!! > 0) {
                requireView().toolbar.inflateMenu(R.menu.menu_multi_download)
                for (i in 0 until requireView().toolbar.menu.size()) {
                    val item = requireView().toolbar.menu.getItem(i)
                    // Each inflated menu item is tinted white.
                    TintUtils.tint(item, context, R.color.White);
                }
            }
            // Mirrors the adapter's state onto the select-all control; a missing adapter counts as
            // not all selected.
            requireView().select_all.isSelectedAll = adapter?.isAllSelected == true
        } catch (ignore: Exception) {
        }
    }

    private fun changeDownloadQuality() {
        fragmentManager?.apply {
            // Shown with the fragment's own manager under the tag STREAM, and skipped when that
            // manager is null.
            DownloadQualityDialog().show(this, "STREAM")
        }
    }

    private fun doDownload() {
        // Returns without downloading or logging when isDeny(3) is true.
        if (AccessControlUtils.isDeny(3)) {
            return
        }
        adapter?.run {
            try {
                if (selectedCount > 0) {
                    download(selectedContentIds, true)
                } else {
                    // With nothing selected only a toast appears, but the confirm event below is
                    // still sent, with a count of 0.
                    context!!.toast(R.string.appwidget_no_song)
                }
                GA_Download(
                    "multisong_download_page_ConfirmDownload",
                    "multisong_download_page | " + model.title.value + " | " + selectedCount
                )
            } catch (e: Exception) {
                // Any exception from the download or the event is printed and otherwise ignored.
                e.printStackTrace()
            }
        }
    }
}
