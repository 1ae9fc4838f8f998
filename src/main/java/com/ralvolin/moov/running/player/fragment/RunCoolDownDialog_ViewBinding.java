/*
 * ButterKnife binding for RunCoolDownDialog. The constructor looks up both buttons in the inflated
 * view and stores them on the dialog, and unbind clears them again.
 */
package com.ralvolin.moov.running.player.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class RunCoolDownDialog_ViewBinding implements Unbinder {
    private RunCoolDownDialog target;

    public RunCoolDownDialog_ViewBinding(RunCoolDownDialog target, View source) {
        this.target = target;

        // The required lookups throw an exception naming the field if the layout lacks the id, so
        // a layout without btnOK or btnCancel fails when the dialog is created.
        target.mBtnConfirm = Utils.findRequiredView(source, R.id.btnOK, "field 'mBtnConfirm'");
        target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'mBtnCancel'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        RunCoolDownDialog target = this.target;
        // Clearing target first makes a second unbind throw instead of running again on stale
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnConfirm = null;
        target.mBtnCancel = null;
    }
}
