/*
 * Shows EmailSentScreen inside PreviewTheme and MoovDialog with a sample address.
 */
package hk.norrezo.ui.screen.account.dialog.verifyemail

import androidx.compose.runtime.Composable

@MyDevicesPreview
@Composable
private fun EmailSentPreview() {
    PreviewTheme {
        MoovDialog() {
            EmailSentScreen(VerifyEmailUiState("xxx@a.com"))
        }
    }
}
