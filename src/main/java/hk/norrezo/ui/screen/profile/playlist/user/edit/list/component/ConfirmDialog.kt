/*
 * A modal confirmation dialog with confirm and dismiss text buttons, and a message formatted from
 * a string resource with the given count. Four previews render it inside MoovTheme.
 */
package hk.norrezo.ui.screen.profile.playlist.user.edit.list.component

import android.content.res.Configuration
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.ralvolin.moov.R

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText

/**
 * The dialog never hides itself; it stays on screen while the caller keeps composing it, so the
 * caller must drop it after either callback.
 */
@Composable
fun ConfirmDialog(
    count: Int = 0,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Both the dismiss button and back press or outside tap call onDismiss, so all three cancel
    // the same way.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.collection_audio_edit_delete),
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
            // The count is passed to the message as text
            AlertDialogText(
                stringResource(
                    id = R.string.collection_audio_edit_delete_message,
                    count.toString(),
                )
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
    )
}

/**
 * The two landscape Pixel 5 previews reuse the names "Light" and "Dark".
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5,orientation=landscape")
@Composable
private fun Preview() {
    MoovTheme {
        // With the default arguments the message shows "0" and both buttons do nothing.
        ConfirmDialog()
    }
}
