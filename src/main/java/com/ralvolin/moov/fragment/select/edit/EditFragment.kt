/*
 * Shows a selectable list of collection items for bulk removal, with a title, delete menu and
 * backdrop that depend on the model's tag. EditViewModel owns the items and selection requests,
 * while EditAdapter holds the actual selection state. A row tap or the select-all view goes to the
 * model, which sends a selection event back; the fragment applies it to the adapter and reports
 * the new count. A count above zero shows the delete menu, and deletion goes through a
 * confirmation dialog before the model removes the items.
 */
package com.ralvolin.moov.fragment.select.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.GradientBackground
import com.ralvolin.moov.base.utils.PaletteExtractor
import com.ralvolin.moov.base.utils.TintUtils
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.model.CollectionVM
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.MDDividerItemDecoration
import com.ralvolin.moov.fragment.adapter.LinearLayoutManagerWrapper
import com.ralvolin.moov.fragment.select.SelectCallback
import com.ralvolin.moov.fragment.select.view.SelectAllView
import com.ralvolin.moov.utils.kotlin.toast
import com.squareup.picasso.Target
import hk.norrezo.dialog.DeleteDialog

class EditFragment : BaseFragment() {

    private val toolbar: ToolbarView by bindView(R.id.toolbar)
    private val recyclerView: RecyclerView by bindView(R.id.recycler_view)
    private val selectAllView: SelectAllView by bindView(R.id.view_select_all)

    private val backgroundView: ImageView by bindView(R.id.background)

    /**
     * Nullable because it is created in onViewCreated; observers and the delete action treat a
     * missing adapter as zero selected.
     */
    private var adapter: EditAdapter? = null

    /**
     * Assigned in onCreate, so every later lifecycle method can use it without a check.
     */
    lateinit var model: EditViewModel

    // region Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProviders.of(this, viewModelFactory).get(EditViewModel::class.java)
        // The fragment arguments go to the model before any view or observer exists.
        model.init(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.apply {
            layoutManager = LinearLayoutManagerWrapper(context)
            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            addItemDecoration(MDDividerItemDecoration(context, R.drawable.line_divider_md).whiteList(arrayListOf(-999)))
            // Row taps do not change the adapter directly; the model receives the position and
            // returns it through selectEvent.
            EditAdapter(context, model.mediaContentProvider, object : SelectCallback {
                override fun onItemSelected(position: Int) {
                    model.selectItem(position)
                }
            }).also { this@EditFragment.adapter = it }
        }
        // Attaches the adapter that the apply block stored in the field.
        adapter.also { recyclerView.adapter = it }

        // Sets the default backdrop until the model emits a background URL.
        loadDefaultColor()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setup(toolbar)
        model.run {
            // A new list replaces the adapter items, and the count is sent again because the
            // selection may have changed.
            observeEvent(list) { items ->
                adapter?.items = items
                updateTotal(adapter?.selectedCount ?: 0)
            }
            // Each count update rebuilds the toolbar and the select-all indicator together, so
            // they stay consistent.
            observeEvent(total) {
                updateToolbarView(it)
                updateSelectAllView()
            }
            observeEvent(background) {
                loadBackground(it)
            }

            // Position -1 stands for select all; any other value selects that single row, and the
            // count is then sent again.
            observeEvent(selectEvent) { position ->
                when (position) {
                    -1  -> adapter?.selectAll()
                    else -> adapter?.select(position)
                }.also {
                    updateTotal(adapter?.selectedCount ?: 0)
                }
            }

            // The model can close the screen itself, for example after a delete.
            observeEvent(finishEvent) {
                onBackPress()
            }
        }

        selectAllView.setOnClickListener { model.selectAll() }
    }

