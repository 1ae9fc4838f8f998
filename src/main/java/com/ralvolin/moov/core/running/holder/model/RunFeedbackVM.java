/*
 * Abstract base for feedback rows that holds one RunFeedback. Subclasses supply the view type and
 * read what they show from it.
 */
package com.ralvolin.moov.core.running.holder.model;

import com.ralvolin.moov.adapter.model.BaseVM;
import com.ralvolin.moov.core.running.models.RunFeedback;

public abstract class RunFeedbackVM extends BaseVM {

    protected final RunFeedback mFeedback;
    public RunFeedbackVM(RunFeedback runFeedback) {
        mFeedback = runFeedback;
    }

    public RunFeedback getFeedback() {
        return mFeedback;
    }
}
