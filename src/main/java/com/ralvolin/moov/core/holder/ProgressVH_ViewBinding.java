/*
 * Assigns ProgressVH's progress bar from the source root by id, and clears it on unbind. The
 * target is dropped before the field is cleared, so a second unbind throws IllegalStateException.
 */
package com.ralvolin.moov.core.holder;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class ProgressVH_ViewBinding implements Unbinder {
    private ProgressVH target;

    public ProgressVH_ViewBinding(ProgressVH target, View source) {
        this.target = target;

        // This lookup throws if the root has no view with this id.
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.view_holder_progress, "field 'mProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ProgressVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgress = null;
    }
}
