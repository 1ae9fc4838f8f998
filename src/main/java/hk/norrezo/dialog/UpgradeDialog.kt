/*
 * Shows an upgrade prompt built from a custom layout whose title, message, banner image and two
 * buttons are filled in after the dialog exists. Callers set the public properties before the
 * fragment is shown. onCreateDialog builds only the empty dialog, and the later onActivityCreated
 * looks up the views through getters and applies the values. Both custom buttons report through
 * one callback as positive or negative actions.
 */
package hk.norrezo.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme

class UpgradeDialog : IDialogFragment() {

    var callback: MaterialDialog.SingleButtonCallback? = null

    var title: String? = null

    var message: String? = null

    var topBanner: TopBanner? = null

    /**
     * Invoked from onCreate right after the superclass call, which runs before onCreateDialog, so
     * it can still change properties read later.
     */
    var onCreate: (() -> Unit)? = null

    /**
     * These getters search the fragment's current dialog on every access and yield null before the
     * dialog exists.
     */
    private val titleField get() = dialog?.findViewById<TextView>(R.id.title)

    private val messageField get() = dialog?.findViewById<TextView>(R.id.msg)

    private val imageField get() = dialog?.findViewById<AppCompatImageView>(R.id.image)

    private val upgradeButton get() = dialog?.findViewById<View>(R.id.upgrade)

    private val cancelButton get() = dialog?.findViewById<View>(R.id.cancel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreate?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialDialog.Builder(context!!)
                .theme(Theme.LIGHT)
                .buttonRippleColorRes(R.color.DarkGrey)
                .customView(R.layout.dialog_upgrade, false)
                .build()

        // Uses the drawable as the window background behind the custom view.
        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_rounded_dialog)
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val materialDialog = dialog as MaterialDialog

        this.title.also { titleString ->
            if (!titleString.isNullOrBlank()) {
                onUpdateTitle(titleString)
            }
        }

        this.message.also { messageString ->
            onUpdateMessage(messageString)
            onUpdateMessageFieldVisibilityState(messageString)
        }

        onUpdateTopBanner(topBanner)

        // These listeners only call the callback and never dismiss, so closing is left to the
        // callback.
        upgradeButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                callback?.onClick(materialDialog, DialogAction.POSITIVE)
            }
        })

        cancelButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                callback?.onClick(materialDialog, DialogAction.NEGATIVE)
            }
        })
    }

    private fun onUpdateTitle(title: String?) {
        titleField?.text = title
    }

    private fun onUpdateMessage(message: String?) {
        messageField?.text = message
    }

    private fun onUpdateTopBanner(topBanner: TopBanner?) {
        // A null topBanner falls back to Default's drawable.
        imageField?.setImageResource(topBanner?.id ?: TopBanner.Default.id)
    }

    private fun onUpdateMessageFieldVisibilityState(message: String?) {
        messageField?.visibility = if (!message.isNullOrBlank()) View.VISIBLE else View.GONE
    }

    sealed class TopBanner(val id: Int) {
        object Default : TopBanner(R.drawable.img_popup_upgrade)
        object FamilyPlan : TopBanner(R.drawable.img_popup_familyretention)
    }
}
