/*
 * Shows a one-time LyricSnap guide from a custom layout with a Done button. check returns true
 * only on its first call while the stored flag survives, because it clears the flag as it reads
 * it.
 */
package hk.norrezo.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.core.content.edit
import com.afollestad.materialdialogs.MaterialDialog

class LyricSnapDialog : IDialogFragment()
{
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        val dialog = MaterialDialog.Builder(context!!)
                .customView(R.layout.dialog_lyricsnap, false)
                .backgroundColorRes(R.color.White)
                .positiveText(R.string.dialog_done)
                .positiveColorRes(R.color.Green500)
                .build()

        // Cancelling the dialog also dismisses the fragment that hosts it.
        dialog.setOnCancelListener {
            dismiss()
        }

        return dialog
    }

    override fun check(context: Context) : Boolean
    {
        val sp = context.getSharedPreferences("com.obmemex.moovnext.setting", Context.MODE_PRIVATE)
        val result = sp.getBoolean("IS_FIRST_LAUNCH_LYRICSNAP", true)
        sp.edit {
            putBoolean("IS_FIRST_LAUNCH_LYRICSNAP", false)
        }
        return result
    }
}
