/*
 * Looks up the dialog's OK view and its cancel button (as an AppCompatButton) in the inflated view
 * and stores them in the dialog's fields. unbind nulls both fields.
 */
package com.ralvolin.moov.running.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class RunCheerUpDialog_ViewBinding implements Unbinder {
    private RunCheerUpDialog target;

    @UiThread
    public RunCheerUpDialog_ViewBinding(RunCheerUpDialog target, View source) {
        this.target = target;

        target.mBtnConfirm = Utils.findRequiredView(source, R.id.btnOK, "field 'mBtnConfirm'");
        target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'mBtnCancel'", AppCompatButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RunCheerUpDialog target = this.target;
        // target is cleared just below, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnConfirm = null;
        target.mBtnCancel = null;
    }
}
