/*
 * Connects a PermissionRationaleDialog to its layout: the constructor finds the image and text
 * views by id under the given root and stores them in the dialog's fields, failing at once if one
 * is missing or of the wrong type, and unbind clears them again.
 */
package com.ralvolin.moov.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class PermissionRationaleDialog_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards makes a second unbind throw.
     */
    private PermissionRationaleDialog target;

    @UiThread
    public PermissionRationaleDialog_ViewBinding(PermissionRationaleDialog target, View source) {
        this.target = target;

        target.mImage = Utils.findRequiredViewAsType(source, R.id.dialog_permission_image, "field 'mImage'", ImageView.class);
        target.mText = Utils.findRequiredViewAsType(source, R.id.dialog_permission_text, "field 'mText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PermissionRationaleDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mText = null;
    }
}
