/*
 * Shows a confirmation dialog about switching storage. The confirm button calls onConfirm, and
 * both the dismiss button and any outside dismiss request call onDismiss. Both callbacks default
 * to no-ops, which lets the preview show the dialog with no arguments.
 */
package hk.norrezo.ui.screen.setting.storage.component

import android.content.res.Configuration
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
 * Renders the dialog twice, in light and in night UI mode, each wrapped in the app theme.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        SwitchStorageDialog()
    }
}

@Composable
fun SwitchStorageDialog(
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The confirm label is drawn in the theme's error color, and the dismiss label in the surface
    // color at half alpha.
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
        title = { Text(text = stringResource(R.string.setting_storage_title)) },
        text = { Text(text = stringResource(R.string.setting_storage_dialog)) },
    )
}
