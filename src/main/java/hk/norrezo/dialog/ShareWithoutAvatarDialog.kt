/*
 * Builds a light-themed dialog asking whether to share without an avatar. Its buttons are always
 * stacked vertically, and it reports the pressed button to an optional callback.
 */
package hk.norrezo.dialog

import android.app.Dialog
import android.os.Bundle

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.StackingBehavior
import com.afollestad.materialdialogs.Theme

class ShareWithoutAvatarDialog : IDialogFragment() {

    /**
     * Receives the DialogAction of the pressed button, so one handler can tell positive from
     * negative; if it is null, presses are not reported.
     */
    var callback: MaterialDialog.SingleButtonCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialDialog.Builder(context!!)
                .theme(Theme.LIGHT)
                .title(R.string.dialog_share_without_avatar_title)
                .content(R.string.dialog_share_without_avatar_message)
                .stackingBehavior(StackingBehavior.ALWAYS)
                .positiveText(R.string.dialog_share_without_avatar_positive)
                .positiveColorRes(R.color.Green)
                .negativeText(R.string.dialog_share_without_avatar_negative)
                .negativeColorRes(R.color.Green)
                .buttonRippleColorRes(R.color.DarkGrey)
                .onAny { dialog, which -> callback?.onClick(dialog, which) }
                .build()

        return dialog
    }
}
