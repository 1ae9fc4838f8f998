/*
 * Maps each IActionsCreator command to a named action string sent through the shared Dispatcher.
 * Callers can change player, timer, session and network state without knowing action names. Only
 * updateBPM adds a data payload, keyed by DATA_BPM. A static get method hands out one shared
 * instance.
 */
package com.ralvolin.moov.activities.running.running.service.action;

import com.ralvolin.moov.activities.running.running.service.dispatcher.Dispatcher;

import hk.norrezo.running.impl.IActionsCreator;

public final class ActionsCreator implements IActionsCreator {
    public static final String DATA_BPM = "DATA_BPM";
    /**
     * Shared instance, created on the first get call and kept for the life of the process.
     */
    private static ActionsCreator instance;
    private final Dispatcher dispatcher;

    public ActionsCreator(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * The dispatcher only matters on the first call. Later calls return the existing instance and
     * ignore the argument, so the first caller's dispatcher stays bound. The public constructor
     * can still make separate instances that bypass this.
     */
    public static ActionsCreator get(Dispatcher dispatcher) {
        if (instance == null) {
            instance = new ActionsCreator(dispatcher);
        }
        return instance;
    }

    @Override
    public void endPlayer() {
        this.dispatcher.dispatch("end-player");
    }

    @Override
    public void endPlayerWithoutCoolDown() {
        this.dispatcher.dispatch("end-player-without-cooldown");
    }

    @Override
    public void finishRunning() {
        this.dispatcher.dispatch("finish-running");
    }

    @Override
    public void loadProgram() {
        this.dispatcher.dispatch("load-program");
    }

    @Override
    public void networkConnected() {
        this.dispatcher.dispatch("network-connected");
    }

    @Override
    public void networkDisconnected() {
        this.dispatcher.dispatch("network-disconnected");
    }

    /**
     * The timer methods send player action names rather than timer names, for example pauseTimer
     * dispatches pause-player and resumeTimer dispatches resume-player.
     */
    @Override
    public void pauseTimer() {
        this.dispatcher.dispatch("pause-player");
    }

    @Override
    public void playPauseTimer() {
        this.dispatcher.dispatch("play-pause-player");
    }

    @Override
    public void resumeTimer() {
        this.dispatcher.dispatch("resume-player");
    }

    @Override
    public void skipSong() {
        this.dispatcher.dispatch("skip-song");
    }

    @Override
    public void startCooling() {
        this.dispatcher.dispatch("start-cooling");
    }

    @Override
    public void startCountDown() {
        this.dispatcher.dispatch("start-countdown");
    }

    @Override
    public void startRunning() {
        this.dispatcher.dispatch("start-running");
    }

    @Override
    public void startTimer() {
        this.dispatcher.dispatch("start-timer");
    }

    @Override
    public void tearDown() {
        this.dispatcher.dispatch("tear-down");
    }

    @Override
    public void updateBPM(int value) {
        // The int is sent under the DATA_BPM key with the update-bpm action, so receivers must
        // read it with that same key.
        this.dispatcher.dispatch("update-bpm", DATA_BPM, value);
    }
}
