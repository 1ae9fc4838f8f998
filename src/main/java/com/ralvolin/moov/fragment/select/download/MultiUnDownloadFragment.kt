/*
 * Shows a list of content items in which the user picks entries and removes their downloads by
 * queuing a CleanWorker job. The view model supplies title, image, list and selected-count
 * streams, which are observed once the activity exists. The adapter holds the selection, and each
 * tap or select-all pushes the new count back into the model. That count stream then rebuilds the
 * toolbar menu. Choosing the menu action opens a confirmation dialog, and confirming enqueues the
 * removal and leaves the screen.
 */
package com.ralvolin.moov.fragment.select.download

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.GradientBackground
import com.ralvolin.moov.base.utils.PaletteExtractor
import com.ralvolin.moov.base.utils.TintUtils
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.MDDividerItemDecoration
import com.ralvolin.moov.fragment.adapter.LinearLayoutManagerWrapper
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.select.view.SelectAllView
import com.ralvolin.moov.ga.GA_DeleteSong
import com.ralvolin.moov.job.WorkManagerHelper
import com.ralvolin.moov.job.download.CleanWorker
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.utils.kotlin.toast
import hk.norrezo.dialog.DeleteDownloadDialog
import javax.inject.Inject

class MultiUnDownloadFragment : BaseFragment() {

    private lateinit var model: MultiDownloadViewModel

    /**
     * Created in onViewCreated and read by the observers set up in onActivityCreated, so it is
     * non-null by the time those callbacks run; each use goes through a null-safe call.
     */
    private var adapter: MultiAdapter? = null

    @Inject
    lateinit var contentProvider: MediaContentProvider

    @Inject
    lateinit var downloadManager: DownloadManager

    /*
     * Fragment life cycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // presentation logic

        model = ViewModelProviders.of(this, viewModelFactory).get(MultiDownloadViewModel::class.java).apply {
            // Passes the fragment arguments through to the view model's init call.
            init(true, arguments)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_multi_un_download, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // recycler view
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val context = recyclerView.context
        recyclerView.layoutManager = LinearLayoutManagerWrapper(context)
        val dividerItemDecoration = MDDividerItemDecoration(recyclerView.context, R.drawable.line_divider_md)
        recyclerView.addItemDecoration(dividerItemDecoration)
        // apply stores the same instance in the adapter field that the RecyclerView uses, so
        // selection calls act on the visible list.
        recyclerView.adapter = MultiAdapter(recyclerView.context!!, contentProvider, downloadManager).apply {
            adapter = this
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // toolbar
        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        setup(toolbar)

        // title and image
        observeEvent(model.title, this::updateTitle)
        observeEvent(model.image, this::updateImage)

        // list
        observeEvent(model.list, this::updateList)

        // total
        observeEvent(model.count, this::updateTotal)

        // select all list
        val selectAllView = requireView().findViewById<SelectAllView>(R.id.select_all)
        selectAllView.setOnClickListener { selectAllItem() }

        // presentation logic

        adapter?.also {
            // This runs after onViewCreated, so the adapter already exists and its click events,
            // which carry a row position, are routed to selectItem.
            subscribeEvent(it.clickEvent, this::selectItem)
        }

        // google analytics

        GA_DeleteSong("multisong_delete_page_init", "multisong_delete_page | ${model.title.value}")
    }

    override fun onDestroyView() {
        // release recycler view
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Clears the adapter from the RecyclerView before the view hierarchy is torn down; the
        // fragment's adapter field still keeps its reference.
        recyclerView.adapter = null

        super.onDestroyView()
    }

    /*
     * Menu
     */

    override fun toolbarMenuItemClick(item: MenuItem): Boolean {
        // Every menu item leads here, and updateTotal only inflates the menu while at least one
        // item is selected.
        doUnDownload()
        return true
    }

    /*
     * Observe title and image
     */

    private fun updateTitle(text: String?) {
        val toolbar = requireView().findViewById<ToolbarView>(R.id.toolbar)

        if (toolbar != null) {
            // A null or empty title falls back to the fixed delete-download title string.
            if (TextUtils.isEmpty(text)) {
                toolbar.setTitle(R.string.download_select_title_delete_download)

            } else {
                val title: CharSequence? = text
                toolbar.setTitle(title)
            }
        }
    }

    private fun updateImage(imagePath: String?) {
        if (TextUtils.isEmpty(imagePath)) {
            loadDefaultColor()
        } else {
            // The fragment itself is the load target, and its overrides below set the background
            // image or colour.
            picasso.load(imagePath)
                    .tag("PICASSO_TAG")
                    .into(this)
        }
    }

