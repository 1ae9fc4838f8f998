/*
 * A single answer option of a RunFeedback question, shown as its own list row; it counts as
 * selected when its id equals the feedback's selected answer id.
 */
package com.ralvolin.moov.core.running.holder.model;

import android.support.annotation.NonNull;

import com.ralvolin.moov.core.running.models.RunFeedback;

public class RunFeedbackAnsVM extends RunFeedbackVM {

    private String mAnsTitle;
    /**
     * The -1 default is always overwritten by the constructor.
     */
    private int mAnsId = -1;

    public RunFeedbackAnsVM(@NonNull RunFeedback feedback, int ansId, String ansTitle) {
        super(feedback);
        mAnsId = ansId;
        mAnsTitle = ansTitle;
    }

    public String getAnsTitle() {
        return mAnsTitle;
    }

    public int getAnsId() {
        return mAnsId;
    }

    public boolean isSelected() {
        return mAnsId == mFeedback.getSelectedAnsId();
    }

    @Override
    public int getViewType() {
        // Constant row type returned by every instance.
        return 618;
    }
}
