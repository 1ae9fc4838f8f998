/*
 * Shows a modal dialog that asks the user to confirm the email address held in uiState before
 * going on. The caller owns all state: it passes in the email, a loading flag and three callbacks,
 * and the dialog only reports clicks back. While loading is true, the two buttons are replaced by
 * a centred spinner, so neither action can be tapped until the caller clears the flag. Back
 * presses and taps outside do not close the dialog.
 */
package hk.norrezo.feature.account.dialog.verifyemail

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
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
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.text.m3.AlertDialogText
import hk.norrezo.core.ui.text.m3.AlertDialogTitle
import hk.norrezo.feature.account.R

@Composable
fun ConfirmEmailScreen(
    uiState: VerifyEmailUiState,
    loading: Boolean = false,
    onConfirm: () -> Unit = {},
    onModify: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Both dismiss flags are false, so back presses and outside taps never reach onDismissRequest,
    // and closing the dialog is left to the caller.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            Column(
                modifier = Modifier.padding(24.dp)
            ) {
                AlertDialogTitle(stringResource(R.string.verify_mail_confirm_email_text1))
                Spacer(Modifier.size(16.dp))
                AlertDialogText(stringResource(R.string.verify_mail_confirm_email_text2))
                Spacer(Modifier.size(4.dp))
                // Shows the address exactly as uiState holds it, with no trimming or checking
                // here; TextAlign.Center only affects wrapped lines, because this Text takes its
                // content width.
                Text(
                    uiState.email,
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.size(24.dp))
                Row {
                    // Loading swaps the buttons out rather than disabling them, so a second tap
                    // cannot fire onConfirm or onModify while a request is pending.
                    if (loading) {
                        Box(Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator()
                        }
                    } else {
                        // weight(1f) on both buttons splits the width left after the 8 dp spacer
                        // evenly, so a 280 dp row gives each button 136 dp.
                        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            OutlinedButton(
                                onClick = onModify,
                                modifier = Modifier.weight(1f),
                                shape = RoundedCornerShape(100.dp),

                                ) {
                                Text(stringResource(R.string.verify_mail_confirm_email_negative_button))
                            }
                            Spacer(Modifier.size(8.dp))
                            GreenButton(
                                modifier = Modifier.weight(1f),
                                onClick = onConfirm,
                                text = stringResource(R.string.verify_mail_confirm_email_positive_button)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The four previews cover the light and dark themes, each in the default device and in Pixel 5
 * landscape.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5,orientation=landscape")
@Composable
private fun Preview() {
    MoovTheme {
        // loading keeps its default of false, so the previews show the buttons rather than the
        // spinner.
        ConfirmEmailScreen(VerifyEmailUiState(email = "user@example.com"), onDismiss = {})

    }
}
