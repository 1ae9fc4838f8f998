/*
 * Shows a modal dialog that asks the user to confirm playback, with the device name from the UI
 * state in the title. The dialog body is a rounded card holding the title, a message, an allow
 * button and a change-setting button, with a separate dismiss button below the card. The
 * composable holds no state of its own: every user action is passed straight to one of the three
 * callbacks, and the caller decides what each one does. Both closing the dialog and pressing the
 * dismiss button go to onDismiss.
 */
package hk.norrezo.ui.screen.player.audio.dialog

import android.content.res.Configuration.UI_MODE_NIGHT_YES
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
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.DismissButton
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.button.AlertDialogTextButton

/**
 * All three callbacks default to no-ops, so the preview and any caller can pass only uiState; the
 * buttons then do nothing until real handlers are supplied.
 */
@Composable
fun ConfirmToPlayScreen(
    uiState: ConfirmToPlayUiState,
    onAllow: () -> Unit = {},
    onChangeSetting: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Compose's Dialog calls onDismissRequest on a back press or a tap outside, so these close
    // paths and the DismissButton below share one handler.
    Dialog(onDismissRequest = onDismiss) {
        // The outer column stacks the card and the dismiss button, which keeps that button outside
        // the card's rounded surface.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Surface(
                modifier = Modifier
                    .wrapContentHeight(),
                shape = RoundedCornerShape(10.dp)
            ) {
                Column(
                    modifier = Modifier.padding(start = 16.dp, top = 30.dp, end = 16.dp, bottom = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The title joins the device name, one space and the resource text, so a name
                    // of "Headset" gives "Headset " followed by that text. An empty name leaves a
                    // leading space.
                    Text(
                        text = "${uiState.name} ${stringResource(
                            R.string.audio_player_bluetooth_confirm_to_play_title
                        )}",
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )

                    Spacer(Modifier.height(8.dp))

                    Text(
                        text = stringResource(
                            R.string.audio_player_bluetooth_confirm_to_play_message
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )

                    Spacer(Modifier.height(16.dp))

                    // Allow is the main action, so it gets the green button; changing the setting
                    // uses the lighter text-button style below it.
                    GreenButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.audio_player_bluetooth_allow_to_play),
                        onClick = onAllow
                    )

                    Spacer(Modifier.height(8.dp))

                    AlertDialogTextButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.audio_player_bluetooth_change_setting),
                        onClick = onChangeSetting
                    )
                }
            }
            // The 4dp gap separates the dismiss button from the card's bottom edge.
            Spacer(Modifier.height(4.dp))
            DismissButton(onClick = onDismiss)
        }
    }
}

/**
 * These four previews cover light and dark modes, each in default and landscape Pixel 5 layouts.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", device = "spec:parent=pixel_5,orientation=landscape", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        ConfirmToPlayScreen(
            uiState = ConfirmToPlayUiState(name = "Apple Airpods 3")
        )
    }
}
