/*
 * Shows a confirmation prompt for deleting every downloaded song. The confirm action uses the
 * theme's error color and the dismiss action is dimmed. It only reports the user's choice through
 * its two callbacks and deletes nothing itself.
 */
package hk.norrezo.feature.setting.storage.component

import android.content.res.Configuration
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.feature.setting.R

/**
 * Nothing here hides the dialog, so it stays on screen as long as it is composed. The caller
 * controls visibility and should stop composing it from both callbacks, which default to doing
 * nothing.
 */
@Composable
fun DeleteAllDownloadDialog(
    onPositive: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_confirm),
                color = MaterialTheme.colorScheme.error,
                onClick = onPositive
            )
        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                onClick = onDismiss
            )
        },
        title = {
            Text(text = stringResource(R.string.setting_storage_downloaded))
        },
        text = {
            Text(text = stringResource(R.string.setting_delete_all_song))
        },
        containerColor = MaterialTheme.colorScheme.surface
    )
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme { }
}
