/*
 * Shows a light Delete/Cancel dialog with the given message, built directly rather than through
 * DialogUtils.
 */
package hk.norrezo.dialog

import android.app.Dialog
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
import com.afollestad.materialdialogs.Theme

class DeleteDialog : IDialogFragment() {
    var message: String = ""
    var callback: SingleButtonCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only the delete button reaches callback; pressing Cancel notifies nothing.
        return MaterialDialog.Builder(context!!)
                .theme(Theme.LIGHT)
                .content(message)
                .positiveText(R.string.dialog_delete)
                .negativeText(R.string.dialog_cancel)
                .buttonRippleColorRes(R.color.DarkGrey)
                .onPositive { dialog, which -> callback?.onClick(dialog, which) }
                .build()
    }
}
