/*
 * Shows one selectable answer to a run feedback question as a radio button and a title. bind sets
 * the checked state from a RunFeedbackAnsVM. It also installs a click handler that checks the
 * button and passes the feedback and answer id to the Callback supplied at construction.
 */
package com.ralvolin.moov.core.running.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.running.holder.model.RunFeedbackAnsVM;
import com.ralvolin.moov.core.running.models.RunFeedback;

public final class RunFeedbackAnsVH extends BaseVH {

    @BindView(R.id.view_holder_run_result_feedback_ans_radio)
    AppCompatRadioButton mRadioButton;
    @BindView(R.id.view_holder_run_result_feedback_ans_title)
    TextView mTextView;

    private final Callback mCallback;

    public RunFeedbackAnsVH(@NonNull ViewGroup parent, Callback callback) {
        super(R.layout.view_holder_run_result_feedback_ans, parent);
        ButterKnife.bind(this, itemView);
        this.mCallback = callback;
    }

    public void bind(int position, Object model) {
        try {
            if (model instanceof RunFeedbackAnsVM) {
                RunFeedbackAnsVM vm = (RunFeedbackAnsVM) model;
                mRadioButton.setChecked(vm.isSelected());
                // The lambda captures vm from this bind call. Only this button is checked here,
                // and no other answer row is changed.
                click(mRadioButton, view -> {
                    mRadioButton.setChecked(true);
                    mCallback.onFeedbackAnsSelect(vm.getFeedback(), vm.getAnsId());
                });
                mTextView.setText(vm.getAnsTitle());
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Receives the chosen answer id together with the feedback it belongs to.
     */
    public interface Callback {

        void onFeedbackAnsSelect(RunFeedback feedback, int ansId);
    }
}
