/*
 * Shows a modal dialog for changing an email address, driven entirely by the VerifyEmailUiState
 * passed in. Each edit in the text field goes out through onUpdateEmail. The caller is expected to
 * send back a new uiState whose email and emailError the dialog then shows. emailError picks the
 * error text under the field, the field's error colouring and whether Confirm is enabled. Cancel
 * and Confirm only call back to the caller, and the dialog keeps no state of its own.
 */
package hk.norrezo.feature.account.dialog.verifyemail

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.text.m3.AlertDialogTitle
import hk.norrezo.feature.account.R

/**
 * The composable holds no state. Every callback defaults to a no-op, so a caller that omits
 * onUpdateEmail gets a field that never changes while typing.
 */
@Composable
fun ModifyEmailScreen(
    uiState: VerifyEmailUiState,
    onUpdateEmail: (String) -> Unit = {},
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Back press and taps outside are turned off, so onDismissRequest will not fire for either.
    // The user leaves through the Cancel or Confirm buttons.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        Surface(
            shape = RoundedCornerShape(16.dp),
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AlertDialogTitle(
                    text = stringResource(R.string.verify_mail_modify_email_text1),
                )
                Spacer(Modifier.height(16.dp))
                // The field shows uiState.email rather than local text. Typed characters appear
                // only once the caller stores them and recomposes with the updated state.
                TextField(
                    value = uiState.email,
                    onValueChange = onUpdateEmail,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text(stringResource(R.string.verify_mail_modify_email_placeholder)) },
                    supportingText = {
                        when (uiState.emailError) {
                            // Blank and Invalid each show their own red message at 15sp under the
                            // field. With None the slot stays empty.
                            EmailError.Blank -> Text(
                                text = stringResource(R.string.verify_mail_modify_email_error_1),
                                color = MaterialTheme.colorScheme.error,
                                fontSize = 15.sp,
                            )

                            EmailError.Invalid -> Text(
                                text = stringResource(R.string.verify_mail_modify_email_error_2),
                                color = MaterialTheme.colorScheme.error,
                                fontSize = 15.sp,
                            )

                            EmailError.None -> {}
                        }
                    },
                    isError = uiState.emailError == EmailError.Blank || uiState.emailError == EmailError.Invalid,
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email),
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(),
                )
                Spacer(Modifier.size(24.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Both buttons take weight 1f, so they split the row width equally on either
                    // side of the 8dp spacer.
                    OutlinedButton(
                        onClick = onCancel,
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(100.dp),
                    ) {
                        Text(stringResource(R.string.common_cancel))
                    }
                    Spacer(Modifier.size(8.dp))

                    // Confirm can be pressed only when emailError is None. While the state reports
                    // Blank or Invalid, onConfirm cannot be triggered from this button.
                    Button(
                        onClick = onConfirm,
                        modifier = Modifier.weight(1f),
                        enabled = uiState.emailError == EmailError.None,
                        shape = RoundedCornerShape(100.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.primary,
                        ),
                    ) {
                        Text(stringResource(R.string.common_confirm))
                    }
                }
            }
        }
    }
}

/**
 * Declares four previews: light and dark themes, each in the default layout and in a Pixel 5
 * landscape layout.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light") // 横式配置
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES) // 横式配置
@Composable
private fun Preview() {
    MoovTheme {
    }
}
