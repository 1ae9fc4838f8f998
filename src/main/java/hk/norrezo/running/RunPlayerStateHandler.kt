/*
 * Maps TinyMachine state entries, exits and events onto calls against a RunPlayerControl, so the
 * machine's transitions drive playback. The count-down event moves the machine out of its initial
 * state, and leaving count-down switches the mode to running. Entering running or cooling starts
 * the player only if it has not started yet. Pause stops playback and leaving it resumes. Cooling
 * and finish events are handled in any state and set the mode before transitioning.
 */
package hk.norrezo.running

import android.util.Log
import de.halfbit.tinymachine.StateHandler
import de.halfbit.tinymachine.TinyMachine
import hk.norrezo.running.model.RunningPlayerMode

// States: 0 initial, 1 count down, 2 running, 3 pause, 4 cooling, 5 finish.
// Handler types: 0 entry, 1 event, 2 exit.
class RunPlayerStateHandler(private val playerControl: RunPlayerControl) {

    companion object {
        const val TAG = "RunStateHandler"

        const val EVENT_START_COOLING = "START_COOLING"
        const val EVENT_COUNT_DOWN = "COUNT_DOWN"
        const val EVENT_FINISH_RUN = "FINISH_RUN"
        const val EVENT_RESUME = "EVENT_RESUME"
    }

    @StateHandler(state = 1, type = 0)
    fun onEntryCountDown() {
        Log.d(TAG, "onEntryCountDown")
        playerControl.startCountDown()
    }

    @StateHandler(state = 1, type = 2)
    fun onExitCountDown() {
        Log.d(TAG, "onExitCountDown")
        playerControl.endCountDown()
        // Set on exit so the running state's entry handler starts the player in running mode.
        playerControl.playerMode = RunningPlayerMode.RUNNING
    }

    @StateHandler(state = 2, type = 0)
    fun onEntryRunning() {
        Log.d(TAG, "onEntryRunning")
        // This guard keeps a return from pause into state 2 from restarting the player, which is
        // resumed by the pause exit instead.
        if (!playerControl.isPlayerStarted) {
            playerControl.startPlayerMode(playerControl.playerMode)
            playerControl.startPlayer()
        }
    }

    @StateHandler(state = 4, type = 0)
    fun onEntryCooling() {
        Log.d(TAG, "onEntryCooling")
        if (!playerControl.isPlayerStarted) {
            playerControl.startPlayerMode(playerControl.playerMode)
            playerControl.startPlayer()
        }
    }

    @StateHandler(state = 3, type = 0)
    fun onEntryStatePause() {
        Log.d(TAG, "onEntryStatePause")
        playerControl.pausePlayer()

    }

    @StateHandler(state = 3, type = 2)
    fun onExitStatePause() {
        Log.d(TAG, "onExitStatePause")
        // Skips resuming once the player reports it has finished.
        if (!playerControl.isPlayerFinished) {
            playerControl.resumePlayer()
        }
    }

    @StateHandler(state = 5, type = 0)
    fun onEntryFinish() {
        Log.d(TAG, "onEntryFinish")
        playerControl.finishRun()
    }

    @StateHandler(state = 0, type = 1)
    fun onEventInitial(event: String, tm: TinyMachine) {
        Log.d(TAG, "onEntryCountDown")
        when (event) {
            EVENT_COUNT_DOWN -> tm.transitionTo(1)
        }
    }

    @StateHandler(state = 3, type = 1)
    fun onEventStatePause(event: String, tm: TinyMachine) {
        Log.d(TAG, "onEventStatePause = ${tm.currentState}")
        when {
            event.startsWith(EVENT_RESUME) -> {
                // The target state is the event's suffix, so "EVENT_RESUME2" returns to running. A
                // non-numeric suffix makes Integer.valueOf throw NumberFormatException.
                val state = Integer.valueOf(event.replace(EVENT_RESUME, ""))
                tm.transitionTo(state)
            }
        }
    }

    @StateHandler(state = StateHandler.STATE_ANY, type = 0)
    fun onEntryStateAny() {
        Log.d(TAG, "onEntryStateAny = ${playerControl.stateMachine.currentState}")
    }


    @StateHandler(state = StateHandler.STATE_ANY, type = 1)
    fun onEventStateAny(event: String, tm: TinyMachine) {
        Log.d(TAG, "onEventStateAny = ${tm.currentState}")
        when {
            event == EVENT_START_COOLING -> {
                // The mode is set before the transition so onEntryCooling starts the player in
                // cooling mode.
                playerControl.playerMode = RunningPlayerMode.COOLING
                tm.transitionTo(4)
            }

            event == EVENT_FINISH_RUN -> {
                playerControl.playerMode = RunningPlayerMode.FINISH
                tm.transitionTo(5)
            }
        }

    }
}
