/*
 * Builds the bottom playback panel of the video player. It slides in and out, and shows an
 * animated logo, the title and subtitle, transport buttons, time text and a seek bar, all read
 * from a VideoControllerUiState. User actions go out through the callbacks. A local expand flag
 * starts true, and the close button sets it false so the panel slides away. A Long extension
 * formats millisecond values as minutes and seconds.
 */
package hk.norrezo.feature.videoplayer.component.controller

import android.content.res.Configuration.UI_MODE_NIGHT_YES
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import hk.norrezo.feature.videoplayer.component.timebar.AdaptiveTimeBar
import hk.norrezo.feature.videoplayer.component.timebar.TimeTextBar

@Composable
fun BottomControl(
    uiState: VideoControllerUiState,
    onPrevious: () -> Unit = {},
    onPlayOrPause: () -> Unit = {},
    onNext: () -> Unit = {},
    onSeekTo: (Long) -> Unit = {},
) {
    // This is kept per composition. Only CloseButton changes it, and only to false, so nothing
    // here reopens a closed panel until BottomControl leaves composition.
    var expand by remember { mutableStateOf(true) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both slide offsets use the panel's full height (it), so it rises from fully below its
        // slot and drops fully out of it.
        AnimatedVisibility(
            visible = expand,
            modifier = Modifier.fillMaxSize(),
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it }),
            label = "panel",
        ) {
            Box(
                Modifier
                    .background(Color.Black)
                    .clickable(enabled = false) {},
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The logo loops while uiState.playing is true and freezes when it is false.
                    Logo(uiState.playing)
                    Spacer(Modifier.height(32.dp))
                    Text(uiState.title, modifier = Modifier.fillMaxWidth(), color = Color.White, textAlign = TextAlign.Center,)
                    Spacer(Modifier.height(1.dp))
                    Text(uiState.subtitle, modifier = Modifier.fillMaxWidth(), color = Color.White.copy(alpha = 0.5f), textAlign = TextAlign.Center,)

                    Spacer(Modifier.height(24.dp))
                    // The arguments are positional, so their order must match PlayerControl's
                    // parameter order: the modifier, the three flags, then the previous,
                    // play/pause and next callbacks.
                    PlayerControl(
                        Modifier
                            .wrapContentWidth()
                            .padding(horizontal = 40.dp),
                        uiState.playing,
                        uiState.enablePrevious,
                        uiState.enableNext,
                        onPrevious,
                        onPlayOrPause,
                        onNext,
                    )
                    Spacer(Modifier.size(24.dp))
                    // The time text and the seek bar read the same progressBarUiState, so they
                    // stay in step. Only the seek bar sends user seeks out through onSeekTo.
                    TimeTextBar(uiState.progressBarUiState)
                    Spacer(Modifier.size(8.dp))
                    AdaptiveTimeBar(
                        uiState.progressBarUiState,
                        onSeekTo,
                    )
                }

                // It is placed after the Column in the Box, so it draws on top of the panel
                // content at the top-end corner.
                CloseButton { expand = false }
            }
        }
    }
}

@Preview(name = "Light", widthDp = 400, heightDp = 400)
@Preview(name = "Dark", widthDp = 400, heightDp = 400, uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Light", widthDp = 800, heightDp = 400)
@Preview(name = "Dark", widthDp = 800, heightDp = 400, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun BottomControlPreview() {
    MoovTheme {
        // The preview uses the default state with playing set to false, so the logo stays still.
        // onSeekTo keeps its no-op default.
        BottomControl(
            uiState = VideoControllerUiState.Default.copy(playing = false),
            onPrevious = {},
            onPlayOrPause = {},
            onNext = {},
        )
    }
}

/**
 * The BoxScope receiver is what allows align(Alignment.TopEnd). The icon has a null
 * contentDescription, so it carries no spoken label.
 */
@Composable
private fun BoxScope.CloseButton(
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(60.dp).align(Alignment.TopEnd)
    ) {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            tint = Color.White,
        )
    }
}

@Composable
private fun Logo(playing: Boolean = true) {
    // The composition is loaded from the app's assets by path. Until the load finishes, the
    // composition value is null.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie/player_logo.json"))
    // IterateForever repeats the animation with no end. When isPlaying is false, the progress
    // stops where it is instead of resetting.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever,
        isPlaying = playing,
    )
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier
            .size(35.dp),
    )
}

/**
 * Turns a millisecond count into zero-padded "mm:ss". For example, 65_500 gives 65 seconds, which
 * is 1 minute and 5 seconds, so the result is "01:05". Zero or negative input returns an empty
 * string. Minutes never roll over into hours, so 3_600_000 gives "60:00".
 */
fun Long.timeString(): String {
    if (this <= 0) return ""
    val totalSeconds = this/1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    // ${0} puts a literal 0 before single-digit values, so 5 becomes "05".
    val minuteString = if (minutes < 10) "${0}$minutes" else "$minutes"
    val secondString = if (seconds < 10) "${0}$seconds" else "$seconds"
    return "$minuteString:$secondString"
}
