/*
 * Binds RunFeedbackHeaderVH's title and three rating buttons to the views with matching ids, and
 * clears all four fields on unbind. The constructor does every lookup at once, and unbind may run
 * only once per instance.
 */
package com.ralvolin.moov.core.running.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class RunFeedbackHeaderVH_ViewBinding implements Unbinder {

    private RunFeedbackHeaderVH target;

    @UiThread
    public RunFeedbackHeaderVH_ViewBinding(RunFeedbackHeaderVH target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another class, so the layout
        // must hold a TextView and three ImageButtons with these ids.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_holder_run_result_feedback_header_title, "field 'mTitle'", TextView.class);
        target.mGood = Utils.findRequiredViewAsType(source, R.id.view_holder_run_result_feedback_header_good, "field 'mGood'", ImageButton.class);
        target.mNormal = Utils.findRequiredViewAsType(source, R.id.view_holder_run_result_feedback_header_normal, "field 'mNormal'", ImageButton.class);
        target.mBad = Utils.findRequiredViewAsType(source, R.id.view_holder_run_result_feedback_header_bad, "field 'mBad'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RunFeedbackHeaderVH target = this.target;
        // A second unbind throws, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // After these lines, all four of the holder's view fields are null.
        target.mTitle = null;
        target.mGood = null;
        target.mNormal = null;
        target.mBad = null;
    }
}
