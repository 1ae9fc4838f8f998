/*
 * Shows a stateless confirmation alert before deleting downloads: the confirm button, drawn in the
 * theme's error color, forwards to onConfirm, while the half-transparent dismiss button and any
 * dismiss request (back press or tap outside) forward to onDismiss.
 */
package hk.norrezo.ui.screen.setting.storage.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton

/**
 * Both callbacks default to no-ops so the preview can render it unwired; the dialog stays on
 * screen while composed, so the caller must remove it from composition in each callback.
 */
@Composable
internal fun DeleteAllDownloadDialog(
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_confirm),
                color = MaterialTheme.colorScheme.error,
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
        title = {
            Text(text = stringResource(R.string.setting_delete_all_song))
        },
        text = {
            Text(text = stringResource(R.string.setting_storage_downloaded))
        },
        containerColor = MaterialTheme.colorScheme.surface,
    )
}

/**
 * Renders the dialog in both light and dark night modes inside the app theme to check both color
 * schemes.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        DeleteAllDownloadDialog()
    }
}
