/*
 * Asks the user to confirm finishing a run, with title and message from resources. Every button
 * press, tagged with which button it was, goes to the optional callback.
 */
package hk.norrezo.dialog

import android.app.Dialog
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog

class FinishRunDialog : IDialogFragment()
{
    var callback: MaterialDialog.SingleButtonCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        val builder = DialogUtils.createTwoButtonDialog(context!!)

        val dialog = builder.title(R.string.dialog_finish_run_title)
                .content(R.string.dialog_finish_run_message)
                .onAny(MaterialDialog.SingleButtonCallback { dialog, which ->
                    callback?.onClick(dialog, which)
                })
                .build()
        return dialog
    }
}
