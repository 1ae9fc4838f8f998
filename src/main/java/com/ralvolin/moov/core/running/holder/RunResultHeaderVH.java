/*
 * Shows the run-result header: title, finish date and a badge image from a RunResultHeaderVM. The
 * badge's visibility comes from the Callback rather than the view model, and the same Callback is
 * handed the badge view by an observer registered through LayoutUtil.addViewObserver after the
 * image load starts.
 */
package com.ralvolin.moov.core.running.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.running.holder.model.RunResultHeaderVM;
import com.ralvolin.moov.core.utils.LayoutUtil;
import com.ralvolin.moov.core.view.ImageLoader;

public class RunResultHeaderVH extends BaseVH {
    public interface Callback {
        void onRunResultHeaderViewLayout (@NonNull View view);
        /**
         * Returns a visibility value passed straight to ImageView.setVisibility, so it must be
         * View.VISIBLE, View.INVISIBLE or View.GONE.
         */
        int isRunResultBadgeVisible ();
    }

    @BindView(R.id.view_holder_run_result_header_badge) ImageView mBadge;
    @BindView(R.id.view_holder_run_result_header_finish_date) TextView mFinishDate;
    @BindView(R.id.view_holder_run_result_header_title) TextView mTitle;

    private final Callback mCallback;


    public RunResultHeaderVH (@NonNull ViewGroup parent, @NonNull Callback callback) {
        super(R.layout.view_holder_run_result_header, parent);
        ButterKnife.bind(this, itemView);

        mCallback = callback;
    }


    @Override
    public void bind (int position, Object item) {
        try {
            if(item instanceof RunResultHeaderVM) {
                RunResultHeaderVM viewModel = (RunResultHeaderVM) item;

                mTitle.setText(viewModel.getTitle());
                mFinishDate.setText(viewModel.getFinishDateContent(getContext()));

                mBadge.setVisibility(mCallback.isRunResultBadgeVisible());
                ImageLoader.Default(getContext(), mBadge, viewModel.getBadgeImage());
                // The badge view itself, not the whole header row, is what
                // onRunResultHeaderViewLayout receives.
                LayoutUtil.addViewObserver(mBadge, mCallback::onRunResultHeaderViewLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
