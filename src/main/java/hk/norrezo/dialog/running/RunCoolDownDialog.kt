/*
 * Shows a fixed cool-down layout inside a MaterialDialog and wires its OK and Cancel buttons to
 * the inherited positive and negative callbacks, dismissing after either one.
 */
package hk.norrezo.dialog.running

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import hk.norrezo.dialog.IDialogFragment
import hk.norrezo.dialog.R

class RunCoolDownDialog : IDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialDialog(requireContext())
            .customView(
                viewRes = R.layout.dialog_running_cool_down,
                scrollable = false,
                noVerticalPadding = true,
                dialogWrapContent = true
            )

        return dialog.callback()
    }

    override fun onCustomViewCreated(customView: View) {
        super.onCustomViewCreated(customView)
        try {
            // The cast with !! throws if the dialog is absent or not a MaterialDialog; the catch
            // below only prints the trace, so the buttons then get no listeners.
            val materialDialog: MaterialDialog = (dialog as? MaterialDialog)!!
            val btOK = customView.findViewById<View>(R.id.btnOK)
            btOK?.setOnClickListener {
                // The callback runs before dismiss, so it receives the dialog while it is still
                // shown; a null callback just dismisses.
                positiveCallback?.invoke(materialDialog)
                dismiss()
            }
            val btCancel = customView.findViewById<View>(R.id.btnCancel)
            btCancel?.setOnClickListener {
                negativeCallback?.invoke(materialDialog)
                dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
