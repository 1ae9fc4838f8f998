/*
 * A negative time removes the timer countdown, and any other time is written to it.
 */
package hk.norrezo.feature.audioplayer

internal suspend fun updateCurrentTime(
    model: AudioPlayerViewModel,
    time: Long,
) = if (time < 0) {
    model.timerCountDown.remove()
} else {
    model.timerCountDown.edit(time)
}
