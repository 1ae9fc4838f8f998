package hk.norrezo.dialog

import android.app.Dialog
import android.os.Bundle

class IabErrorDialog : IDialogFragment()
{
    var message: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        // Title and message only, with no callback; message defaults to empty.
        val builder = DialogUtils.createOneButtonDialog(context!!)
        val dialog = builder.title(R.string.dialog_payment_fail_dialog_title)
                .content(message)
                .build()
        return dialog
    }
}
