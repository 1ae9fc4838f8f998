/*
 * Builds a Delete/Cancel confirmation whose title depends on shared, and which adds an unchecked
 * checkbox prompt when showCheckbox is set; both flags must be set before the dialog is created.
 */
package hk.norrezo.dialog

import android.app.Dialog
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback

class DeleteUserPlaylistDialog : IDialogFragment() {
    var shared = false
    var showCheckbox = false
    var callback: SingleButtonCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A back press cancels the dialog but touches outside do not; every button press goes to
        // callback through onAny.
        val builder = MaterialDialog.Builder(context!!)
                .titleColorRes(R.color.DarkGrey)
                .buttonRippleColorRes(R.color.DarkGrey)
                .cancelable(true)
                .canceledOnTouchOutside(false)
                .positiveText(R.string.dialog_delete)
                .negativeText(R.string.dialog_cancel)
                .title(if (shared) R.string.dialog_user_playlist_confirm_delete_title_2 else R.string.dialog_user_playlist_confirm_delete_title_1)
                .onAny { dialog, which -> callback?.onClick(dialog, which) }
        if (showCheckbox) {
            // No listener is given, so the checkbox state has to be read from the dialog inside
            // callback.
            builder.checkBoxPromptRes(R.string.dialog_user_playlist_confirm_delete_check, false, null)
        }

        return builder.build()
    }
}
