/*
 * Shows a modal dialog that confirms an account deletion: an optional title and message, and one
 * full-width button that calls onDismiss. Back press and outside taps are turned off, so the
 * button is how the user closes it, and the caller must stop showing the dialog when onDismiss
 * runs.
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
fun AccountDeletionSuccessScreen(
    title: String?,
    message: String?,
    onDismiss: () -> Unit,
) {
    // onDismiss is also the dismiss request, but with both flags false neither back press nor an
    // outside tap triggers it.
    Dialog(
        onDismiss,
        DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
    ) {
        // The content and button lambdas are passed by position, and the third lambda is empty.
        ConfirmDialog(
            {
                // A null title adds no Text; if both values are null, the body is empty.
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
            {
                GreenButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onDismiss,
                    text = stringResource(R.string.dialog_account_deletion_success_button),
                )
            },
            {}
        )
    }
}
