/*
 * Shows a modal dialog that asks the user to confirm the email address in uiState, and renders a
 * title, two text resources, the address itself, and then either a spinner or a pair of buttons.
 * The caller owns all the state. The enabled flag picks which bottom content appears, and
 * onDismiss and onConfirm are wired straight to the two buttons. Because back press and outside
 * taps are switched off, the buttons are the user's way out. The dialog keeps no state of its own,
 * so it redraws only when the caller passes new arguments.
 */
package hk.norrezo.ui.screen.account.dialog.verifyemail

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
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
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.text.m3.AlertDialogText
import hk.norrezo.core.ui.text.m3.AlertDialogTitle

/**
 * Every callback defaults to a no-op, and enabled defaults to false, so a caller that passes only
 * uiState gets the buttons, but tapping them does nothing.
 */
@Composable
fun ConfirmEmailScreen(
    uiState: VerifyEmailUiState,
    enabled: Boolean = false,
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
) {
    // onDismissRequest is passed as Dialog's first positional argument, and with both dismiss
    // flags false, neither the back key nor a tap outside closes the dialog.
    Dialog(
        onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    ) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AlertDialogTitle(text = stringResource(R.string.verify_mail_confirm_email_text1))
                Spacer(modifier = Modifier.size(16.dp))
                AlertDialogText(text = stringResource(R.string.verify_mail_confirm_email_text2))
                Spacer(modifier = Modifier.size(4.dp))
                // The address is shown as given, with no trimming or formatting, and it is
                // coloured with the theme's primary colour. The Text has no width modifier, so the
                // centre alignment shows only when the address wraps onto several lines.
                Text(
                    uiState.email,
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.size(24.dp))

                // In either branch this Row holds exactly one child, which fills its width.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // While the request is running, a progress indicator replaces the buttons
                    if (enabled) {
                        // fillMaxWidth together with centre alignment keeps the spinner in the
                        // middle of the dialog's content width instead of at the start.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(), contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator()
                        }
                    } else {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Both buttons use weight(1f), so they split the width left after the
                            // 8dp spacer equally. A 100dp corner radius exceeds half of any normal
                            // button height, which gives a fully rounded pill shape.
                            OutlinedButton(
                                onClick = onDismiss,
                                modifier = Modifier.weight(1f),
                                shape = RoundedCornerShape(100.dp)
                            ) {
                                Text(text = stringResource(R.string.verify_mail_confirm_email_negative_button))
                            }
                            Spacer(modifier = Modifier.size(8.dp))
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

@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview("Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview("Dark", device = "spec:parent=pixel_5,orientation=landscape", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // The theme wraps no content, so every preview variant renders nothing from the dialog.
    MoovTheme {
    }
}
