/*
 * Shows the audio tutorial as a Material 3 alert dialog whose confirm and dismiss buttons call the
 * given callbacks, with previews in light and dark themes.
 */
package hk.norrezo.ui.screen.player.audio.tutorial

import android.content.res.Configuration
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton

/**
 * Both callbacks default to no-ops, so the dialog can render without any wiring.
 */
@Composable
fun AudioTutorialScreen(
    onPositiveClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Tapping outside the dialog and pressing the dismiss button both call onDismiss, so callers
    // handle a single close path.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.audio_player_tutorial_positive),
                color = MaterialTheme.colorScheme.primary,
                onClick = onPositiveClick,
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
            audioTutorialBody()
        },
        text = {
            audioTutorialTitle()
        },
    )
}

/**
 * Four previews cover light and dark modes, each in the default size and in a landscape Pixel 5
 * spec.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", device = "spec:parent=pixel_5,orientation=landscape", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        audioTutorialPreviewContent()
    }
}
