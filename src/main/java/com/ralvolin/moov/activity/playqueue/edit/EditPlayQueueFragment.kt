/*
 * Shows the play queue for editing, so the user can drag items to reorder them, select items and
 * delete or save the queue. The fragment only forwards user actions to EditPlayQueueViewModel and
 * renders what it publishes. Observers wired in onActivityCreated push the list, selection count,
 * select-all state and menu into the views. One-shot events close the screen or send the edited
 * queue to CustomMediaControllerCompat. The root background is a gradient: dark grey by default,
 * or a colour taken from the palette when a picture path arrives.
 */
package com.ralvolin.moov.activity.playqueue.edit

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.ralvolin.moov.R
import com.ralvolin.moov.activity.playqueue.common.EventObserver
import com.ralvolin.moov.audio.CustomMediaControllerCompat
import com.ralvolin.moov.base.utils.GradientBackground
import com.ralvolin.moov.base.utils.PaletteExtractor
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.MDDividerItemDecoration
import com.ralvolin.moov.fragment.OnDragListener
import com.ralvolin.moov.fragment.adapter.LinearLayoutManagerWrapper
import com.ralvolin.moov.fragment.select.view.SelectAllView
import com.ralvolin.moov.utils.picasso.PicassoUtil

class EditPlayQueueFragment : BaseFragment() {

    private lateinit var viewModel: EditPlayQueueViewModel

    private var adapter: EditPlayQueueAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to this fragment and created before any view callback, so
        // onViewCreated can read its contentProvider.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EditPlayQueueViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_play_queue, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManagerWrapper(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(MDDividerItemDecoration(recyclerView.context, R.drawable.line_divider_md))
        recyclerView.addOnScrollListener(PicassoUtil.pauseListener("PICASSO_TAG"))

        val adapter = EditPlayQueueAdapter()
        adapter.contentProvider = viewModel.contentProvider
        // ItemTouchHelperCallback reports moves to the adapter; the helper must be attached to the
        // same RecyclerView that shows this adapter.
        val callback = ItemTouchHelperCallback(adapter)
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(requireView().findViewById(R.id.recycler_view))
        // Drags start only when the adapter calls onStartDrag, for example from a handle, which
        // hands the holder to ItemTouchHelper.
        adapter.setListener(object : OnDragListener {
            override fun onStartDrag(holder: RecyclerView.ViewHolder) {
                helper.startDrag(holder)
            }
        })
        // The view model is told about a move only once the adapter reports it as finished.
        adapter.itemMoveListener = {
            viewModel.onItemMoveCompleted(it)
        }
        // A single tapped song goes to the view model as a one-element list, the same call shape
        // used for bulk selection.
        adapter.itemSelectListener = { song ->
            viewModel.onItemsSelected(arrayListOf(song))
        }
        // Kept in a field so onMetadataChanged and the playQueue observer can reach it; it is null
        // until the view exists, hence the safe calls.
        this.adapter = adapter
        recyclerView.adapter = adapter

        requireView().findViewById<SelectAllView>(R.id.select_all).setOnClickListener {
            viewModel.onSelectAll()
        }

        setup(requireView().findViewById(R.id.toolbar))

        // Gives the screen its default gradient until an image path is observed.
        loadDefaultColor()
    }

    /**
     * Metadata goes to both the view model and the adapter; the adapter is skipped if no view has
     * been created yet.
     */
    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        super.onMetadataChanged(metadata)

        viewModel.onMetadataChanged(metadata)
        adapter?.onMetadataChanged(metadata)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers run with the fragment as lifecycle owner, after the view exists, so handlers
        // that call requireView find their views.
        viewModel.apply {
            totalOfSelection.observe(this@EditPlayQueueFragment, Observer {
                onUpdateTotalOfSelection(it)
            })
            playQueue.observe(this@EditPlayQueueFragment, Observer {
                adapter?.submitList(it)
            })
            isSelectedAll.observe(this@EditPlayQueueFragment, Observer {
                onUpdateSelectAll(it)
            })
            menuId.observe(this@EditPlayQueueFragment, Observer {
                onUpdateMenu(it)
            })
            // The lambda's receiver is the emitted path, which may be null.
            observeEvent(imagePath) {
                loadImage(this)
            }
            action.observe(this@EditPlayQueueFragment, EventObserver(::onAction))
            submission.observe(this@EditPlayQueueFragment, EventObserver(::onSubmission))
        }
    }

    /**
     * Returns true for every item, so any click counts as handled, even ids that match neither
     * branch.
     */
    override fun toolbarMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_play_queue_delete -> viewModel.onDeleteSelection()
            R.id.action_play_queue_save -> viewModel.onSavePlayQueue()
        }
        return true
    }

    private fun loadImage(path: String?) {
        // A null or blank path falls back to the grey gradient rather than asking Picasso to load
        // it.
        if (path.isNullOrBlank()) {
            loadDefaultColor()
        } else {
            picasso.load(path).into(this)
        }
    }

    override fun loadDefaultColor() {
        // Any exception is swallowed, for example requireView throwing when the view has already
        // been destroyed.
        try {
            val root = requireView().findViewById<ConstraintLayout>(R.id.root)
            root.background = GradientBackground.createDrawable(ContextCompat.getColor(requireContext(), R.color.DarkGrey))
        } catch (e: Exception) {
        }

    }

    /**
     * Same pattern as the default colour, but it uses the palette's dark muted colour.
     */
    override fun loadPaletteColor(palette: Palette) {
        try {
            val root = requireView().findViewById<ConstraintLayout>(R.id.root)
            root.background = GradientBackground.createDrawable(PaletteExtractor.PaletteColor(context, palette).darkMutedColor)
        } catch (e: Exception) {
        }

    }

    private fun onSubmission(submission: EditPlayQueueViewModel.Submission) {
        // The queue is only sent while the fragment is attached to an activity; otherwise the
        // submission is dropped.
        activity?.let {
            CustomMediaControllerCompat.updateQueue(this, submission.queue, submission.deletion)
        }
    }

    private fun onAction(action: EditPlayQueueViewModel.Action) {
        when (action) {
            EditPlayQueueViewModel.Action.Dismiss -> {
                onBackPress()
            }
        }
    }

    /**
     * A null menu id leaves the current menu in place; clearing before inflating stops the items
     * from being added twice.
     */
    private fun onUpdateMenu(menuId: Int?) {
        menuId?.let {
            requireView().findViewById<ToolbarView>(R.id.toolbar)?.let { toolbar ->
                toolbar.menu.clear()
                toolbar.inflateMenu(menuId)
            }
        }
    }

    private fun onUpdateSelectAll(selectedAll: Boolean?) {
        // A null value unticks select-all.
        requireView().findViewById<SelectAllView>(R.id.select_all).isSelectedAll = selectedAll ?: false
    }

    private fun onUpdateTotalOfSelection(totalOfSelection: Int?) {
        // A null count shows as "0", so the title reads zero selected instead of failing.
        val total = (totalOfSelection ?: 0).toString()
        requireView().findViewById<ToolbarView>(R.id.toolbar)?.let { toolbar ->
            toolbar.title = getString(R.string.play_queue_total_item_selected, total)
        }
    }
}
