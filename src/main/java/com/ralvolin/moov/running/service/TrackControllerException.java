/*
 * Checked exception that carries a PlayerErrorEvent and uses the event's error message as its own,
 * so callers can get the whole event back.
 */
package com.ralvolin.moov.running.service;

import com.ralvolin.moov.activities.running.running.service.event.PlayerErrorEvent;

public class TrackControllerException extends Exception {

    private final PlayerErrorEvent mErrorEvent;

    public TrackControllerException(PlayerErrorEvent errorEvent) {
        super(errorEvent.getErrorMessage());
        mErrorEvent = errorEvent;
    }

    public PlayerErrorEvent getErrorEvent() {
        return mErrorEvent;
    }

}
