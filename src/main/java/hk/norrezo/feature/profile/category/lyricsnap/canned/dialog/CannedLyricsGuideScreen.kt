/*
 * Renders a modal guide dialog with a centred title, a message and a single Done button. The
 * caller passes onDismiss as the only way out, because back presses and taps outside the dialog
 * are switched off.
 */
package hk.norrezo.feature.profile.category.lyricsnap.canned.dialog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.dialog.ConfirmDialog
import hk.norrezo.feature.profile.R

@Composable
fun CannedLyricsGuideScreen(
    onDismiss: () -> Unit
) {
    // With both dismiss flags false, back presses and outside taps do not call onDismissRequest.
    // The Dialog stays on screen while it is composed, so the caller must stop composing it when
    // onDismiss runs.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // The slots are passed by position: the first lambda holds the title and message, and the
        // second holds the button.
        ConfirmDialog(
            {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.dialog_lyricsnap_title),
                    color = MaterialTheme.colors.primary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.dialog_lyricsnap_message),
                    color = MaterialTheme.colors.primary,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            },
            {
                // Tapping Done calls onDismiss directly, the same callback that is handed to
                // Dialog.
                GreenButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onDismiss,
                    text = stringResource(R.string.dialog_done)
                )
            },
            {}
        )
    }
}
