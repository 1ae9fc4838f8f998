/*
 * Checked exception that carries a PlayerErrorEvent, using the event's error message as its own
 * and returning the event through getErrorEvent().
 */
package com.ralvolin.moov.activities.running.running.service;

import com.ralvolin.moov.activities.running.running.service.event.PlayerErrorEvent;

public class TrackControllerException extends Exception {
    private final PlayerErrorEvent mErrorEvent;

    public TrackControllerException(PlayerErrorEvent errorEvent) {
        super(errorEvent.getErrorMessage());
        this.mErrorEvent = errorEvent;
    }

    public PlayerErrorEvent getErrorEvent() {
        return mErrorEvent;
    }
}
