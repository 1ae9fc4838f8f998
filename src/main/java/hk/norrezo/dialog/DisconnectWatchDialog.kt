/*
 * Builds a confirmation dialog from the DialogUtils two-button builder, with deviceName inserted
 * into the message, and passes each button press to the optional callback.
 */
package hk.norrezo.dialog

import android.app.Dialog
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog

class DisconnectWatchDialog : IDialogFragment()
{
    /**
     * This is read only in onCreateDialog, so set it before the dialog is created; if it is never
     * set, the message shows N/A.
     */
    var deviceName: String = "N/A"
    var callback: MaterialDialog.SingleButtonCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        val builder = DialogUtils.createTwoButtonDialog(context!!)

        val dialog = builder.content(String.format(getString(R.string.dialog_confirm_disconnect_watch_message), deviceName))
                .onAny(MaterialDialog.SingleButtonCallback { dialog, which ->
                    callback?.onClick(dialog, which)
                })
                .build()
        return dialog
    }
}
