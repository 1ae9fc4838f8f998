/*
 * Shows a two-button Material 3 alert dialog that asks the user to confirm clearing the cache. It
 * does no work itself: the confirm and dismiss actions go to the caller's onConfirm and onDismiss
 * lambdas.
 */
package hk.norrezo.ui.screen.setting.storage.component

import android.content.res.Configuration

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.ralvolin.moov.R

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton

@Composable
internal fun ClearCacheDialog(
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // onDismissRequest and the dismiss button both call onDismiss, so closing the dialog from
    // outside it and pressing dismiss end the same way.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_confirm),
                color = MaterialTheme.colorScheme.error,
                onClick = onConfirm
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
        },
        text = {
        }
    )
}

@Preview("Light")
@Preview("Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {

    }
}
