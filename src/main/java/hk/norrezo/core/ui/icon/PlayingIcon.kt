/*
 * Shows a playing indicator that crossfades when the flag changes; one overload reads the flag
 * from LocalPlaying, the other takes it directly.
 */
package hk.norrezo.core.ui.icon

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import hk.norrezo.core.ui.LocalPlaying

@Composable
fun PlayingIcon() {
    val playing = LocalPlaying.current
    PlayingIcon(playing = playing)
}

@Composable
fun PlayingIcon(playing: Boolean) {
    Crossfade(targetState = playing, label = "playing") {
        PlayingIcon.invoke(it)
    }
}