    override fun onDestroyView() {
        // Detaches the adapter from the RecyclerView before its view is destroyed; the field is
        // replaced in the next onViewCreated.
        recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Every toolbar menu item triggers deletion; the menu exists only while something is selected.
     */
    override fun toolbarMenuItemClick(item: MenuItem): Boolean {
        doDelete()
        return true
    }

    // endregion

    // region views

    private fun updateToolbarView(total: Int) {
        toolbar.apply {
            // The menu is cleared on every update, so inflating again never adds duplicate items.
            menu.clear()
            if (total > 0) {
                inflateMenu(R.menu.menu_edit)
                for (i in 0 until menu.size()) {
                    menu.getItem(i)?.let {
                        TintUtils.tint(it, context, R.color.White)
                    }
                }
                // With 3 selected under "PAB", the title is the album-selected string formatted
                // with 3; unknown tags use the download selection title.
                title = getString(when (model.tag) {
                    "MY_PLAYLIST"   -> R.string.my_playlist_selected
                    "STARRED_VIDEO" -> R.string.my_video_selected
                    "PAB"           -> R.string.my_album_selected
                    "PAT"           -> R.string.my_artist_selected
                    "PCO"           -> R.string.my_concert_selected
                    else            -> R.string.download_select_title_selected
                }, total)
            } else {
                // With nothing selected, the title falls back to a plain edit label for the tag.
                title = getString(when (model.tag) {
                    "PAB" -> R.string.menu_dialog_edit_album
                    "PAT" -> R.string.menu_dialog_edit_artist
                    "PCO" -> R.string.menu_dialog_edit_concert
                    else  -> R.string.menu_dialog_edit
                })
            }
        }
    }

    private fun updateSelectAllView() {
        selectAllView.setSelectedAll(adapter?.isAllSelected == true)
    }

    private fun loadBackground(url: String) {
        // A blank URL keeps the default drawable; otherwise Picasso loads into this fragment,
        // which must also be a Picasso Target.
        if (url.isBlank()) loadDefaultColor() else picasso.load(url).tag("PICASSO_TAG").into(this as Target)
    }

    override fun loadDefaultColor() {
        backgroundView.setImageResource(R.drawable.img_collection_bg)
    }

    override fun loadPaletteColor(palette: Palette) {
        try {
            // The gradient uses the palette's dark muted color; any exception leaves the current
            // background unchanged.
            backgroundView.background = GradientBackground.createDrawable(PaletteExtractor.PaletteColor(requireContext(), palette).darkMutedColor)
        } catch (e: Exception) {

        }
    }

    // endregion

    private fun doDelete() {
        try {
            adapter?.run {
                // With nothing selected, the user gets a toast instead of a dialog.
                val count = selectedCount
                if (count > 0) {
                    val items = selectedItems
                    DeleteDialog().apply {
                        setMessage(when {
                            // Several items produce a count message, for example 3 playlists gives
                            // "3 " followed by the playlist unit. One item uses its own title, and
                            // an unknown item type gives an empty title.
                            items.size > 1 -> this@EditFragment.getString(R.string.my_collection_remove2, "${items.size} ${unit()}")
                            else          -> this@EditFragment.getString(R.string.my_collection_removed1, (items[0] as BaseVM).run {
                                when (this) {
                                    is CollectionVM  -> title
                                    is ContentVM     -> content?.title ?: ""
                                    else             -> ""
                                }
                            })
                        })
                        // Deletion happens only when the dialog's button callback fires, using the
                        // list captured when the dialog opened.
                        setCallback(object : MaterialDialog.SingleButtonCallback {
                            override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                                model.delete(items)
                            }
                        })
                    }.show(activity?.supportFragmentManager)
                } else {
                    this@EditFragment.context.toast(R.string.collection_edit_no_result)
                }
            }
        } catch (e: Exception) {
            // Any failure while building or showing the dialog is only printed, and the screen
            // stays as it is.
            e.printStackTrace()
        }
    }

    private fun unit(): String {
        // Gives the plural noun for the count message; tags not listed fall back to the song unit.
        return this.getString(when (this.model.tag) {
            "MY_PLAYLIST"   -> R.string.collection_playlist_unit
            "STARRED_VIDEO" -> R.string.collection_video_unit
            "PAB"           -> R.string.collection_album_unit
            "PAT"           -> R.string.collection_artist_unit
            "PCO"           -> R.string.collection_concert_unit
            else            -> R.string.collection_song_unit
        })
    }

}
