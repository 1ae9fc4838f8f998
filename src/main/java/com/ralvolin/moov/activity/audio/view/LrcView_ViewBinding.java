/*
 * Binds three child views of an LrcView to its fields by resource id, and clears them on unbind.
 * The binding keeps a reference to its target until unbind, which lets it detect a second unbind.
 */
package com.ralvolin.moov.activity.audio.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class LrcView_ViewBinding implements Unbinder {
    private LrcView target;

    @UiThread
    public LrcView_ViewBinding(LrcView target) {
        // Uses the LrcView itself as the root to search, so the ids must belong to views inside
        // it.
        this(target, target);
    }

    @UiThread
    public LrcView_ViewBinding(LrcView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted field name appears in that error.
        target.mLrcView = Utils.findRequiredViewAsType(source, R.id.lrc, "field 'mLrcView'", TextView.class);
        target.mRollingLrcView = Utils.findRequiredViewAsType(source, R.id.rolling_lrc, "field 'mRollingLrcView'", RollingLrcView.class);
        target.mNoLrcView = Utils.findRequiredViewAsType(source, R.id.no_lrc, "field 'mNoLrcView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LrcView target = this.target;
        // Clearing target before the fields makes any repeat unbind throw instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLrcView = null;
        target.mRollingLrcView = null;
        target.mNoLrcView = null;
    }
}
