/*
 * Shows ConfirmEmailScreen for design-time preview, fed a VerifyEmailUiState with a sample address
 * and nested inside PreviewTheme, then MoovDialog. A separate button-row label is drawn in the
 * theme's onSurface color.
 */
package hk.norrezo.ui.screen.account.dialog.verifyemail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

@MyDevicesPreview
@Composable
private fun ConfirmEmailPreview() {
    PreviewTheme {
        MoovDialog() {
            ConfirmEmailScreen(uiState = VerifyEmailUiState("xxx@a.com"))
        }
    }
}

@Composable
private fun RowScope.NegativeButtonContent() {
    Box(contentAlignment = Alignment.Center) {
        // maxLines = 1 with Ellipsis cuts a long label short instead of letting it wrap and make
        // the row taller.
        Text(
            text = stringResource(R.string.verify_mail_confirm_email_negative_button),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            fontSize = 14.sp,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.padding(start = 8.dp, end = 8.dp)
        )
    }
}
