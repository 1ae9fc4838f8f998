/*
 * Tells a guest that they have reached a limit, shows a message the caller supplies, and offers
 * sign-up and cancel buttons. Only the positive button is passed to callback.
 */
package hk.norrezo.dialog

import android.app.Dialog
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog

class GuestLimitDialog : IDialogFragment() {

    var callback: MaterialDialog.SingleButtonCallback? = null
    var message: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialDialog.Builder(context!!)
                .title(R.string.dialog_guest_limit_title)
                .content(message ?: "")
                .positiveText(R.string.dialog_login_signup)
                .negativeText(R.string.dialog_cancel)
                .positiveColorRes(R.color.Green)
                .negativeColorRes(R.color.DarkGrey)
                .onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
                    callback?.onClick(dialog, which)
                })

        return builder.build()
    }
}
