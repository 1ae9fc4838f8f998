package com.ralvolin.moov.activities.running.running.service;

import com.ralvolin.moov.activities.running.running.player.RunPlayerController;
import com.ralvolin.moov.network.model.Content;

import rx.functions.Action1;

/**
 * One object serves both as an Rx action and, through call_2, as a content mapping; the constructor's
 * int picks which content mapping the mapping side uses, while the action side ignores it.
 */
public final class TrackCallback implements Action1 {
    // Selects which content mapping of TrackController is applied
    public final int mode;
    public final TrackController controller;

    public TrackCallback(TrackController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    public Object call_2(Object content) {
        // Only mode 0 selects mapContent; every other value, including negatives, falls through to
        // mapContentDefault.
        switch (this.mode) {
            case 0:
                return TrackController.mapContent(this.controller, (Content) content);
            default:
                return TrackController.mapContentDefault(this.controller, (Content) content);
        }
    }

    @Override
    public void call(Object playerController) {
        TrackController.applyPlayerController(this.controller, (RunPlayerController) playerController);
    }
}
