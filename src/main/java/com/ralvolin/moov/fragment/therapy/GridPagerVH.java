package com.ralvolin.moov.fragment.therapy;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.callback.GridCallback;

import java.util.List;

import me.crosswall.lib.coverflow.CoverFlow;
import me.crosswall.lib.coverflow.core.PagerContainer;

/**
 * Shows a title above a cover-flow pager of Profile covers.
 */
public final class GridPagerVH extends BaseVH {
    @BindView(R.id.view_holder_grid_pager_text) TextView mText;
    @BindView(R.id.view_holder_grid_pager_container) PagerContainer mPagerContainer;

    @NonNull
    private final GridCallback mCallback;

    public GridPagerVH(@NonNull final ViewGroup parent, @NonNull final GridCallback callback) {
        super(R.layout.view_holder_grid_pager, parent);
        ButterKnife.bind(this, itemView);

        mCallback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bind(final int position, final Object object) {
        final GridPagerVM<?> viewModel = (GridPagerVM<?>) object;

        mText.setText(viewModel.getText());

        // Only null is checked; an empty list installs an adapter with zero pages. This holder can
        // be recycled, so each bind replaces the adapter, and a null list clears it.
        if (viewModel.getList() == null) {
            mPagerContainer.getViewPager().setAdapter(null);
        } else {
            final ViewPager pager = mPagerContainer.getViewPager();
            pager.setAdapter(new CoverPagerAdapter(getContext(), (List<Object>) viewModel.getList(), mCallback));
            pager.setOffscreenPageLimit(2);
            pager.setClipChildren(false);// Give some space on each side of pagers to see adjacent pagers

            // Zero margin and space size place the covers edge to edge, unlike ArtistPagerVH.
            new CoverFlow.Builder()
                    .with(pager)
                    .scale(0.3f)
                    .pagerMargin(0.f)
                    .spaceSize(0.f)
                    .rotationY(0.f)
                    .build();
        }
    }
}
