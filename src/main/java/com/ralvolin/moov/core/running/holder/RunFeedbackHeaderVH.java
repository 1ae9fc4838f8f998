/*
 * Shows the header of the run feedback section: a fixed title and three buttons for good, normal
 * and bad. bind reflects the RunFeedbackHeaderVM rating in the buttons' selected states. It then
 * gives each button a click handler that first updates the selection and then tells the Callback
 * which feedback got which rating. updateEmotionButton is the one place that keeps the three
 * selected flags in step.
 */
package com.ralvolin.moov.core.running.holder;

import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.running.holder.model.RunFeedbackHeaderVM;
import com.ralvolin.moov.core.running.models.RunFeedback;

public class RunFeedbackHeaderVH extends BaseVH {

    @BindView(R.id.view_holder_run_result_feedback_header_title)
    TextView mTitle;

    @BindView(R.id.view_holder_run_result_feedback_header_good)
    ImageButton mGood;
    @BindView(R.id.view_holder_run_result_feedback_header_normal)
    ImageButton mNormal;
    @BindView(R.id.view_holder_run_result_feedback_header_bad)
    ImageButton mBad;

    private final Callback mCallback;

    public RunFeedbackHeaderVH(@NonNull ViewGroup parent, @NonNull Callback callback) {
        super(R.layout.view_holder_run_result_feedback_header, parent);
        ButterKnife.bind(this, itemView);
        this.mCallback = callback;
    }

    public void bind(int position, Object model) {
        try {
            if (model instanceof RunFeedbackHeaderVM) {
                RunFeedbackHeaderVM vm = (RunFeedbackHeaderVM) model;
                mTitle.setText(R.string.run_feedback_header);

                // A rating outside 0 to 2 matches no case, so the buttons keep whatever selection
                // the row had from an earlier bind.
                updateEmotionButton(vm.getRating());

                // ratings: 0 = good, 1 = normal, 2 = bad
                click(mGood, view -> {
                    // The selection changes before the callback runs, so the tapped button shows
                    // as selected whatever the callback does.
                    updateEmotionButton(0);
                    mCallback.onFeedbackEmotionSelect(vm.getFeedback(), 0);
                });
                click(mNormal, view -> {
                    updateEmotionButton(1);
                    mCallback.onFeedbackEmotionSelect(vm.getFeedback(), 1);
                });
                click(mBad, view -> {
                    updateEmotionButton(2);
                    mCallback.onFeedbackEmotionSelect(vm.getFeedback(), 2);
                });
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Selects exactly one button for 0, 1 or 2; for example, 1 selects normal and deselects good
     * and bad. Any other value changes nothing.
     */
    private void updateEmotionButton(int emotion) {
        switch (emotion) {
            case 0:
                mGood.setSelected(true);
                mNormal.setSelected(false);
                mBad.setSelected(false);
                break;
            case 1:
                mGood.setSelected(false);
                mNormal.setSelected(true);
                mBad.setSelected(false);
                break;
            case 2:
                mGood.setSelected(false);
                mNormal.setSelected(false);
                mBad.setSelected(true);
                break;
        }
    }

    /**
     * Receives the feedback item and the rating the user chose for it.
     */
    public interface Callback {

        void onFeedbackEmotionSelect(RunFeedback feedback, int emotion);
    }
}
