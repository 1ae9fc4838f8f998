/*
 * Shows a Material 3 confirmation dialog that asks whether to clear the cached data. The confirm
 * button is drawn in the error color and calls onPositive. The dismiss button, at half-alpha
 * onSurface, calls onDismiss. The dialog never hides itself, so the caller must stop composing it.
 */
package hk.norrezo.feature.setting.storage.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.feature.setting.R

@Composable
fun ClearCacheDialog(
    onPositive: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // AlertDialog calls onDismissRequest on a back press or a tap outside the dialog, so those
    // cases behave like the dismiss button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_confirm),
                color = MaterialTheme.colorScheme.error
            ) {
                // Only onPositive runs here and onDismiss is not called, so the caller must also
                // close the dialog inside onPositive.
                onPositive()
            }
        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
            ) {
                // This is the same callback as onDismissRequest, so cancelling and tapping outside
                // are handled identically.
                onDismiss()
            }
        },
        title = { Text(text = stringResource(R.string.setting_storage_clear_cache_dialog_title)) },
        text = { Text(text = stringResource(R.string.setting_storage_clear_cache_dialog_message)) },
    )
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = MoovTheme {

}
