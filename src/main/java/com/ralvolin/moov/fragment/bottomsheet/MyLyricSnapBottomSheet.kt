/*
 * Builds a bottom sheet that lists lyric-snap actions and passes the chosen action to an outside
 * callback before closing. Injection in onAttach must come before setupDialog, which reads
 * networkManager to decide whether the share row is offered. setupDialog inflates the layout,
 * fills the RecyclerView, then finds the sheet's BottomSheetBehavior so that dragging the sheet
 * hidden dismisses the fragment. Any exception during setup is caught and printed, so a failure
 * leaves the dialog partly built rather than crashing.
 */
package com.ralvolin.moov.fragment.bottomsheet

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvolin.moov.R

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.network.NetworkManager

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class MyLyricSnapBottomSheet : BottomSheetDialogFragment() {

    /**
     * The host sets this before showing the sheet; while it is null, a click only dismisses.
     */
    var callback: ActionItemAdapter.Callback? = null

    /**
     * Filled in onAttach; setupDialog reads it, so it is only usable after attach.
     */
    @Inject lateinit var networkManager: NetworkManager

    val titleView: TextView by bindView(butterknife.R.id.title)
    val recyclerView: RecyclerView by bindView(com.ralvolin.moov.legacy.R.id.recyclerView)

    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // STATE_HIDDEN is reached when the sheet is dragged fully down, and dismissing
                    // closes the fragment with it.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN)
                        dismiss()
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            }

    override fun onAttach(context: Context) {
        // Injection runs before super so the field is set before any later lifecycle step reads
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        try {
            val contentView = View.inflate(context, R.layout.bottom_sheet_title_only, null)
            dialog.setContentView(contentView)

            // Comes after setContentView so the bound title view lives in the inflated layout.
            titleView.setText(R.string.menu_my_lyric_snap)

            // setup adapter
            val items = mutableListOf<ActionItemVM>()

            // action 11 is only offered while online
            if (!networkManager.offlineMode())
                items.add(ActionItemVM(ActionItemVM.SHARE))

            // Delete is always offered and always last, so offline the list has a single row.
            items.add(ActionItemVM(ActionItemVM.DELETE_LYRIC))

            with(recyclerView) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                // Each click forwards the action and then dismisses, whether or not an outer
                // callback is set.
                adapter = ActionItemAdapter(items, object : ActionItemAdapter.Callback {
                    override fun onActionItemClick(action: Int) {
                        callback?.onActionItemClick(action)
                        dismiss()
                    }
                })
            }

            // setup bottomsheet callback - if dragged down, dismiss
            val parent = contentView.parent as View
            // The content view's parent must use CoordinatorLayout params; a failed cast lands in
            // the catch below.
            val params = (parent.layoutParams as CoordinatorLayout.LayoutParams)
            val behavior = params.behavior
            if (behavior != null && behavior is BottomSheetBehavior<*>)
                behavior.setBottomSheetCallback(bottomSheetCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
