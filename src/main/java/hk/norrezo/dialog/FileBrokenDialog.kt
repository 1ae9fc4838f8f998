/*
 * Asks the user to act on a broken file, using the DialogUtils builder with its own positive
 * label. Only the positive button is passed to the callback.
 */
package hk.norrezo.dialog

import android.app.Dialog
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog

class FileBrokenDialog : IDialogFragment()
{
    /**
     * Optional; when it is null, a positive press calls nothing here.
     */
    var callback: MaterialDialog.SingleButtonCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        val builder = DialogUtils.createTwoButtonDialog(context!!)

        val dialog = builder.content(R.string.dialog_file_broken_message)
                .positiveText(R.string.dialog_file_broken_positive)
                .onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
                    callback?.onClick(dialog, which)
                })
                .build()
        return dialog
    }
}
