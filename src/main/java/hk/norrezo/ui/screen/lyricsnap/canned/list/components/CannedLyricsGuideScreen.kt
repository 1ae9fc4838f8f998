/*
 * Shows a modal guide dialog for canned lyrics, with a bold centered title, a centered message in
 * the primary color and a full-width done button. The button calls the caller's onDismiss, and so
 * does the dialog's own dismiss request. The dialog does not hide itself, so the caller must stop
 * composing it once onDismiss fires.
 */
package hk.norrezo.ui.screen.lyricsnap.canned.list.components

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

import com.ralvolin.moov.R

import hk.norrezo.core.ui.button.GreenButton

/**
 * Keeps no visibility state of its own; whether the dialog shows depends only on whether the
 * caller composes it.
 */
@Composable
fun CannedLyricsGuideScreen(
    onDismiss: () -> Unit,
) {
    // Back press and taps outside are turned off below, so the done button is the user's only way
    // out.
    AlertDialog(
        onDismissRequest = { onDismiss.invoke() },
        confirmButton = {
            GreenButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.dialog_done),
                onClick = { onDismiss.invoke() },
            )
        },
        title = {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.dialog_lyricsnap_title),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        },
        text = {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.dialog_lyricsnap_message),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    )
}
