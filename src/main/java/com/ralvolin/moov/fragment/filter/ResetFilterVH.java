/*
 * Recycler view holder for a reset-filter row. The constructor inflates the layout, binds
 * mResetView through ButterKnife and gives it the Black40 background when shown in an action
 * sheet, while bind wires taps to the callback.
 */
package com.ralvolin.moov.fragment.filter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.filter.view.FilterResetView;

public final class ResetFilterVH extends BaseVH {
	@BindView(R.id.view_holder_reset_view)
	View mResetView;
	private final Callback mCallback;

	public ResetFilterVH(@NonNull ViewGroup parent, Callback callback, boolean isActionSheet) {
		super(R.layout.view_holder_reset_filter, parent);
		mCallback = callback;
		ButterKnife.bind(this, itemView);
		if (isActionSheet) {
			mResetView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.Black40));
		}
	}

	@Override
	public void bind(int position, Object object) {
		try {
			// Expects the root item view to be a FilterResetView. A failed cast is caught and
			// logged, leaving the row without a listener. The listener is set again on every bind,
			// and a null callback makes taps do nothing.
			FilterResetView resetView = ((FilterResetView) itemView);
			resetView.setListener(view -> {
				if (mCallback != null) {
					mCallback.onResetFilterClick();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public interface Callback {
		void onResetFilterClick();
	}

}
