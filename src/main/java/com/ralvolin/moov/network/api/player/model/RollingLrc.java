/*
 * Carries one lyric string alongside the shared Root response fields.
 */
package com.ralvolin.moov.network.api.player.model;

import com.ralvolin.moov.network.model.Root;

public class RollingLrc extends Root {

    private String mLrc;

    public void setLrc(final String lrc) {
        mLrc = lrc;
    }

    public String getLrc() {
        return mLrc;
    }

}
