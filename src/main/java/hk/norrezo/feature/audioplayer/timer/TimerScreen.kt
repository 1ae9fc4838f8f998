/*
 * Draws a timer panel inside a bottom sheet, laid out with ConstraintLayout around a circular seek
 * bar whose position comes from the elapsed-seconds value in TimerUiState. The big centered text,
 * unit label, optional "remaining" label and start/stop button all read the same uiState.second
 * and uiState.running. Nothing is stored here: seek bar drags, button clicks and dismissal go
 * straight to the caller's callbacks, and the caller updates the state that comes back in. The
 * private timeString extension turns whole seconds into the centered label.
 */
package hk.norrezo.feature.audioplayer.timer

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.bottomsheet.BottomSheetSurface
import hk.norrezo.core.ui.button.GeneralButton
import hk.norrezo.core.ui.component.CircularSeekBar
import hk.norrezo.feature.audioplayer.R
import java.util.Formatter
import java.util.Locale
import kotlin.math.roundToInt

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
    }
}

/**
 * Stateless screen whose callbacks default to no-ops, so it can be shown with only a state.
 * onChange is handed unchanged to the seek bar, and onClick serves both start and stop because the
 * button's label and color follow uiState.running.
 */
@Composable
fun TimerScreen(
    uiState: TimerUiState,
    onChange: (progress: Float, fromUser: Boolean) -> Unit = { _, _ -> },
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    BottomSheetSurface(
        {
            item {
                ConstraintLayout(
                    Modifier
                        .fillMaxWidth()
                        .height(LocalConfiguration.current.screenHeightDp.dp - 100.dp)
                ) {
                    // Six references are made on every pass, including remainingText, which is
                    // constrained only while running.
                    val (seekBar, text, remainingText, unitText, button, title) = createRefs()

                    // Maps seconds onto a 120-minute dial: 60 * 120f is 7200, so 1800 seconds
                    // gives 0.25 progress and 7200 gives a full circle.
                    CircularSeekBar(
                        progress = uiState.second / (60 * 120f),
                        onProgressChanged = onChange,
                        modifier = Modifier.constrainAs(seekBar) {
                            // Both the seek bar and the big text link to all four parent edges,
                            // which centers them on each other so the digits sit inside the
                            // circle.
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                        running = uiState.running,
                    )

                    // Seconds are rounded before formatting, so 89.6 becomes 90 and shows as
                    // "01:30".
                    Text(
                        text = uiState.second.roundToInt().timeString(),
                        modifier = Modifier.constrainAs(text) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                        color = MaterialTheme.colors.primary,
                        fontSize = 65.sp,
                    )

                    // The "remaining" label appears only while the timer runs and is placed just
                    // above the digits.
                    if (uiState.running) {
                        Text(
                            text = stringResource(R.string.timer_remaining),
                            modifier = Modifier.constrainAs(remainingText) {
                                start.linkTo(seekBar.start)
                                end.linkTo(seekBar.end)
                                bottom.linkTo(text.top)
                            },
                            color = MaterialTheme.colors.primary,
                            fontSize = 12.sp,
                        )

                    }

                    // The unit label follows the raw seconds value: 45 shows the second unit and
                    // 60 or more shows the minute unit.
                    Text(
                        text = if (uiState.second >= 60) {
                            stringResource(R.string.timer_unit_minute)
                        } else {
                            stringResource(R.string.timer_unit_second)
                        },
                        modifier = Modifier.constrainAs(unitText) {
                            start.linkTo(seekBar.start)
                            end.linkTo(seekBar.end)
                            top.linkTo(text.bottom)
                        },
                        fontSize = 12.sp,
                    )

                    // The button is centered below the seek bar, with an 80dp margin kept to the
                    // parent's bottom edge.
                    GeneralButton(
                        modifier = Modifier.constrainAs(button) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(seekBar.bottom)
                            bottom.linkTo(parent.bottom, margin = 80.dp)
                        },
                        onClick = onClick,
                        color = if (uiState.running) {
                            Color.Gray
                        } else {
                            MaterialTheme.colors.primary
                        },
                        text = stringResource(if (uiState.running) R.string.timer_stop else R.string.timer_start),
                    )

                    // The title is centered vertically in the space between the parent top and the
                    // seek bar top.
                    Text(
                        text = stringResource(R.string.timer_title),
                        modifier = Modifier.constrainAs(title) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(seekBar.top)
                        },
                        fontSize = 15.sp,
                    )
                }
            }
        },
        onDismiss,
        true,
    )
}

/**
 * Splits the value into minutes and leftover seconds. A value under one minute that is not zero
 * prints as two digits only, so 45 gives "45". Any other value prints as "mm:ss", so 0 gives
 * "00:00" and 125 gives "02:05".
 */
private fun Int.timeString(): String {
    val formatBuilder = StringBuilder()
    // The formatter writes into formatBuilder with the default locale. Calling toString on the
    // formatter returns the builder's text.
    val formatter = Formatter(formatBuilder, Locale.getDefault())
    val seconds = this % 60
    val minutes = this / 60
    formatBuilder.setLength(0)
    return if (minutes == 0 && seconds != 0) {
        formatter.format("%02d", seconds)
    } else {
        formatter.format("%02d:%02d", minutes, seconds)
    }.toString()
}
