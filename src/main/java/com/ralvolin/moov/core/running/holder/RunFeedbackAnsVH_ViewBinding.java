/*
 * Binds RunFeedbackAnsVH's radio button and title fields to the views with matching ids, and
 * clears them on unbind, which may run only once per instance.
 */
package com.ralvolin.moov.core.running.holder;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class RunFeedbackAnsVH_ViewBinding implements Unbinder {

    private RunFeedbackAnsVH target;

    @UiThread
    public RunFeedbackAnsVH_ViewBinding(RunFeedbackAnsVH target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another class, and the radio
        // view must be an AppCompatRadioButton.
        target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.view_holder_run_result_feedback_ans_radio, "field 'mRadioButton'", AppCompatRadioButton.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.view_holder_run_result_feedback_ans_title, "field 'mTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        RunFeedbackAnsVH target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes any later unbind fail fast.
        this.target = null;

        target.mRadioButton = null;
        target.mTextView = null;
    }
}
