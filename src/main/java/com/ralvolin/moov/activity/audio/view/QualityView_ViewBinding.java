/*
 * Binds the QualityView's text and image children to its fields by id, and releases them on
 * unbind. A single-use guard makes a second unbind throw.
 */
package com.ralvolin.moov.activity.audio.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class QualityView_ViewBinding implements Unbinder {
    private QualityView target;

    @UiThread
    public QualityView_ViewBinding(QualityView target) {
        // Searches inside the QualityView itself, so both ids must be present in its inflated
        // layout.
        this(target, target);
    }

    @UiThread
    public QualityView_ViewBinding(QualityView target, View source) {
        this.target = target;

        // If either view is missing or has the wrong type, binding fails at once with an error
        // that names the field.
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.quality_text, "field 'mTextView'", TextView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.quality_image, "field 'mImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QualityView target = this.target;
        // Nulling target first means any later unbind call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextView = null;
        target.mImageView = null;
    }
}
