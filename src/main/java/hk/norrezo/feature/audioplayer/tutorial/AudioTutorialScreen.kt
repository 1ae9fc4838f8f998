/*
 * Shows the audio player tutorial as a Material 3 alert dialog with a title, a message, a confirm
 * button and a dismiss button. It holds no state, so the caller's callbacks decide what each
 * choice does.
 */
package hk.norrezo.feature.audioplayer.tutorial

import android.content.res.Configuration
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.feature.audioplayer.R

@Composable
fun AudioTutorialScreen(
    onSetting: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Tapping outside or pressing back triggers onDismissRequest. It uses the same onDismiss as
    // the dismiss button, so both exits behave alike.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.audio_player_tutorial_positive),
                color = MaterialTheme.colorScheme.primary,
                onClick = onSetting,
            )
        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                onClick = onDismiss,
            )
        },
        title = {
            Text(text = stringResource(R.string.audio_player_tutorial_title))
        },
        text = {
            Text(text = stringResource(R.string.audio_player_tutorial_message))
        },
    )
}

/**
 * Four previews cover light and dark themes, on the default device and on a Pixel 5 landscape
 * spec. The default no-op callbacks let the dialog render without a host.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5,orientation=landscape")
@Composable
private fun Preview() {
    MoovTheme {
        AudioTutorialScreen()
    }
}
