/*
 * Draws a timer bottom sheet: a circular seek bar with the current second count, its unit and a
 * start/stop button stacked in its centre, and a title above it. The composable holds no state of
 * its own. It reads seconds and running from the UI state and reports seek-bar moves and button
 * presses through onClick as AudioPlayerClick.Timer events. The private Int extension at the end
 * turns the second count into the large time label.
 */
package hk.norrezo.feature.audioplayer.component.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.button.GeneralButton
import hk.norrezo.core.ui.component.CircularSeekBar
import hk.norrezo.feature.audioplayer.AudioPlayerClick
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.R
import java.util.Formatter
import java.util.Locale

/**
 * With the default no-op onClick, the sheet still shows the timer but nothing it sends goes
 * anywhere.
 */
@Composable
fun TimerBottomSheet(
    uiState: AudioPlayerUiState.TimerUiState,
    onClick: (Click) -> Unit = {},
    onDismissRequest: () -> Unit,
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        skipPartiallyExpanded = false,
    ) {
        item {
            // The box is as tall as the screen minus 100 dp, so an 800 dp screen gives 700 dp, and
            // it centres the wrapped ConstraintLayout inside that space.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(LocalConfiguration.current.screenHeightDp.dp - 100.dp),
                contentAlignment = Alignment.Center,
            ) {
                ConstraintLayout(modifier = Modifier.wrapContentSize()) {
                    val (seekBar, timeText, remainingText, unitText, button, title) = createRefs()

                    // The packed chain keeps the time, unit and button together as one block.
                    // Pinning the chain's top and bottom to the seek bar's top and bottom centres
                    // that block vertically inside the circle.
                    createVerticalChain(
                        timeText,
                        unitText,
                        button,
                        chainStyle = ChainStyle.Packed
                    ).apply {
                        constrain(this) {
                            top.linkTo(seekBar.top)
                            bottom.linkTo(seekBar.bottom)
                        }
                    }

                    // For example, 1800 seconds gives a progress of 0.25, a quarter of the circle.
                    // The value from onValueChange is passed on as given, with no scaling by 7200,
                    // together with the seeking flag.
                    CircularSeekBar(
                        modifier = Modifier.constrainAs(seekBar) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(title.bottom, margin = 40.dp)
                        }.widthIn(max = 250.dp).aspectRatio(1f),
                        // 7200 seconds (two hours) fills the whole circle
                        progress = uiState.second / 7200f,
                        running = uiState.running,
                        onValueChange = { value, seeking ->
                            onClick(AudioPlayerClick.Timer.Change(value, seeking))
                        },
                    )

                    // The label changes between a bare seconds form and a minutes:seconds form at
                    // 60 seconds; see timeString.
                    Text(
                        text = uiState.second.timeString(),
                        modifier = Modifier.constrainAs(timeText) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(seekBar.top)
                            bottom.linkTo(unitText.top)
                        },
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 58.sp,
                        fontWeight = FontWeight.ExtraLight,
                        lineHeight = 58.sp,
                    )
                    // The remaining label is only composed while running. It hangs above the time
                    // text, and the time text does not link to it, so its absence moves nothing.
                    if (uiState.running) {
                        Text(
                            text = stringResource(R.string.timer_remaining),
                            modifier = Modifier.constrainAs(remainingText) {
                                start.linkTo(seekBar.start)
                                end.linkTo(seekBar.end)
                                bottom.linkTo(timeText.top)
                            },
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 12.sp,
                        )
                    }
                    // The unit label follows the same 60-second boundary. At 59 the sheet shows
                    // "59" with the second unit, at 60 it shows "01:00" with the minute unit, and
                    // at 0 it shows "00:00" with the second unit.
                    Text(
                        text = if (uiState.second >= 60) {
                            stringResource(R.string.timer_unit_minute)
                        } else {
                            stringResource(R.string.timer_unit_second)
                        },
                        modifier = Modifier.constrainAs(unitText) {
                            start.linkTo(seekBar.start)
                            end.linkTo(seekBar.end)
                            top.linkTo(timeText.bottom)
                            bottom.linkTo(button.top)
                        },
                        fontSize = 12.sp,
                    )
                    // The button sends the same Timer.Start event whether or not the timer is
                    // running. Only its text and colour depend on running: gray with the stop
                    // label while running, primary with the start label otherwise.
                    GeneralButton(
                        modifier = Modifier.constrainAs(button) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(unitText.bottom)
                            bottom.linkTo(seekBar.bottom)
                        },
                        onClick = { onClick(AudioPlayerClick.Timer.Start) },
                        text = if (uiState.running) {
                            stringResource(R.string.timer_stop)
                        } else {
                            stringResource(R.string.timer_start)
                        },
                        color = if (uiState.running) Color.Gray else MaterialTheme.colorScheme.primary,
                    )

                    // The title sits at the top of the layout, and the seek bar hangs 40 dp below
                    // its bottom edge.
                    Text(
                        stringResource(R.string.timer_title),
                        modifier = Modifier.constrainAs(title) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(seekBar.top)
                        },
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp,
                    )
                }
            }
        }
    }
}

/**
 * The Formatter writes into the builder using the default locale, so that locale decides the
 * digits that appear.
 */
private fun Int.timeString(): String {
    val builder = StringBuilder()
    val formatter = Formatter(builder, Locale.getDefault())
    val seconds = this % 60
    val minutes = this / 60
    builder.setLength(0)
    // Below one minute, a non-zero value shows seconds alone, so 45 gives "45". Every other value,
    // zero included, uses minutes:seconds: 0 gives "00:00", 125 gives "02:05", and 7200 gives
    // "120:00", because %02d pads but never trims.
    return if (minutes == 0 && seconds != 0) {
        // format returns the formatter itself, and its toString gives the text written into the
        // builder.
        formatter.format("%02d", seconds).toString()
    } else {
        formatter.format("%02d:%02d", minutes, seconds).toString()
    }
}
