/*
 * A row showing an indeterminate progress bar, found through ButterKnife. The nested
 * OnNextPageListener declares a single hook for requesting the next page.
 */
package com.ralvolin.moov.core.holder;

import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;

public final class ProgressVH extends BaseVH {
    @BindView(R.id.view_holder_progress)
    ProgressBar mProgress;

    public ProgressVH(ViewGroup parent) {
        super(R.layout.view_holder_progress, parent);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(int position, Object object) {
        // Position and object are ignored. Each bind only switches the bar to indeterminate mode.
        mProgress.setIndeterminate(true);
    }

    public interface OnNextPageListener {

        void onNextPage();
    }
}
