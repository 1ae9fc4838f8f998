/*
 * Player mode values passed to RunPlayerControl.setPlayerMode, with numbering that does not match
 * RunPlayerState.
 */
package com.ralvolin.moov.running.player.state;

public class RunningPlayerMode {
    public static final int INIT = 0;
    public static final int RUNNING = 1;
    public static final int COOLING = 2;
    public static final int FINISH = 3;
}
