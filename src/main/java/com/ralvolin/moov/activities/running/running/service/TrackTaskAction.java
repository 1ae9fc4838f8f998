/*
 * Packs a TrackController and a TrackTask into an Rx Action0. Running the action later passes the
 * pair to TrackController.runTrackTask, and both are fixed at construction.
 */
package com.ralvolin.moov.activities.running.running.service;

import com.ralvolin.moov.activities.running.running.service.model.TrackTask;

import rx.functions.Action0;

public final class TrackTaskAction implements Action0 {
    public final TrackController controller;
    public final TrackTask task;

    public TrackTaskAction(TrackController controller, TrackTask task) {
        this.controller = controller;
        this.task = task;
    }

    @Override
    public final void call() {
        TrackController.runTrackTask(this.controller, this.task);
    }
}
