/*
 * Shows a dialog with a single confirm button that cannot be cancelled, for a message the caller
 * supplies. The caller sets message, callback and the onCreate hook before the fragment is
 * created. autoDismiss is off, so the dialog stays open after confirm until the callback closes
 * it.
 */
package hk.norrezo.dialog

import android.app.Dialog
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme

class FamilyPlanOfflineActivationDialog : IDialogFragment() {

    var message: String? = null
    var callback: MaterialDialog.SingleButtonCallback? = null
    var onCreate: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isCancelable = false

        onCreate?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A message that is null, empty or only whitespace stops creation with
        // IllegalStateException.
        if (message.isNullOrBlank()) {
            throw IllegalStateException("message is required.")
        }

        val builder = MaterialDialog.Builder(context!!)
                .theme(Theme.LIGHT)
                .buttonRippleColorRes(R.color.DarkGrey)
                .positiveText(R.string.dialog_confirm)
                .positiveColorRes(R.color.Green)
                .canceledOnTouchOutside(false)
                .autoDismiss(false)
                .cancelable(false)
                .content(message!!)

        callback?.let {
            builder.onPositive(it)
        }

        return builder.build()
    }
}
