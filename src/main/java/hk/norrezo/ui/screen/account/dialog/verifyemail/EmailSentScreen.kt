/*
 * Shows a modal dialog confirming that a verification email was sent, with the address from the UI
 * state and one confirm button. The button and the dialog's dismiss request both call the same
 * onClick callback. Back press and taps outside are turned off, so the button is the only way out.
 * The preview renders the dialog in light and dark themes, in portrait and landscape.
 */
package hk.norrezo.ui.screen.account.dialog.verifyemail

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.ralvolin.moov.R

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.text.m3.AlertDialogText

@Composable
fun EmailSentScreen(
    uiState: VerifyEmailUiState,
    onClick: () -> Unit = {},
) {
    // A Compose Dialog stays on screen while it is in composition, so the caller's onClick must
    // stop composing EmailSentScreen for the dialog to close.
    Dialog(
        onDismissRequest = onClick,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
    ) {
        Surface(
            shape = RoundedCornerShape(16.dp),
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                AlertDialogText(stringResource(R.string.verify_mail_email_sent_text1))
                Spacer(modifier = Modifier.size(20.dp))

                // The Text only wraps its content, so the Center alignment shows only when a long
                // address wraps onto several lines; shorter ones sit at the start.
                Text(
                    text = uiState.email,
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.size(24.dp))

                // The button fills the column's width inside its 24dp padding.
                GreenButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.verify_mail_email_sent_positive_button),
                    onClick = onClick
                )
            }
        }
    }
}

/**
 * The four previews pair light and dark with the default device and a landscape Pixel 5.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light")
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // onClick falls back to its empty default, so tapping the button in the preview does
        // nothing.
        EmailSentScreen(
            VerifyEmailUiState("user@mail.example"),
        )
    }
}
