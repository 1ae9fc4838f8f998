/*
 * Asks whether to delete a download, using the shared two-button style with its own message and
 * positive label.
 */
package hk.norrezo.dialog

import android.app.Dialog
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback

class DeleteDownloadDialog : IDialogFragment() {
    var callback: SingleButtonCallback? = null

    companion object {
        const val TAG = "DeleteDownloadDialog"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // onAny passes presses of either button to callback, so the callback has to check which to
        // tell delete from cancel.
        return DialogUtils.createTwoButtonDialog(context!!)
                .content(R.string.dialog_delete_download_message)
                .positiveText(R.string.dialog_delete_download_positive)
                .onAny { dialog, which -> callback?.onClick(dialog, which) }
                .build()
    }
}
