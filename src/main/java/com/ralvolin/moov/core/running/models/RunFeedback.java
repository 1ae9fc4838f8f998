/*
 * A Parcelable carrying one feedback question, its answer options, a rating and the id of the
 * selected answer. The Parcel constructor reads the fields in the same order writeToParcel writes
 * them: id, rating, selected id, question, answers.
 */
package com.ralvolin.moov.core.running.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RunFeedback implements Parcelable {

    public static final Creator<RunFeedback> CREATOR = new Creator<RunFeedback>() {
        @Override
        public RunFeedback createFromParcel(Parcel in) {
            return new RunFeedback(in);
        }

        @Override
        public RunFeedback[] newArray(int size) {
            return new RunFeedback[size];
        }
    };
    /**
     * Rating values stored in mRating. RATING_UNKNOWN means no rating was given.
     */
    public static final int RATING_UNKNOWN = -1;
    public static final int RATING_GOOD = 0;
    public static final int RATING_NORMAL = 1;
    public static final int RATING_BAD = 2;
    private int mId;
    private String mQuestion;
    private List<String> mAnswers;
    /**
     * Starts as RATING_UNKNOWN, so both the no-arg constructor and the four-argument constructor
     * leave it unrated.
     */
    private int mRating = RATING_UNKNOWN;
    private int mSelectedAnsId;

    /**
     * The read order must match writeToParcel exactly. Reordering either side shifts every
     * following value into the wrong field.
     */
    protected RunFeedback(Parcel in) {
        mId = in.readInt();
        mRating = in.readInt();
        mSelectedAnsId = in.readInt();
        mQuestion = in.readString();
        mAnswers = in.createStringArrayList();
    }

    /**
     * Leaves the id and the selected answer id at 0, the question and answers null, and the rating
     * RATING_UNKNOWN.
     */
    public RunFeedback() {

    }

    public RunFeedback(int id, String question, List<String> answers, int rating, int selectedAnsId) {
        mId = id;
        mQuestion = question;
        // Stores the caller's list itself. Later changes through either reference are seen by
        // both.
        mAnswers = answers;
        mRating = rating;
        mSelectedAnsId = selectedAnsId;
    }

    /**
     * Convenience form for feedback that has no rating yet.
     */
    public RunFeedback(int id, String question, List<String> answers, int selectedAnsId) {
        this(id, question, answers, RATING_UNKNOWN, selectedAnsId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeInt(mRating);
        dest.writeInt(mSelectedAnsId);
        dest.writeString(mQuestion);
        dest.writeStringList(mAnswers);
    }

    public int getId() {
        return mId;
    }

    public String getQuestion() {
        return mQuestion;
    }

    public List<String> getAnswers() {
        return mAnswers;
    }

    public int getRating() {
        return mRating;
    }

    public void setRating(int rating) {
        mRating = rating;
    }

    public int getSelectedAnsId() {
        return mSelectedAnsId;
    }

    public void setSelectedAnsId(int selectedAnsId) {
        mSelectedAnsId = selectedAnsId;
    }

}
