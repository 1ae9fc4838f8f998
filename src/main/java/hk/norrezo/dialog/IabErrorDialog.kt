/*
 * Shows a payment failure message through the DialogUtils one-button builder. The message is saved
 * to the instance state bundle, so it survives when the fragment is recreated.
 */
package hk.norrezo.dialog

import android.app.Dialog
import android.os.Bundle

class IabErrorDialog : IDialogFragment()
{
    var message: String = ""

    override fun onSaveInstanceState(outState: Bundle)
    {
        super.onSaveInstanceState(outState)
        outState.putString("message", message)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        // The saved message is restored before building, so a recreated fragment shows that text
        // instead of the empty default.
        savedInstanceState?.getString("message")?.let { message = it }
        val builder = DialogUtils.createOneButtonDialog(context!!)
        val dialog = builder.title(R.string.dialog_payment_fail_dialog_title)
                .content(message)
                .build()
        return dialog
    }
}
