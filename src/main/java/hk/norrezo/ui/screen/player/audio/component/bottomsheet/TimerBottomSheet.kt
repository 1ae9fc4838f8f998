/*
 * Renders the audio player's timer bottom sheet from a TimerUiState and holds no state of its own.
 * Dragging the seek bar and pressing the button become AudioPlayerClick.Timer events passed to
 * onClick, and dismissal goes to onDismissRequest. The seconds value sets the seek bar position,
 * the formatted time text from timeString and the unit label. The running flag switches the
 * remaining label on or off and sets the button's text and color.
 */
package hk.norrezo.ui.screen.player.audio.component.bottomsheet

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
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.button.GeneralButton
import hk.norrezo.core.ui.component.CircularSeekBar
import hk.norrezo.ui.screen.player.audio.AudioPlayerClick
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState
import java.util.Formatter
import java.util.Locale

@Composable
fun TimerBottomSheet(
    uiState: AudioPlayerUiState.TimerUiState,
    onClick: (Click) -> Unit = {},
    onDismissRequest: () -> Unit,
) {
    BottomSheet(
        onDismissRequest,
    ) {
        item {
            // The box is the screen height in dp minus 100dp tall, so 800dp on a 900dp-tall
            // screen, and it centers the layout inside that height.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(LocalConfiguration.current.screenHeightDp.dp - 100.dp),
                contentAlignment = Alignment.Center,
            ) {
                ConstraintLayout(Modifier.wrapContentSize()) {
                    val (seekBar, timeText, remainingText, unitText, button, title) = createRefs()
                    // Packing time, unit and button into one chain bound to the seek bar's top and
                    // bottom stacks the three tightly and centers them in the circle as a group.
                    // The remaining label is outside the chain, so showing or hiding it does not
                    // move them.
                    constrain(createVerticalChain(timeText, unitText, button, chainStyle = ChainStyle.Packed)) {
                        top.linkTo(seekBar.top)
                        bottom.linkTo(seekBar.bottom)
                    }
                    // With seconds at 1800 the bar sits at 0.25 of its sweep. Angle changes are
                    // forwarded unchanged, with the finished flag, as Timer.Change.
                    CircularSeekBar(
                        // progress over a two-hour range
                        value = uiState.second / 7200f,
                        onChange = { angle, isFinished ->
                            onClick.invoke(AudioPlayerClick.Timer.Change(angle, isFinished))
                        },
                        modifier = Modifier
                            .constrainAs(seekBar) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                // The seek bar sits 40dp below the title, is capped at 250dp wide
                                // and is kept square by the aspect ratio, so the circle is never
                                // more than 250dp in either direction.
                                top.linkTo(title.bottom, margin = 40.dp)
                            }
                            .widthIn(max = 250.dp)
                            .aspectRatio(1f),
                    )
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
                        lineHeight = 58.sp
                    )
                    // The remaining label is composed only while running. It is pinned just above
                    // the time text and centered on the seek bar.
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
                    // The unit uses the same 60-second threshold as timeString: 59 shows "59" with
                    // the seconds label, 60 shows "01:00" with the minute label, and 0 shows
                    // "00:00" with the seconds label.
                    Text(
                        text = if (uiState.second >= 60) stringResource(R.string.timer_unit_minute)
                        else stringResource(R.string.timer_unit_second),
                        modifier = Modifier.constrainAs(unitText) {
                            start.linkTo(seekBar.start)
                            end.linkTo(seekBar.end)
                            top.linkTo(timeText.bottom)
                            bottom.linkTo(button.top)
                        },
                        fontSize = 12.sp,
                    )
                    val text: String =
                        if (uiState.running) stringResource(R.string.timer_stop) else stringResource(
                            R.string.timer_start)
                    val outLine: Color =
                        if (uiState.running) Color.Gray else MaterialTheme.colorScheme.primary
                    // The button sends Timer.Start whatever the running state. Only its label and
                    // container color change: the stop label on gray while running, and the start
                    // label on the primary color otherwise.
                    GeneralButton(
                        modifier = Modifier.constrainAs(button) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(unitText.bottom)
                            bottom.linkTo(seekBar.bottom)
                        },
                        onClick = { onClick(AudioPlayerClick.Timer.Start) },
                        containerColor = outLine,
                        text = text,
                    )
                    // The title and seek bar link to each other, title bottom to seek bar top and
                    // seek bar top to title bottom plus 40dp, which places the title above the
                    // circle.
                    Text(
                        modifier = Modifier.constrainAs(title) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(seekBar.top)
                        },
                        text = stringResource(R.string.timer_title),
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
 * Formats a number of seconds as "ss" when below one minute, otherwise as "mm:ss".
 */
internal fun Int.timeString(): String {
    val timeBuilder = StringBuilder()
    // Each call makes a new builder and formatter, and numbers are formatted with the device's
    // default locale.
    val timeFormatter = Formatter(timeBuilder, Locale.getDefault())
    val sec = this % 60
    val minute = this / 60
    timeBuilder.setLength(0)
    // Only a nonzero value under a minute takes the short form, so 45 gives "45". Zero falls
    // through to "00:00", and 125 splits into minute 2 and sec 5, giving "02:05".
    return if (minute == 0 && sec != 0) {
        timeFormatter.format("%02d", sec).toString()
    } else {
        // %02d sets only a minimum width, so the full two-hour value 7200 gives "120:00".
        timeFormatter.format("%02d:%02d", minute, sec).toString()
    }
}
