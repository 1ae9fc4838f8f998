/*
 * Draws a two-button Material 3 alert dialog around a message that may be null, holding no state
 * of its own. The caller supplies the text and receives confirm and dismiss through callbacks.
 * Back presses and taps outside are turned off, so the user has to choose one of the buttons.
 */
package hk.norrezo.ui.screen.account.dialog.inactive

import android.content.res.Configuration
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText

/**
 * A null message shows as empty text, and the no-op default callbacks let previews build the
 * dialog without a model.
 */
@Composable
fun InactiveScreen(
    message: String?,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
        AlertDialogTextButton(
            text = stringResource(R.string.dialog_confirm),
            color = MaterialTheme.colorScheme.primary,
            onClick = onConfirm,
        )
    },
    dismissButton = {
        AlertDialogTextButton(
            text = stringResource(R.string.dialog_dismiss),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            onClick = onDismiss,
        )
    },
    text = {
        AlertDialogText(text = message.orEmpty())
    },
    containerColor = MaterialTheme.colorScheme.surface,
    properties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
    ),
)

/**
 * Renders the dialog with fixed sample text in both light and night-mode themes.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = MoovTheme {
    InactiveScreen(message = "message")
}
