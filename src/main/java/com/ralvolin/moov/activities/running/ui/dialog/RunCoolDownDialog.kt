/*
 * Cool-down dialog built on IDialogFragment. onCreateDialog inflates dialog_running_cool_down as a
 * non-scrolling custom view and routes it through callback. onCustomViewCreated then wires the OK
 * and Cancel buttons. Each button runs positiveCallback or negativeCallback with the
 * MaterialDialog and then dismisses the fragment.
 */
package com.ralvolin.moov.activities.running.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.ralvolin.moov.R

class RunCoolDownDialog : IDialogFragment() {
    companion object {
        /**
         * The callback runs before dismiss, so it receives the dialog while it is still showing.
         */
        private fun onOkClick(dialog: RunCoolDownDialog, dialogView: MaterialDialog, view: View) {
            dialog.run {
                positiveCallback?.invoke(dialogView)
                dismiss()
            }
        }
        private fun onCancelClick(dialog: RunCoolDownDialog, dialogView: MaterialDialog, view: View) {
            dialog.run {
                negativeCallback?.invoke(dialogView)
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialDialog(requireContext()).customView(
            viewRes = R.layout.dialog_running_cool_down,
            scrollable = false,
            noVerticalPadding = true,
            dialogWrapContent = true
        )
        return callback(dialog)
    }

    override fun onCustomViewCreated(customView: View) {
        super.onCustomViewCreated(customView)
        try {
            // The cast holds because onCreateDialog returns a MaterialDialog. A button missing
            // from the layout is skipped by the null-safe lookup.
            val dialogView = dialog as MaterialDialog
            customView.findViewById<View?>(R.id.btnOK)?.let {
                it.setOnClickListener { view -> onOkClick(this, dialogView, view) }
            }
            customView.findViewById<View?>(R.id.btnCancel)?.let {
                it.setOnClickListener { view -> onCancelClick(this, dialogView, view) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
