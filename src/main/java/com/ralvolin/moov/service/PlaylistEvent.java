/*
 * Event carrying one action code, which PlaylistService posts on the RxBus.
 */
package com.ralvolin.moov.service;

public class PlaylistEvent {
    public static final int OVER_LIMIT = 0;
    public static final int ADD_ITEM_COMPLETE = 1;

    public int mAction;

    public PlaylistEvent(int action) {
        mAction = action;
    }
}
