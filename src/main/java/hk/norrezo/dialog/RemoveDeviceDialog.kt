/*
 * Builds a removal confirmation whose wording depends on hasWatches, and forwards whichever button
 * is pressed to the caller's callback.
 */
package hk.norrezo.dialog

import android.app.Dialog
import android.os.Bundle

import com.afollestad.materialdialogs.MaterialDialog

class RemoveDeviceDialog : IDialogFragment() {

    var callback: MaterialDialog.SingleButtonCallback? = null
    var hasWatches = false
    /**
     * Substituted into whichever format string is chosen; stays N/A if the caller never sets it.
     */
    var deviceName: String = "N/A"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = DialogUtils.createTwoButtonDialog(context!!).also {
            if (hasWatches) {
                it.title(String.format(getString(R.string.dialog_confirm_remove_device_title), deviceName))
                        .content(R.string.dialog_confirm_remove_device_message_1)
            } else {
                // Without watches there is no title, only a message carrying the device name.
                it.content(String.format(getString(R.string.dialog_confirm_remove_device_message_2), deviceName))
            }
            it.onAny { dialog, which ->
                callback?.onClick(dialog, which)
            }
        }

        return builder.build()
    }
}
