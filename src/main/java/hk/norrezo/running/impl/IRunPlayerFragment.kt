package hk.norrezo.running.impl

import android.content.ServiceConnection
import android.view.View
import hk.norrezo.running.model.RunSession

/**
 * A run player page bound to the run player service. The page draws (the *UI members); the
 * defaults here turn its buttons into the service's actions and the store's changes into its
 * drawing: loading the program and counting down once bound, running after the count down, the
 * timer once running, and the cool down question at the end.
 */
interface IRunPlayerFragment : ServiceConnection {
    /**
     * While an animation runs, end, pause, resume and skip clicks are dropped.
     */
    val isAnimatorRunning: Boolean

    fun cancelCurrentAnimation()

    /** Runs the block with the service's actions, only while the service is bound. */
    fun createAction(block: (IActionsCreator) -> Unit)

    fun startCountDownUI(block: () -> Unit)
    fun startPlayerUI(mode: Int, runSession: RunSession)
    fun pausePlayerUI()
    fun resumePlayerUI(mode: Int)
    fun askCoolDownUI(positiveClick: () -> Unit, negativeClick: () -> Unit)
    fun fireForceFinishPlayerUI(positiveClick: () -> Unit)
    fun fireEndPlayerUI()
    fun finishRun(): (Boolean, RunSession) -> Unit

    /** The store answers "load-program" with the program and "start-countdown" with the count down. */
    fun serviceReady() {
        // The program is requested before the count down; each call is skipped on its own if the
        // service is unbound.
        createAction { it.loadProgram() }
        createAction { it.startCountDown() }
    }

    /**
     * A BPM change made while unbound is dropped.
     */
    fun bpmUpdate(): (Int) -> Unit = { value -> createAction { it.updateBPM(value) } }

    /**
     * Running starts only when the count-down drawing calls back.
     */
    fun startCountDown(): () -> Unit = { startCountDownUI { createAction { it.startRunning() } } }

    /** The timer starts after the page shows the running state, so its first tick lands there. */
    fun startPlayer(): (Int, RunSession) -> Unit = { mode, runSession ->
        startPlayerUI(mode, runSession)
        createAction { it.startTimer() }
    }

    /**
     * The mode plays no part in pausing.
     */
    fun pausePlayer(): (Int) -> Unit = { pausePlayerUI() }

    fun resumePlayer(): (Int) -> Unit = { mode -> resumePlayerUI(mode) }

    /** Yes starts the cool down; no ends the player. */
    fun askCoolDown(): () -> Unit = {
        askCoolDownUI(
            { createAction { it.startCooling() } },
            { createAction { it.endPlayer() } }
        )
    }

    /** A forced quit skips the cool down question. */
    fun fireForceFinishPlayer() {
        fireForceFinishPlayerUI { createAction { it.endPlayerWithoutCoolDown() } }
    }

    /** A plain click and a confirmed long press both end the player. */
    fun fireEndPlayer(confirmed: Boolean) {
        if (!isAnimatorRunning) {
            // The page draws the end before the action goes to the service.
            fireEndPlayerUI()
            createAction { it.endPlayer() }
        }
    }

    fun firePausePlayer() {
        if (!isAnimatorRunning) {
            createAction { it.pauseTimer() }
        }
    }

    /** Resume stays disabled while an end is pending. */
    fun fireResumePlayer(resume: View) {
        // A disabled resume view blocks the action even when no animation is running.
        if (!isAnimatorRunning && resume.isEnabled) {
            createAction { it.resumeTimer() }
        }
    }

    fun skipSong() {
        if (!isAnimatorRunning) {
            createAction { it.skipSong() }
        }
    }
}
