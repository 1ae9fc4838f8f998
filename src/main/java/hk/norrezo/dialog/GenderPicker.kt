/*
 * Shows a single-choice gender list dialog with the row at selectedIndex preselected. Tapping a
 * row passes it to selection, then closes the dialog, so set both fields before the dialog is
 * created.
 */
package hk.norrezo.dialog

import android.app.Dialog
import android.os.Bundle

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice

class GenderPicker : IDialogFragment() {
    // default select index
    var selectedIndex = -1

    // selection : ((MaterialDialog, Int, CharSequence) -> Unit)
    var selection: ((MaterialDialog, Int, CharSequence) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialDialog(requireContext())
            .title(R.string.dialog_gender_picker_title)
            .listItemsSingleChoice(R.array.dialog_gender_array, initialSelection = selectedIndex) { dialog, index, text ->
                selection?.invoke(dialog, index, text)
                // Runs after the callback, so one tap both reports and closes.
                dialog.dismiss()
            }
            .positiveButton(R.string.dialog_confirm)
            .negativeButton(R.string.dialog_cancel)
    }
}
