/*
 * Feedback header row, view type 616, exposing the rating of the RunFeedback held by
 * RunFeedbackVM.
 */
package com.ralvolin.moov.core.running.holder.model;

import com.ralvolin.moov.core.running.models.RunFeedback;

public class RunFeedbackHeaderVM extends RunFeedbackVM {

    public RunFeedbackHeaderVM(RunFeedback runFeedback) {
        super(runFeedback);
    }

    public int getRating() {
        return getFeedback().getRating();
    }

    @Override
    public int getViewType() {
        return 616;
    }
}
