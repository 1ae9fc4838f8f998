/*
 * Shows a stateless confirmation dialog for switching storage, with a confirm button in the
 * theme's error colour and a half-transparent dismiss button. The caller decides when the dialog
 * appears and reacts through onPositive and onDismiss.
 */
package hk.norrezo.feature.setting.storage.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.feature.setting.R

/**
 * Renders the dialog in light and dark UI modes inside MoovTheme, using the default no-op
 * callbacks.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = MoovTheme {
    SwitchStorageDialog()
}

/**
 * Both callbacks default to empty lambdas so the dialog can be previewed. Confirming calls only
 * onPositive, so the caller must hide the dialog there if it should close.
 */
@Composable
fun SwitchStorageDialog(
    onPositive: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // onDismiss handles both an outside tap or back press and the dismiss button, so both paths
    // behave the same.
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
            Text(
                text = stringResource(R.string.setting_storage_dialog_title),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 24.sp
            )
        },
        text = {
            Text(
                text = stringResource(R.string.setting_storage_dialog_text),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp
            )
        }
    )
}
