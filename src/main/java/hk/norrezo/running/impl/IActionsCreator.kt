package hk.norrezo.running.impl

/**
 * The run player's commands; the service's ActionsCreator sends each one to its dispatcher as a
 * named action.
 */
interface IActionsCreator {
    fun endPlayer()
    /**
     * The forced-quit path; the page never asks about the cool down before it.
     */
    fun endPlayerWithoutCoolDown()
    fun finishRunning()
    fun loadProgram()
    fun networkConnected()
    fun networkDisconnected()
    fun pauseTimer()
    fun playPauseTimer()
    fun resumeTimer()
    fun skipSong()
    fun startCooling()
    fun startCountDown()
    fun startRunning()
    fun startTimer()
    fun tearDown()
    /**
     * Takes the new BPM the page reports.
     */
    fun updateBPM(value: Int)
}
