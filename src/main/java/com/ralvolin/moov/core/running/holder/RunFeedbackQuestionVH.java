/*
 * Shows one feedback question as a list row: the constructor inflates the question layout and
 * binds the title view, and bind copies the question text of a RunFeedbackQuestionVM into it.
 */
package com.ralvolin.moov.core.running.holder;

import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.running.holder.model.RunFeedbackQuestionVM;

public class RunFeedbackQuestionVH extends BaseVH {
    @BindView(R.id.view_holder_run_result_feedback_question_title) TextView mTitle;


    public RunFeedbackQuestionVH (@NonNull ViewGroup parent) {
        super(R.layout.view_holder_run_result_feedback_question, parent);
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void bind (int position, Object item) {
        // Items of any other type are ignored, and any exception while binding is printed rather
        // than thrown, so one bad item does not crash the list.
        try {
            if(item instanceof RunFeedbackQuestionVM) {
                RunFeedbackQuestionVM viewModel = (RunFeedbackQuestionVM) item;

                mTitle.setText(viewModel.getQuestion());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
