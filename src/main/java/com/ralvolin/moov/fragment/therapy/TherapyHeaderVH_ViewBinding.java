/*
 * Binds the therapy header layout's views onto a TherapyHeaderVH and later detaches them,
 * following ButterKnife's Unbinder contract. The constructor finds each view by id under the given
 * root and writes it straight into the holder's fields, so the layout must contain every id.
 * unbind nulls the same fields and drops the holder reference, so it can succeed only once per
 * binding.
 */
package com.ralvolin.moov.fragment.therapy;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class TherapyHeaderVH_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and cleared by unbind; null means the bindings were already released.
	 */
	private TherapyHeaderVH target;

	@UiThread
	public TherapyHeaderVH_ViewBinding(TherapyHeaderVH target, View source) {
		this.target = target;

		// A required lookup throws if the id is absent under source or the view has a different
		// class; the quoted field name is used only in that error message.
		target.mTitle = Utils.findRequiredViewAsType(
			source, R.id.view_holder_therapy_header_title, "field 'mTitle'", TextView.class
		);
		target.mDateIndicator = Utils.findRequiredViewAsType(
			source, R.id.view_holder_therapy_header_date_indicator, "field 'mDateIndicator'", TherapyDateIndicator.class
		);
		target.mButton = Utils.findRequiredViewAsType(
			source, R.id.view_holder_therapy_header_button, "field 'mButton'", ImageButton.class
		);
		target.mHorizontalScrollView = Utils.findRequiredViewAsType(
			source, R.id.view_holder_therapy_header_scroll_view, "field 'mHorizontalScrollView'", HorizontalScrollView.class
		);
		// The six grid cells are bound as plain View, so no class check happens for them.
		target.mGrid1 = Utils.findRequiredView(source, R.id.view_holder_therapy_header_grid_1, "field 'mGrid1'");
		target.mGrid2 = Utils.findRequiredView(source, R.id.view_holder_therapy_header_grid_2, "field 'mGrid2'");
		target.mGrid3 = Utils.findRequiredView(source, R.id.view_holder_therapy_header_grid_3, "field 'mGrid3'");
		target.mGrid4 = Utils.findRequiredView(source, R.id.view_holder_therapy_header_grid_4, "field 'mGrid4'");
		target.mGrid5 = Utils.findRequiredView(source, R.id.view_holder_therapy_header_grid_5, "field 'mGrid5'");
		target.mGrid6 = Utils.findRequiredView(source, R.id.view_holder_therapy_header_grid_6, "field 'mGrid6'");
	}

	@Override
	public void unbind() {
		TherapyHeaderVH target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing the reference before the fields means a repeated call fails at the check above
		// instead of touching the holder again.
		this.target = null;

		target.mTitle = null;
		target.mDateIndicator = null;
		target.mButton = null;
		target.mHorizontalScrollView = null;
		target.mGrid1 = null;
		target.mGrid2 = null;
		target.mGrid3 = null;
		target.mGrid4 = null;
		target.mGrid5 = null;
		target.mGrid6 = null;
	}
}
