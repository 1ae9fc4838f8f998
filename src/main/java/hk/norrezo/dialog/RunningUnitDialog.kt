/*
 * Shows a single-choice list of running units with the selectedIndex item preselected, and relays
 * each tap to an optional callback.
 */
package hk.norrezo.dialog

import android.app.Dialog
import android.os.Bundle

import com.afollestad.materialdialogs.MaterialDialog

class RunningUnitDialog : IDialogFragment() {

    var selectedIndex: Int = 0
    var callback: MaterialDialog.ListCallbackSingleChoice? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // selectedIndex must be set before this runs. alwaysCallSingleChoiceCallback makes the
        // lambda fire on every tap. With no callback it returns true, so the tapped item is
        // accepted.
        val dialog = MaterialDialog.Builder(context!!)
                .title(R.string.dialog_running_unit_title)
                .items(R.array.dialog_running_unit)
                .alwaysCallSingleChoiceCallback()
                .autoDismiss(true)
                .positiveText(R.string.dialog_cancel)
                .itemsCallbackSingleChoice(selectedIndex) { dialog, itemView, which, text ->
                    callback?.onSelection(dialog, itemView, which, text) ?: true
                }.build()

        return dialog
    }
}
