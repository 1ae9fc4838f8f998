/*
 * Shows a permission-denied dialog. It builds the dialog from the inherited builder, sets the
 * denied message and a bundled asset image when those views are present in the layout, then shows
 * the dialog and returns it to the caller.
 */
package com.ralvolin.moov.fragment.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.ralvolin.moov.R
import com.squareup.picasso.Picasso

class PermissionDeniedDialog(activity: Activity) : BaseMaterialDialog<PermissionRationaleDialog>(activity, 10) {
    override fun show(): MaterialDialog {
        // The dialog has to be built before the lookups below, because they search its views; the
        // safe casts turn a missing or differently typed view into a skipped step.
        mDialog = builder.build()
        val image = mDialog.findViewById<View>(R.id.dialog_permission_image) as? ImageView
        (mDialog.findViewById<View>(R.id.dialog_permission_text) as? TextView)?.setText(R.string.runtime_permission_denied)
        image?.let { imageView ->
            Picasso.get().load("file:///android_asset/img_popup_permission.jpg")
                    .centerCrop()
                    .fit().into(imageView)
        }
        mDialog.show()
        return mDialog
    }
}
