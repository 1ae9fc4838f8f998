/*
 * Immutable view model for a run chart row, created only through Builder. Most figures (duration,
 * calories, intervals) are read live from the wrapped RunProgram. Song count, cheer count,
 * progress and view type are fixed at build time. The view type is 612 by default and 615 after
 * isResult(true). newBuilder(copy) lets a caller change a single value and rebuild.
 */
package com.ralvolin.moov.core.running.holder.model;

import com.ralvolin.moov.adapter.model.BaseVM;
import com.ralvolin.moov.core.running.models.RunProgram;
import com.ralvolin.moov.network.old.RunInterval;

import java.util.ArrayList;
import java.util.List;

public class RunChartVM extends BaseVM {

    private final int mViewType;
    private final RunProgram mRunProgram;
    private final int mSongsCount;
    private final int mCheersCount;
    private final float mProgress;

    private RunChartVM(Builder builder) {
        mViewType = builder.mViewType;
        mRunProgram = builder.mRunProgram;
        mSongsCount = builder.mSongsCount;
        mCheersCount = builder.mCheersCount;
        mProgress = builder.mProgress;
    }

    public static Builder newBuilder(RunProgram runProgram) {
        return new Builder(runProgram);
    }

    /**
     * All five fields are carried over, so one setter plus build() yields a changed copy. The
     * RunProgram reference is shared, not duplicated.
     */
    public static Builder newBuilder(RunChartVM copy) {
        Builder builder = new Builder(copy.mRunProgram);
        builder.mSongsCount = copy.mSongsCount;
        builder.mCheersCount = copy.mCheersCount;
        builder.mViewType = copy.mViewType;
        builder.mProgress = copy.mProgress;
        return builder;
    }

    @Override
    public int getViewType() {
        return mViewType;
    }

    public int getCheersCount() {
        return mCheersCount;
    }

    public int getSongsCount() {
        return mSongsCount;
    }

    public int getDuration() {
        return mRunProgram.getDuration();
    }


    public int getRecordDuration() {
        return mRunProgram.getRecordDuration();
    }

    public int getCalories() {
        return mRunProgram.getCalories();
    }

    public int getRecordCalories() {
        return mRunProgram.getRecordCalories();
    }

    /**
     * The free-run check comes first, so a free run charts its recorded intervals even if it is
     * also spinning. Spinning programs get halved values from getSpinIntervals. Every other
     * program returns its planned intervals.
     */
    public List<RunInterval> getIntervals() {
        if (mRunProgram.isFreeRun()) {
            return mRunProgram.getRecordIntervals();
        }
        return (mRunProgram.isSpinning()) ?  getSpinIntervals():mRunProgram.getIntervals();
    }

    /**
     * Builds a new list on each call and leaves the program's intervals unchanged. Durations are
     * kept and bpm is halved with integer division, so 125 becomes 62.
     */
    public List<RunInterval> getSpinIntervals(){
        List<RunInterval> intervals = new ArrayList<>();
        for (RunInterval interval : mRunProgram.getIntervals()) {
            RunInterval intervalRpm = new RunInterval(interval.getDuration(), interval.getBpm() / 2);
            intervals.add(intervalRpm);
        }
        return intervals;
    }

    public RunProgram getRunProgram() {
        return mRunProgram;
    }

    public float getProgress() {
        return mProgress;
    }

    public static final class Builder {
        private RunProgram mRunProgram;
        private int mViewType;
        private int mSongsCount;
        private int mCheersCount;
        private float mProgress;

        /**
         * View type starts at 612 and stays there unless isResult(true) is called.
         */
        private Builder(RunProgram runProgram) {
            mRunProgram = runProgram;
            mViewType = 612;
        }

        public Builder songsCount(int val) {
            mSongsCount = val;
            return this;
        }

        public Builder cheersCount(int val) {
            mCheersCount = val;
            return this;
        }

        /**
         * isResult(false) restores the default 612, so the last call wins.
         */
        public Builder isResult(boolean val) {
            mViewType = val ? 615 : 612;
            return this;
        }

        public Builder progress(float val) {
            mProgress = val;
            return this;
        }

        public RunChartVM build() {
            return new RunChartVM(this);
        }
    }
}
