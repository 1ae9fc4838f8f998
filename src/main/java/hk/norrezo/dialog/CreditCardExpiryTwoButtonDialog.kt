/*
 * Shows a two-button dialog built from a custom layout with a caller-supplied message, and reports
 * which button was pressed through a single callback. check and markAsRead both pass SETTING_KEY,
 * so the helpers they call work on the same key. onCreateDialog builds only the frame, and
 * onActivityCreated, which runs later, wires the layout's buttons and fills in the message.
 */
package hk.norrezo.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme

class CreditCardExpiryTwoButtonDialog : IDialogFragment() {

    var message: String? = null
    /**
     * Invoked on every fragment creation, right after super.onCreate.
     */
    var onCreate: (() -> Unit)? = null
    var callback: MaterialDialog.SingleButtonCallback? = null

    companion object {
        const val SETTING_KEY = "CreditCardExpiredTwoButtonLastShowTime"
    }

    /**
     * Delegates to isExpiredWithDay with this dialog's key and a value of 1.
     */
    override fun check(context: Context): Boolean = isExpiredWithDay(context, SETTING_KEY, 1)

    fun markAsRead(context: Context) {
        // The qualified name targets the package-level two-argument markAsRead instead of this
        // one-argument member.
        hk.norrezo.dialog.markAsRead(context, SETTING_KEY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreate?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // cancelable(false) stops back presses and outside touches from dismissing it, leaving the
        // layout's buttons as the only controls.
        val dialog = MaterialDialog.Builder(context!!)
            .theme(Theme.LIGHT)
            .buttonRippleColorRes(R.color.DarkGrey)
            .cancelable(false)
            .customView(R.layout.dialog_credit_card_expired_two_button, false)
            .build()

        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_rounded_dialog)
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val dialog = dialog as? MaterialDialog
            ?: throw IllegalStateException("dialog is required.")

        // Left maps to NEGATIVE and right to POSITIVE; both go to the same callback, which must
        // tell them apart by the action.
        dialog.findViewById<AppCompatTextView>(R.id.left_button)
            .setOnClickListener {
                callback?.onClick(dialog, DialogAction.NEGATIVE)
            }

        dialog.findViewById<AppCompatTextView>(R.id.right_button)
            .setOnClickListener {
                callback?.onClick(dialog, DialogAction.POSITIVE)
            }

        // A null, empty or whitespace-only message throws, so message must be set before the
        // fragment reaches this point.
        message?.let {
            if (it.isNotBlank()) {
                onUpdateMessage(it)
            } else {
                throw IllegalStateException("message is required.")
            }
        } ?: throw IllegalStateException("message is required.")
    }

    private fun onUpdateMessage(message: String) {
        val view = dialog!!.findViewById<TextView>(R.id.message)

        view.text = message
    }
}
