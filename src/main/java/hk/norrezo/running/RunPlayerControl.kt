/*
 * Abstracts the player that RunPlayerStateHandler drives, exposing its state machine and current
 * mode alongside the playback and count-down actions that the handlers call.
 */
package hk.norrezo.running

import de.halfbit.tinymachine.TinyMachine

interface RunPlayerControl {
    val stateMachine: TinyMachine
    var playerMode: Int
    fun startCountDown()
    fun endCountDown()
    fun startPlayerMode(mode: Int)
    val isPlayerStarted: Boolean
    val isPlayerFinished: Boolean
    fun startPlayer()
    fun pausePlayer()
    fun resumePlayer()
    fun updateBPM(bpm: Int)
    fun finishRun()
    fun skipSong()
    fun endPlayer(systemTrigger: Boolean, skipCoolDown: Boolean)
}
