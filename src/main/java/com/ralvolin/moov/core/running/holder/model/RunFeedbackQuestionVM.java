/*
 * Feedback question row, view type 617, exposing the question text of the RunFeedback held by
 * RunFeedbackVM.
 */
package com.ralvolin.moov.core.running.holder.model;

import com.ralvolin.moov.core.running.models.RunFeedback;

public class RunFeedbackQuestionVM extends RunFeedbackVM {

    public RunFeedbackQuestionVM(RunFeedback runFeedback) {
        super(runFeedback);
    }

    public String getQuestion() {
        return getFeedback().getQuestion();
    }

    @Override
    public int getViewType() {
        return 617;
    }
}
