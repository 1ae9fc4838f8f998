/*
 * Renders a dialog that cannot be cancelled, showing the Instagram permission message with a
 * single confirm button that reports dismissal to the caller.
 */
package hk.norrezo.feature.share.instagram.dialog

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

@Composable
internal fun InstagramDenyScreen(
    onDismiss: () -> Unit
) {
    // With back-press and outside-tap dismissal both off, the confirm button is the visible way to
    // close, and the caller must remove this dialog when onDismiss runs.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // Passes an empty negative slot, which leaves the green confirm button as the only action
        // this code supplies.
        ConfirmDialog(
            content = {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.ig_permission_grant),
                    fontSize = 16.sp,
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Start
                )
            },
            positiveButton = {
                GreenButton(onClick = onDismiss, text = stringResource(id = R.string.dialog_confirm), modifier = Modifier.fillMaxWidth())
            },
            negativeButton = {}
        )
    }
}