    override fun loadDefaultColor() {
        val background = requireView().findViewById<AppCompatImageView>(R.id.background)
        background.setImageResource(R.drawable.img_collection_bg)
    }

    override fun loadPaletteColor(palette: Palette) {
        try {
            val view = requireView().findViewById<AppCompatImageView>(R.id.background)
            val paletteColor = PaletteExtractor.PaletteColor(context, palette)
            // Paints the background with a gradient built from the palette's dark muted colour; if
            // anything fails, the exception is swallowed and the background is left as it was.
            view.background = GradientBackground.createDrawable(paletteColor.darkMutedColor)
        } catch (ex: Exception) {
            // ignore exception
        }
    }

    /*
     * Observe list
     */

    private fun updateList(list: List<ContentVM>) {
        adapter?.setItems(list)
    }

    /*
     * Observe recycler view click
     */

    private fun selectItem(position: Int) {
        // After the adapter changes its selection, the new selected count goes to the model, whose
        // count stream then triggers updateTotal.
        adapter?.select(position)

        val context = context
        val count = adapter?.selectedCount
        model.updateCount(context, count)
    }

    /*
     * Observe select all
     */

    private fun selectAllItem() {
        // The analytics label is chosen from the state before selectAll runs, so a fully selected
        // list logs DeselectAll.
        adapter?.also { adapter ->
            val action = if (adapter.isAllSelected) {
                "multisong_delete_page_DeselectAll"
            } else {
                "multisong_delete_page_SelectAll"
            }

            GA_DeleteSong(action, "multisong_delete_page | ${model.title.value}")

            adapter.selectAll()
        }

        val context = context
        val count = adapter?.selectedCount
        // Sends the count to the model the same way selectItem does, so the menu and the
        // select-all view stay in step.
        model.updateCount(context, count)
    }

    /*
     * Observe number of select items
     */

    private fun updateTotal(count: Int?) = try {
        val toolbar = requireView().findViewById<ToolbarView>(R.id.toolbar)
        // The menu is cleared on every update so that items do not stack. With a count of 0 it
        // stays empty, and a null count throws into the catch after the clear.
        toolbar.menu.clear()

        if (count!! > 0) {
            requireView().findViewById<ToolbarView>(R.id.toolbar).inflateMenu(R.menu.menu_edit)
            val menu = requireView().findViewById<ToolbarView>(R.id.toolbar).menu
            val size = menu.size()
            for (i in 0 until size) {
                val item = requireView().findViewById<ToolbarView>(R.id.toolbar).menu.getItem(i)
                // Tints each inflated item white; for example, a menu of one item gets one tint
                // call.
                TintUtils.tint(item, context, R.color.White)
            }
        }

        val selectAllView = requireView().findViewById<SelectAllView>(R.id.select_all)
        // The select-all view shows as checked only when the adapter reports that every item is
        // selected.
        selectAllView.isSelectedAll = adapter?.isAllSelected == true

    } catch (ex: Exception) {
        // ignore exception
    }

    /*
     * Delete dialog
     */

    private fun doUnDownload() = adapter?.also { adapter ->
        try {
            // The dialog is shown only when something is selected; otherwise a toast is shown and
            // nothing is queued.
            if (adapter.selectedCount > 0) {
                val deleteDlg = DeleteDownloadDialog()
                deleteDlg.setCallback(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        when (which) {
                            DialogAction.POSITIVE -> {
                                // The ids are read when the confirm button is pressed, not when
                                // the dialog opens. They are turned into an array for the
                                // CleanWorker request, the request is enqueued, and then the
                                // screen closes.
                                val contentIds = adapter.selectedContentIds

                                val worker = CleanWorker.buildRequest(contentIds.toTypedArray())
                                WorkManagerHelper.enqueueCleanWorker(worker)

                                GA_DeleteSong("delete_song_popup_click_delete")

                                onBackPress()
                            }
                            DialogAction.NEGATIVE -> GA_DeleteSong("delete_song_popup_click_cancel")
                            else -> {
                            }
                        }
                    }
                })
                deleteDlg.show(activity?.supportFragmentManager)
            } else {
                val context = requireContext()
                context.toast(R.string.appwidget_no_song)
            }

            // google analytics

            GA_DeleteSong("multisong_delete_page_ConfirmDelete", "multisong_delete_page | ${model.title.value} | ${adapter.selectedCount}")
        } catch (e: Exception) {
            // Any exception while building or showing the dialog is printed and otherwise ignored.
            e.printStackTrace()
        }
    }
}
