/*
 * Builds a dialog that says a runtime permission was denied and that the user cannot cancel. It
 * inflates the shared permission layout, fills its text view with the denial message and loads a
 * bundled asset image into its image view.
 */
package hk.norrezo.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.squareup.picasso.Picasso

class PermissionDeniedDialog : IDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialDialog.Builder(context!!)
                .customView(R.layout.dialog_permission, false)
                .backgroundColorRes(R.color.White)
                .positiveText(R.string.dialog_confirm)
                .positiveColorRes(R.color.Green500)
                .cancelable(false)
                .build()

        dialog.apply {
            // Both lookups use safe casts, so a layout without these ids leaves the dialog without
            // text or image instead of throwing.
            val permissionImageContentView = findViewById<View>(R.id.dialog_permission_image) as? ImageView
            (findViewById<View>(R.id.dialog_permission_text) as? TextView)?.setText(R.string.runtime_permission_denied)
            permissionImageContentView?.let {
                Picasso.get().load("file:///android_asset/img_popup_permission.jpg")
                        .centerCrop()
                        .fit()
                        .into(permissionImageContentView)
            }
        }

        return dialog
    }
}
