package hk.norrezo.ui.screen.player.audio

// A negative time clears the countdown timer.
internal suspend fun updateCurrentTimeLambda(time: Long, model: AudioPlayerViewModel) {
    // Zero is treated as a time and edits the countdown; only negatives remove it.
    if (time < 0) {
        model.timerCountDown.remove()
    } else {
        model.timerCountDown.edit(time)
    }
}
