/*
 * Builds a dialog, which the user cannot cancel, that explains why a runtime permission is needed
 * before it is requested. Its single positive button forwards to an optional callback supplied by
 * the caller. The shared permission layout gets the rationale text and a bundled asset image.
 */
package hk.norrezo.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.squareup.picasso.Picasso

class PermissionRationaleDialog : IDialogFragment() {

    /**
     * Read only when the positive button is pressed; when it is null, the tap is not forwarded
     * anywhere.
     */
    var callback: MaterialDialog.SingleButtonCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialDialog.Builder(context!!)

                .customView(R.layout.dialog_permission, false)
                .backgroundColorRes(R.color.White)
                .positiveText(R.string.runtime_permission_continue)
                .positiveColorRes(R.color.Green500)
                .cancelable(false)
                .onPositive { dialog, which -> callback?.onClick(dialog, which) }
                .build()

        val permissionImageContentView = dialog.findViewById<View>(R.id.dialog_permission_image) as? ImageView
        val permissionTextContentView = dialog.findViewById<View>(R.id.dialog_permission_text) as? TextView

        permissionTextContentView?.setText(R.string.runtime_permission_rationale)

        permissionImageContentView?.let {
            Picasso.get().load("file:///android_asset/img_popup_permission.jpg")
                    .centerCrop()
                    .fit()
                    .into(permissionImageContentView)
        }

        return dialog
    }
}
