/*
 * The contract the state handler uses to act on the running player. It covers the count-down, the
 * player mode, the start, pause, resume and finish lifecycle and a few playback controls, and it
 * gives access to the TinyMachine that drives the states.
 */
package com.ralvolin.moov.running.player.state;

import de.halfbit.tinymachine.TinyMachine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface RunPlayerControl {

    /**
     * Source-only marker for int player modes, so it adds no checks at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface PlayerMode {
    }

    void startCountDown();

    void endCountDown();

    void setPlayerMode(@PlayerMode int playerMode);

    int getPlayerMode();

    void startPlayer();

    void endPlayer(boolean withError, boolean isClosePress);

    void startPlayerMode(@PlayerMode int playerMode);

    boolean isPlayerStarted();

    void finishRun();

    void pausePlayer();

    void resumePlayer();

    boolean isPlayerFinished();

    void toggleStar();

    void updateBPM(int bpm);

    void skipSong();

    TinyMachine getStateMachine();
}
