/*
 * Turns each use-case call into a named action string sent through one shared Dispatcher, so
 * callers can trigger player, timer, network and program events without knowing who handles them.
 * Every method dispatches exactly one action. Only updateBPM attaches data, as the key DATA_BPM
 * paired with the value. Callers usually take the cached instance from get, but the public
 * constructor still allows others.
 */
package com.ralvolin.moov.running.service.action;

import com.ralvolin.moov.running.service.dispatcher.Dispatcher;

import hk.norrezo.running.impl.IActionsCreator;

public final class ActionsCreator implements IActionsCreator {

    /**
     * Key under which updateBPM stores the bpm value, so handlers of "update-bpm" must read it
     * with this same constant.
     */
    public final static String DATA_BPM = "DATA_BPM";

    private static ActionsCreator instance;
    private final Dispatcher dispatcher;

    /**
     * Creates the shared instance on the first call; later calls return it and ignore the
     * dispatcher they pass, so every action goes to the first caller's dispatcher.
     */
    public static ActionsCreator get(final Dispatcher dispatcher) {
        if (instance == null) {
            instance = new ActionsCreator(dispatcher);
        }
        return instance;
    }

    public ActionsCreator(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /* UseCase Action */
    @Override
    public void endPlayer() {
        dispatcher.dispatch("end-player");
    }

    @Override
    public void endPlayerWithoutCoolDown() {
        dispatcher.dispatch("end-player-without-cooldown");
    }

    @Override
    public void pauseTimer() {
        dispatcher.dispatch("pause-player");
    }

    @Override
    public void playPauseTimer() {
        dispatcher.dispatch("play-pause-player");
    }

    @Override
    public void resumeTimer() {
        dispatcher.dispatch("resume-player");
    }

    @Override
    public void skipSong() {
        dispatcher.dispatch("skip-song");
    }

    @Override
    public void startCountDown() {
        dispatcher.dispatch("start-countdown");
    }

    @Override
    public void startTimer() {
        dispatcher.dispatch("start-timer");
    }

    @Override
    public void startRunning() {
        dispatcher.dispatch("start-running");
    }

    @Override
    public void startCooling() {
        dispatcher.dispatch("start-cooling");
    }

    @Override
    public void finishRunning() {
        dispatcher.dispatch("finish-running");
    }

    @Override
    public void networkConnected() {
        dispatcher.dispatch("network-connected");
    }

    @Override
    public void networkDisconnected() {
        dispatcher.dispatch("network-disconnected");
    }

    @Override
    public void updateBPM(int bpm) {
        // The trailing arguments form one key-value pair: DATA_BPM, then bpm.
        dispatcher.dispatch("update-bpm", DATA_BPM, bpm);
    }

    @Override
    public void tearDown() {
        dispatcher.dispatch("tear-down");
    }

    @Override
    public void loadProgram() {
        dispatcher.dispatch("load-program");
    }
}
