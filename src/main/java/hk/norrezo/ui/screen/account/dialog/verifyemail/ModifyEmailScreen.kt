/*
 * Shows a modal dialog for entering a new email address, driven entirely by the VerifyEmailUiState
 * it is given. The composable keeps no state of its own. Each keystroke goes out through
 * onValueChange, and the field and buttons change only after the caller supplies a new uiState
 * with an updated email and emailError. The emailError value picks the supporting message, turns
 * on the field's error styling and decides whether the confirm button is enabled.
 */
package hk.norrezo.ui.screen.account.dialog.verifyemail

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.text.m3.AlertDialogTitle

@Composable
fun ModifyEmailScreen(
    uiState: VerifyEmailUiState,
    onValueChange: (String) -> Unit = {},
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
) {
    // With back press and outside taps both disabled, the dialog has no built-in way to close. It
    // stays until the caller stops composing it, for example after the cancel button fires
    // onDismiss.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AlertDialogTitle(text = stringResource(R.string.verify_mail_modify_email_text1))
                Spacer(modifier = Modifier.size(16.dp))
                // The field shows uiState.email rather than local text, so typed characters appear
                // only once the caller feeds them back through uiState. isError is true for Blank
                // or Invalid, which matches the two cases below that show a message.
                TextField(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = true,
                    readOnly = false,
                    value = uiState.email,
                    onValueChange = onValueChange,
                    placeholder = { Text(stringResource(R.string.verify_mail_modify_email_hint_text)) },
                    supportingText = {
                        when (uiState.emailError) {
                            // Blank and Invalid each show their own string resource in the theme's
                            // error colour, so the user can tell an empty entry from a malformed
                            // one.
                            EmailError.Blank -> {
                                Text(
                                    stringResource(R.string.verify_mail_modify_email_error_1),
                                    color = MaterialTheme.colorScheme.error,
                                    fontSize = 15.sp,
                                )
                            }

                            EmailError.Invalid -> {
                                Text(
                                    stringResource(R.string.verify_mail_modify_email_error_2),
                                    color = MaterialTheme.colorScheme.error,
                                    fontSize = 15.sp,
                                )
                            }

                            // With no error, the supporting slot stays empty and the field uses
                            // its normal colours.
                            EmailError.None -> {}
                        }
                    },
                    isError = uiState.emailError == EmailError.Blank || uiState.emailError == EmailError.Invalid,
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email),
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(),
                )
                // The larger gap above the buttons leaves room for the supporting error text under
                // the field.
                Spacer(modifier = Modifier.size(24.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Cancel is always enabled, whatever the email's state, so the user can leave
                    // the dialog even while the entry is blank or invalid.
                    OutlinedButton(
                        modifier = Modifier.weight(1f),
                        onClick = onDismiss,
                        content = { Text(stringResource(R.string.verify_mail_modify_email_button1)) },
                        enabled = true,
                        shape = RoundedCornerShape(100.dp),
                    )
                    // Both buttons use weight(1f), so after this 8dp gap they split the remaining
                    // row width equally.
                    Spacer(modifier = Modifier.size(8.dp))
                    // Confirm is enabled only when emailError is None. onConfirm therefore never
                    // fires while a Blank or Invalid error is shown.
                    Button(
                        modifier = Modifier.weight(1f),
                        enabled = uiState.emailError == EmailError.None,
                        shape = RoundedCornerShape(100.dp),
                        onClick = onConfirm,
                        content = { Text(stringResource(R.string.verify_mail_modify_email_button2)) },
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
                    )
                }
            }
        }
    }
}

@Composable
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(
    name = "Light",
    device = "spec:parent=pixel_5,orientation=landscape",
)
/**
 * The four preview annotations cover light and dark themes, each in the default device and in a
 * landscape Pixel 5.
 */
@Preview(
    name = "Dark",
    device = "spec:parent=pixel_5,orientation=landscape",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
/**
 * The preview passes a default VerifyEmailUiState and keeps the no-op callback defaults, so typing
 * and button presses change nothing here.
 */
private fun Preview() {
    MoovTheme {
        ModifyEmailScreen(
            uiState = VerifyEmailUiState()
        )
    }
}
