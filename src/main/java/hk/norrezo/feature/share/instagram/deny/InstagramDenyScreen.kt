/*
 * Displays a modal dialog with the Instagram permission message and a confirm button, where the
 * caller's onDismiss is the way to close it.
 */
package hk.norrezo.feature.share.instagram.deny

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
import hk.norrezo.feature.share.R

/**
 * onDismiss is passed both as the dialog's dismiss request and as the confirm button's click
 * handler.
 */
@Composable
internal fun InstagramDenyScreen(
    onDismiss: () -> Unit,
) {
    // With outside taps and back presses turned off, pressing the confirm button is what closes
    // this dialog.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnClickOutside = false,
            dismissOnBackPress = false,
        ),
    ) {
        // The negative slot is given an empty lambda, so the confirm button is the one action
        // offered.
        ConfirmDialog(
            content = {
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    fontSize = 16.sp,
                    text = stringResource(R.string.ig_permission_grant),
                    color = MaterialTheme.colors.onSurface,
                )
            },
            positiveButton = {
                GreenButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    onClick = onDismiss,
                    text = stringResource(R.string.dialog_confirm)
                )
            },
            negativeButton = { },
        )
    }
}
