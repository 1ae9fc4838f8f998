/*
 * Binds RunChartVH's three view fields to the views with matching ids in a source view, and clears
 * them again on unbind. The constructor must run before unbind, and unbind may run only once per
 * instance.
 */
package com.ralvolin.moov.core.running.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.running.views.ChartView;

public class RunChartVH_ViewBinding implements Unbinder {

    private RunChartVH target;

    @UiThread
    public RunChartVH_ViewBinding(RunChartVH target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view is not of the given class, so a
        // layout lacking one of these views fails here.
        target.mRunChart = Utils.findRequiredViewAsType(source, R.id.view_holder_run_chart_run_chart, "field 'mRunChart'", ChartView.class);
        target.mDuration = Utils.findRequiredViewAsType(source, R.id.view_holder_run_chart_duration, "field 'mDuration'", TextView.class);
        target.mCalories = Utils.findRequiredViewAsType(source, R.id.view_holder_run_chart_calories, "field 'mCalories'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RunChartVH target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // target is cleared before the fields, so the binding holds no reference to the holder
        // afterwards.
        this.target = null;

        target.mRunChart = null;
        target.mDuration = null;
        target.mCalories = null;
    }
}
