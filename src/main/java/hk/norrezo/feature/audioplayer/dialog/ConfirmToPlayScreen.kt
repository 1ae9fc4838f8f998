/*
 * Shows a modal dialog that asks the user to confirm playback for a named item and offers to play,
 * to change settings or to close. The composable holds no state of its own: the name comes in
 * through the UI state and every button hands control back through a callback. Closing from
 * outside the card and closing with the bottom button both run the same onDismiss handler. The
 * preview draws the dialog in light and dark themes, in portrait and landscape.
 */
package hk.norrezo.feature.audioplayer.dialog

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.DismissButton
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.button.TextButton
import hk.norrezo.feature.audioplayer.R

/**
 * The callbacks default to no-ops, so a call that passes only the state draws a working layout
 * whose buttons do nothing.
 */
@Composable
public fun ConfirmToPlayScreen(
    uiState: ConfirmToPlayUiState,
    onPlay: () -> Unit = {},
    onUpdateSettings: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // With the default dialog properties, a back press or a tap outside the card triggers
    // onDismissRequest.
    Dialog(
        onDismissRequest = onDismiss,
        content = {
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The rounded card holds the text and the two action buttons, while the dismiss
                // button sits below it in the outer column.
                Surface(
                    shape = RoundedCornerShape(10.dp),
                    modifier = Modifier.wrapContentHeight(),
                ) {
                    // The padding values are start, top, end and bottom, so the card has 30dp
                    // above the title and 20dp below the last button.
                    Column(
                        modifier = Modifier.padding(16.dp, 30.dp, 16.dp, 20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The name always comes before the localized title with one space between
                        // them, so a blank name leaves a leading space.
                        Text(
                            text = "${uiState.name} ${stringResource(R.string.audio_player_bluetooth_confirm_to_play_title)}",
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.fillMaxWidth()
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = stringResource(R.string.audio_player_bluetooth_confirm_to_play_message),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.fillMaxWidth(),
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // A click only calls onPlay and does not close the dialog, so the caller
                        // must hide it.
                        GreenButton(
                            text = stringResource(R.string.audio_player_bluetooth_allow_to_play),
                            modifier = Modifier.fillMaxWidth(),
                            onClick = onPlay,
                        )
                        Spacer(modifier = Modifier.height(8.dp))

                        // Like the play button, this one leaves closing the dialog to the caller.
                        TextButton(
                            text = stringResource(R.string.audio_player_bluetooth_change_setting),
                            modifier = Modifier.fillMaxWidth(),
                            onClick = onUpdateSettings,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
                // This uses the same handler as onDismissRequest, so every way of closing follows
                // one path.
                DismissButton(
                    onClick = onDismiss,
                )
            }
        }
    )
}

@Preview(
    name = "Light"
)
@Preview(
    name = "Dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
/**
 * The landscape variants check that the card still fits when there is little height.
 */
@Preview(
    device = "spec:parent=pixel_5,orientation=landscape",
    name = "Light"
)
@Preview(
    device = "spec:parent=pixel_5,orientation=landscape",
    name = "Dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun Preview() {
    MoovTheme {
        // This passes only a sample name, so all three callbacks keep their no-op defaults.
        ConfirmToPlayScreen(
            uiState = ConfirmToPlayUiState("(吹梗) 示範差"),
        )
    }
}
