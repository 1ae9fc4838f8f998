/*
 * Shows a modal guide dialog whose title and message come from the profile feature's string
 * resources and use the theme's primary color. The caller's onDismiss callback is passed both as
 * the dialog's dismiss request and as the done button's click handler. That callback is the only
 * way this code closes the dialog. When opened through CannedLyricsGuideRoute, calling it pops the
 * navigation back stack.
 */
package hk.norrezo.feature.profile.lyricsnap.canned.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.feature.profile.R

/**
 * Presents the lyric snap guide as an alert dialog with a centered title, message and a full-width
 * done button. Back presses and taps outside the dialog do not dismiss it.
 */
@Composable
fun CannedLyricsGuideScreen(onDismiss: () -> Unit) {
    // Because of the DialogProperties below, back presses and outside taps never call
    // onDismissRequest, so tapping GreenButton is the practical way to close the dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Text(
                text = stringResource(R.string.dialog_lyricsnap_title),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        },
        text = {
            Text(
                text = stringResource(R.string.dialog_lyricsnap_message),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        },
        confirmButton = {
            GreenButton(
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth(),
                content = stringResource(R.string.dialog_done)
            )
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    )
}
