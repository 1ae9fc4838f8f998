/*
 * Binds RunCheerFooterVH's text field to the view with the footer title id and clears it on
 * unbind, which may run only once per instance.
 */
package com.ralvolin.moov.core.running.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class RunCheerFooterVH_ViewBinding implements Unbinder {

    private RunCheerFooterVH target;

    @UiThread
    public RunCheerFooterVH_ViewBinding(RunCheerFooterVH target, View source) {
        this.target = target;

        // This throws when the id is absent or the view is not a TextView.
        target.mText = Utils.findRequiredViewAsType(source, R.id.run_result_cheer_footer_title, "field 'mText'", TextView.class);
    }

    @Override
    public void unbind() {
        RunCheerFooterVH target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mText = null;
    }
}
