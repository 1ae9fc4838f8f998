/*
 * Shows a logout confirmation dialog whose confirm button calls onLogout and whose dismiss button
 * calls onDismiss. The dialog keeps no state, so after either callback the caller must stop
 * composing it for it to close. The preview renders it with no-op callbacks in light and dark
 * theme.
 */
package hk.norrezo.feature.account.member.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.ui.text.m3.AlertDialogText
import hk.norrezo.core.ui.text.m3.AlertDialogTitle
import hk.norrezo.feature.account.R as AccountResources
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.feature.account.R

private val defaultDialog: @Composable () -> Unit = { ConfirmLogout() }

private val dialogTitle: @Composable () -> Unit =
    { AlertDialogTitle(text = stringResource(id = AccountResources.string.account_logout)) }

private val dialogText: @Composable () -> Unit =
    { AlertDialogText(text = stringResource(id = AccountResources.string.dialog_confirm_logout)) }

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
        ConfirmLogout(
            onLogout = {  },
            onDismiss = {  }
        )
    }
}

@Composable
fun ConfirmLogout(
    onLogout: () -> Unit = {  },
    onDismiss: () -> Unit = {  },
) {
    // No DialogProperties are passed, so Compose's defaults let back press and outside taps reach
    // onDismissRequest. That is the same onDismiss the dismiss button calls, so all three ways of
    // backing out behave alike. The confirm button is drawn in the error colour and the container
    // in surface.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_confirm),
                color = MaterialTheme.colorScheme.error,
                onClick = onLogout
            )
        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                onClick = onDismiss
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
        title = { Text(stringResource(R.string.t_confirm_close)) },
        text = { Text(stringResource(R.string.t_keep_closed_info)) },
    )
}
