/*
 * Shows an account-deletion failure as a modal dialog that closes only through its green button,
 * because back press and outside taps are turned off. Title and message each render only when
 * non-null, both inside ConfirmDialog's title slot with the same colour, size and alignment. The
 * button calls the same onDismiss, and ConfirmDialog's trailing lambda is left empty.
 */
package hk.norrezo.feature.account.delete

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.dialog.ConfirmDialog
import hk.norrezo.feature.account.R

@Composable
fun AccountDeletionFailScreen(
    title: String?,
    message: String?,
    onDismiss: () -> Unit,
) {
    // onDismissRequest still receives onDismiss, but with both dismiss flags false, neither back
    // press nor outside clicks trigger it.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        ConfirmDialog(
            title = {
                title?.let {
                    Text(
                        text = it,
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Start,
                    )
                }
                message?.let {
                    Text(
                        text = it,
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Start,
                    )
                }
            },
            action = {
                GreenButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onDismiss,
                    text = stringResource(R.string.dialog_account_deletion_fail_button)
                )
            }
        ) {}
    }
}
