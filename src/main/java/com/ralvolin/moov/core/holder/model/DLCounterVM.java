/*
 * Immutable view model holding a song count and a message, with a view type chosen by the caller
 * when the Builder is created. build passes the Builder to the constructor, which copies all three
 * values. The count stays 0 and the message stays null when their setters are not called.
 */
package com.ralvolin.moov.core.holder.model;

public class DLCounterVM extends BaseVM {

    private final int mViewType;
    private final int mNoOfSongs;
    private final String mMsg;

    public DLCounterVM(Builder builder) {
        mNoOfSongs = builder.mNoOfSongs;
        mViewType = builder.mViewType;
        mMsg = builder.mMsg;
    }

    public int getNoOfSongs() {
        return mNoOfSongs;
    }

    public String getMsg() {
        return mMsg;
    }

    @Override
    public int getViewType() {
        return mViewType;
    }

    public static class Builder {

        private int mViewType;
        private int mNoOfSongs;
        private String mMsg;

        public Builder(int viewType) {
            mViewType = viewType;
        }

        public Builder noOfSongs(int noOfSongs) {
            mNoOfSongs = noOfSongs;
            return this;
        }

        public Builder msg(String msg) {
            mMsg = msg;
            return this;
        }

        public DLCounterVM build() {
            return new DLCounterVM(this);
        }


    }

}
