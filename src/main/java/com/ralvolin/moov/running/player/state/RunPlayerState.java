/*
 * State ids for the player's TinyMachine, numbered differently from RunningPlayerMode, where
 * RUNNING is 1 rather than 2.
 */
package com.ralvolin.moov.running.player.state;

public class RunPlayerState {
    public static final int INITIAL = 0;
    public static final int COUNT_DOWN = 1;
    public static final int RUNNING = 2;
    public static final int PAUSE = 3;
    public static final int COOLING = 4;
    public static final int FINISH = 5;
}
