/*
 * Draws a video player's control panel: an animated logo, a title and subtitle, playback buttons,
 * time text and a seek bar, all read from one VideoControllerUiState. User actions go back to the
 * caller through callbacks. BottomControl owns a single local flag that shows the panel, and the
 * close button clears it so the panel slides out downward. Logo loops a Lottie asset while
 * playback is on. Long.timeString turns a millisecond count into minutes:seconds text.
 */
package hk.norrezo.ui.screen.player.video.component.controller

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.icon.CloseIcon
import hk.norrezo.ui.screen.player.video.component.timebar.AdaptiveTimeBar
import hk.norrezo.ui.screen.player.video.component.timebar.TimeTextBar

@Composable
fun BottomControl(
    uiState: VideoControllerUiState,
    onPrevious: () -> Unit = {},
    onPlayPause: () -> Unit = {},
    onNext: () -> Unit = {},
    onSeek: (Long) -> Unit = {},
) {
    // Kept with remember, so it survives recomposition but starts as true again if BottomControl
    // leaves the composition and returns. In this code only the close button writes it.
    var showPanel by remember { mutableStateOf(true) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each slide lambda gets the content's full height and returns it as the offset, so the
        // panel enters from one full height below and leaves the same way.
        AnimatedVisibility(
            modifier = Modifier.fillMaxSize(),
            visible = showPanel,
            enter = slideInVertically { it },
            exit = slideOutVertically { it }, label = "panel",
        ) {
            // Box is used to stack up panel and close button
            Box(
                modifier = Modifier
                    .background(Color.Black)
                    .clickable(enabled = false) {
                        // no op
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // Panel
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Logo animates only while uiState.playing is true, and pausing holds it on
                    // its current frame.
                    Logo(playing = uiState.playing)
                    Spacer(modifier = Modifier.size(32.dp))
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = uiState.title,
                        color = Color.White,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.size(1.dp))
                    // The subtitle uses white at half alpha so it reads as secondary to the title
                    // above it.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = uiState.subtitle,
                        color = Color.White.copy(alpha = 0.5f),
                        textAlign = TextAlign.Center,
                    )
                    // Controller button
                    Spacer(modifier = Modifier.size(24.dp))
                    // The enable flags and callbacks are passed straight through, so this
                    // composable keeps no playback state of its own.
                    PlayerControl(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(horizontal = 40.dp),
                        isPlaying = uiState.playing,
                        hasPrevious = uiState.enablePrevious,
                        hasNext = uiState.enableNext,
                        onPrevious = onPrevious,
                        onPlayPause = onPlayPause,
                        onNext = onNext,
                    )
                    Spacer(modifier = Modifier.size(24.dp))
                    // Time text
                    TimeTextBar(uiState = uiState.progressBarUiState)
                    Spacer(modifier = Modifier.size(8.dp))
                    // Seek bar
                    AdaptiveTimeBar(
                        uiState = uiState.progressBarUiState,
                        onSeekTo = onSeek,
                    )
                }
                // The button is declared after the panel column inside the same Box, so it draws
                // on top in the top-end corner. Closing only flips the local flag, and the caller
                // is not told.
                CloseButton(onClose = { showPanel = false })
            }
        }
    }
}

@Suppress("unused")
@Composable
@Preview(name = "Light", widthDp = 400, heightDp = 400)
@Preview(name = "Dark", widthDp = 400, heightDp = 400, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", widthDp = 800, heightDp = 400)
@Preview(name = "Dark", widthDp = 800, heightDp = 400, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun BottomControlPreview() = MoovTheme {
    // Renders the default VideoControllerUiState at each preview size and theme.
    BottomControl(uiState = VideoControllerUiState())
}

@Composable
private fun BoxScope.CloseButton(onClose: () -> Unit) {
    // The 60dp size gives a large touch target. align needs the BoxScope receiver, which is why
    // CloseButton is declared as a BoxScope extension.
    IconButton(
        modifier = Modifier
            .size(60.dp)
            .align(Alignment.TopEnd),
        onClick = onClose,
        content = { CloseIcon(color = MaterialTheme.colorScheme.primary) }
    )
}

@Composable
private fun Logo(playing: Boolean = true) {
    // The composition is loaded from the app's assets and stays null until it has been parsed, so
    // the first frames may show nothing.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie/player_logo.json"))
    // Gives a progress value from 0 to 1 that loops without end while isPlaying is true.
    val spring = animateLottieCompositionAsState(
        composition,
        isPlaying = playing,
        iterations = LottieConstants.IterateForever,
    )
    // Progress is passed as a lambda, so the state is read only when Lottie calls it rather than
    // during this function's body.
    LottieAnimation(
        composition = composition,
        progress = { spring.value },
        modifier = Modifier.size(35.dp),
    )
}

/**
 * Formats milliseconds as two-digit minutes and seconds. For example, 65_000 becomes 65 s, which
 * is 1 min 5 s, so the result is "01:05". Minutes are never wrapped into hours, so 3_725_000 gives
 * "62:05". Zero or a negative value gives an empty string.
 */
fun Long.timeString(): String {
    if (this <= 0L) return ""
    // Integer division drops the leftover milliseconds, so 999 becomes 0 s and gives "00:00".
    val totalSeconds = this / 1_000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    // Adds a leading zero to any value below 10 so each part has at least two digits.
    return "${if (minutes < 10) "0$minutes" else "$minutes"}:${if (seconds < 10) "0$seconds" else "$seconds"}"
}
