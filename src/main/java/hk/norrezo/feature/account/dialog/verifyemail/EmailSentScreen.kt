/*
 * Shows a non-cancellable modal dialog with a resource message, the email address from the given
 * state and one full-width button. The caller owns visibility: the dialog stays composed until the
 * caller stops calling this function, typically after onDismiss runs.
 */
package hk.norrezo.feature.account.dialog.verifyemail

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.tooling.preview.Preview

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.text.m3.AlertDialogText
import hk.norrezo.feature.account.R

@Composable
fun EmailSentScreen(
    uiState: VerifyEmailUiState,
    onDismiss: () -> Unit = {},
) {
    // With back press and outside taps turned off, the system does not route those gestures to
    // onDismiss, so the button is the only control that reports dismissal.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        Surface(
            shape = RoundedCornerShape(16.dp),
        ) {
            Column(
                Modifier.padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AlertDialogText(stringResource(R.string.verify_mail_email_sent_text1))
                Spacer(Modifier.size(20.dp))
                // TextAlign.Center acts only within this Text's own width; since the Column aligns
                // children to the start, centering shows only when a long address wraps onto
                // several lines.
                Text(
                    uiState.email, color = MaterialTheme.colorScheme.primary, fontSize = 15.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.size(24.dp))
                // The button reuses the dialog's onDismiss, so pressing it and a dismiss request
                // behave the same for the caller.
                GreenButton(
                    Modifier.fillMaxWidth(),
                    onClick = onDismiss,
                    text = stringResource(R.string.verify_mail_email_sent_positive_button)
                )
            }
        }
    }
}

/**
 * Four previews pair light and dark modes with the default device and a landscape Pixel 5 spec.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5,orientation=landscape")
@Composable
private fun Preview() {
    MoovTheme {
        // Uses the state's default constructor values, so the preview shows whatever email
        // VerifyEmailUiState starts with.
        EmailSentScreen(VerifyEmailUiState())
    }
}
