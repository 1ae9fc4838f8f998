/*
 * Shows a first-use prompt for the audio player from a custom layout whose positive and negative
 * views act as its buttons. check returns whether the stored flag is still unset and clears the
 * flag in the same call, so it returns true only on its first call while the preference survives.
 */
package hk.norrezo.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.edit
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme

class FirstAudioDialog : IDialogFragment()
{
    var callback: MaterialDialog.SingleButtonCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        val dialog = MaterialDialog.Builder(context!!)
                .theme(Theme.LIGHT)
                .buttonRippleColorRes(R.color.DarkGrey)
                .customView(R.layout.dialog_first_audio, false)
                .build()

        // A transparent window background lets only the custom layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Each view reports its action to callback and then dismisses the fragment. If a view is
        // missing from the layout, that action is never wired up.
        dialog.customView?.findViewById<TextView>(R.id.positive)?.setOnClickListener {
            callback?.onClick(dialog, DialogAction.POSITIVE)
            dismiss()
        }

        dialog.customView?.findViewById<TextView>(R.id.negative)?.setOnClickListener {
            callback?.onClick(dialog, DialogAction.NEGATIVE)
            dismiss()
        }

        return dialog
    }

    override fun check(context: Context) : Boolean
    {
        val sp = context.getSharedPreferences("com.obmemex.moovnext.setting", Context.MODE_PRIVATE)
        val result = sp.getBoolean("IS_FIRST_LAUNCH_AUDIO_PLAYER", true)
        sp.edit {
            putBoolean("IS_FIRST_LAUNCH_AUDIO_PLAYER", false)
        }
        return result
    }
}
