/*
 * Turns TinyMachine events and state changes into calls on a RunPlayerControl. COUNT_DOWN moves
 * the player from INITIAL into count-down, and leaving count-down sets the running mode. Entering
 * RUNNING or COOLING starts the player in the current mode, but only if it has not started yet.
 * START_COOLING and FINISH_RUN are accepted in any state. Entering PAUSE pauses the player, and
 * leaving it resumes the player unless the run is finished.
 */
package com.ralvolin.moov.running.player.state;

import android.util.Log;

import de.halfbit.tinymachine.StateHandler;
import de.halfbit.tinymachine.TinyMachine;

// handler types: 0 = on entry, 1 = on event, 2 = on exit; Integer.MIN_VALUE matches any state
public class RunPlayerStateHandler {
    public static final String TAG = "RunStateHandler";
    private final RunPlayerControl mPlayerControl;

    public static final String EVENT_COUNT_DOWN = "COUNT_DOWN";
    public static final String EVENT_START_COOLING = "START_COOLING";
    public static final String EVENT_FINISH_RUN = "FINISH_RUN";
    public static final String EVENT_RESUME = "EVENT_RESUME";

    public RunPlayerStateHandler(final RunPlayerControl runPlayerControl) {
        mPlayerControl = runPlayerControl;
    }

    @StateHandler(state = Integer.MIN_VALUE, type = 0)
    public void onEntryStateAny() {
        // Matches every state, so this runs on each entry.
        Log.d(TAG, "onEntryStateAny = " + mPlayerControl.getStateMachine().getCurrentState());
    }

    @StateHandler(state = Integer.MIN_VALUE, type = 1)
    public void onEventStateAny(String event, TinyMachine machine) {
        Log.d(TAG, "onEventStateAny = " + machine.getCurrentState());
        switch (event) {
            // The mode is set before the transition, so onEntryCooling, which starts the player
            // with getPlayerMode(), reads COOLING.
            case EVENT_START_COOLING:
                mPlayerControl.setPlayerMode(RunningPlayerMode.COOLING);
                machine.transitionTo(RunPlayerState.COOLING);
                break;
            case EVENT_FINISH_RUN:
                // Because this is handled in any state, FINISH can be reached from count-down,
                // running, cooling or pause.
                mPlayerControl.setPlayerMode(RunningPlayerMode.FINISH);
                machine.transitionTo(RunPlayerState.FINISH);
                break;
        }
    }

    @StateHandler(state = RunPlayerState.INITIAL, type = 1)
    public void onEventInitial(String event, TinyMachine machine) {
        Log.d(TAG, "onEntryCountDown");
        switch (event) {
            case EVENT_COUNT_DOWN:
                machine.transitionTo(RunPlayerState.COUNT_DOWN);
                break;
        }
    }

    @StateHandler(state = RunPlayerState.COUNT_DOWN, type = 0)
    public void onEntryCountDown() {
        Log.d(TAG, "onEntryCountDown");
        mPlayerControl.startCountDown();
    }

    @StateHandler(state = RunPlayerState.COUNT_DOWN, type = 2)
    public void onExitCountDown() {
        Log.d(TAG, "onExitCountDown");
        // Setting RUNNING on exit means the mode is already in place when onEntryRunning passes
        // getPlayerMode() to startPlayerMode, if the next state is RUNNING.
        mPlayerControl.endCountDown();
        mPlayerControl.setPlayerMode(RunningPlayerMode.RUNNING);
    }

    @StateHandler(state = RunPlayerState.RUNNING, type = 0)
    public void onEntryRunning() {
        Log.d(TAG, "onEntryRunning");
        // RUNNING can be entered again after a resume from PAUSE, and the player is only started
        // when isPlayerStarted reports false.
        if (!mPlayerControl.isPlayerStarted()) {
            mPlayerControl.startPlayerMode(mPlayerControl.getPlayerMode());
            mPlayerControl.startPlayer();
        }
    }

    @StateHandler(state = RunPlayerState.COOLING, type = 0)
    public void onEntryCooling() {
        Log.d(TAG, "onEntryCooling");
        // With the same guard as RUNNING, cooling that begins on an already started player makes
        // no start call here.
        if (!mPlayerControl.isPlayerStarted()) {
            mPlayerControl.startPlayerMode(mPlayerControl.getPlayerMode());
            mPlayerControl.startPlayer();
        }
    }

    @StateHandler(state = RunPlayerState.FINISH, type = 0)
    public void onEntryFinish() {
        Log.d(TAG, "onEntryFinish");
        mPlayerControl.finishRun();
    }

    @StateHandler(state = RunPlayerState.PAUSE, type = 0)
    public void onEntryStatePause() {
        Log.d(TAG, "onEntryStatePause");
        mPlayerControl.pausePlayer();
    }

    @StateHandler(state = RunPlayerState.PAUSE, type = 2)
    public void onExitStatePause() {
        Log.d(TAG, "onExitStatePause");
        // When isPlayerFinished reports true, leaving pause does not resume playback.
        if (!mPlayerControl.isPlayerFinished()) {
            mPlayerControl.resumePlayer();
        }
    }

    @StateHandler(state = RunPlayerState.PAUSE, type = 1)
    public void onEventStatePause(String event, TinyMachine machine) {
        Log.d(TAG, "onEventStatePause = " + machine.getCurrentState());
        // resume events carry the target state after the prefix
        if (event.startsWith(EVENT_RESUME)) {
            // For example, EVENT_RESUME2 moves the machine to RunPlayerState.RUNNING and
            // EVENT_RESUME4 moves it to COOLING. A missing or non-numeric suffix makes
            // Integer.valueOf throw NumberFormatException.
            machine.transitionTo(Integer.valueOf(event.replace(EVENT_RESUME, "")));
        }
    }
}
