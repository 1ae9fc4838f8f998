/*
 * Connects TextInfoVH to its layout by finding each view by id under the source view and storing
 * it in the holder's package-visible fields. unbind reverses this, and it works only once per
 * binding.
 */
package com.ralvolin.moov.fragment.therapy;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.CollapsibleTextView;

public final class TextInfoVH_ViewBinding implements Unbinder {
    private TextInfoVH target;

    @UiThread
    public TextInfoVH_ViewBinding(TextInfoVH target, View source) {
        this.target = target;

        // The required lookups fail with an exception naming the field when an id is missing or
        // the view has the wrong type, so a layout change shows up as soon as the holder is
        // constructed.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_holder_text_info_title, "field 'mTitle'", TextView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.view_holder_text_info_desc, "field 'mDescription'", CollapsibleTextView.class);
        target.mButton = Utils.findRequiredView(source, R.id.view_holder_text_info_button, "field 'mButton'");
        target.mButtonText = Utils.findRequiredViewAsType(source, R.id.view_holder_text_info_button_text, "field 'mButtonText'", TextView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.view_holder_text_info_image, "field 'mImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        TextInfoVH target = this.target;
        // A second unbind call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to the views after unbinding.
        target.mTitle = null;
        target.mDescription = null;
        target.mButton = null;
        target.mButtonText = null;
        target.mImage = null;
    }
}
