/*
 * Response holding one lyrics string, stored with setLrc and read with getLrc.
 */
package com.ralvolin.moov.core.models;

public class RollingLrc extends Root {
    private String mLrc;

    public void setLrc(String val) {
        mLrc = val;
    }

    public String getLrc() {
        return mLrc;
    }
}
