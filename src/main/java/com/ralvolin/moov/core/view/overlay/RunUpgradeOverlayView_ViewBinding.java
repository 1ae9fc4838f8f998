/*
 * Connects the overlay's annotated view fields to views in a layout and clears them again. The
 * constructor looks up each id under the source view and fails if a view is missing or, for typed
 * fields, has the wrong type. unbind clears every field it set, so later use of those fields on
 * the overlay meets null.
 */
package com.ralvolin.moov.core.view.overlay;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.path.PathView;

public class RunUpgradeOverlayView_ViewBinding implements Unbinder {
    private RunUpgradeOverlayView target;

    /**
     * Uses the overlay itself as the search root, matching ButterKnife.bind(this) after inflation.
     */
    public RunUpgradeOverlayView_ViewBinding(RunUpgradeOverlayView target) {
        this(target, target);
    }

    public RunUpgradeOverlayView_ViewBinding(RunUpgradeOverlayView target, View source) {
        this.target = target;

        // The description names the field in the error raised when this id cannot be found.
        target.mTapPointRing = Utils.findRequiredView(source, R.id.view_overlay_run_upgrade_tap_point_ring, "field 'mTapPointRing'");
        target.mTapPointCircle = Utils.findRequiredView(source, R.id.view_overlay_run_upgrade_tap_point_circle, "field 'mTapPointCircle'");
        target.mTapPoint = Utils.findRequiredViewAsType(source, R.id.view_overlay_run_upgrade_tap_point, "field 'mTapPoint'", FrameLayout.class);
        target.mPointer = Utils.findRequiredView(source, R.id.view_overlay_run_upgrade_pointer, "field 'mPointer'");
        target.mCircle = Utils.findRequiredView(source, R.id.view_overlay_run_upgrade_circle, "field 'mCircle'");
        target.mTickPath = Utils.findRequiredViewAsType(source, R.id.view_overlay_run_upgrade_tick_path, "field 'mTickPath'", PathView.class);
        target.mTips = Utils.findRequiredViewAsType(source, R.id.view_overlay_run_upgrade_tips, "field 'mTips'", TextView.class);
        target.mClose = Utils.findRequiredViewAsType(source, R.id.view_overlay_run_upgrade_close, "field 'mClose'", ImageView.class);
        target.mPopupContainer = Utils.findRequiredViewAsType(source, R.id.view_overlay_run_upgrade_popup_container, "field 'mPopupContainer'", LinearLayout.class);
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.view_overlay_run_upgrade_root, "field 'mRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RunUpgradeOverlayView target = this.target;
        // A second unbind throws, because the target reference is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTapPointRing = null;
        target.mTapPointCircle = null;
        target.mTapPoint = null;
        target.mPointer = null;
        target.mCircle = null;
        target.mTickPath = null;
        target.mTips = null;
        target.mClose = null;
        target.mPopupContainer = null;
        target.mRoot = null;
    }
}
