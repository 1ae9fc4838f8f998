/*
 * Shows ModifyEmailScreen for design-time preview, nested in PreviewTheme and MoovDialog with a
 * sample VerifyEmailUiState address. Three text pieces sit alongside it: a hint line and two
 * button-row labels, each with 8dp side padding where used.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

@MyDevicesPreview
@Composable
private fun ModifyEmailPreview() {
    PreviewTheme {
        MoovDialog() {
            ModifyEmailScreen(uiState = VerifyEmailUiState("xxx@a.com"))
        }
    }
}

@Composable
private fun ModifyHintContent() {
    // The hint uses onSurface at alpha .5f, half opacity, so it reads dimmer than the
    // full-strength button labels.
    Text(
        text = stringResource(R.string.verify_mail_modify_email_hint),
        fontSize = 15.sp,
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = .5f),
    )
}

@Composable
private fun RowScope.ModifyNegativeButtonContent() {
    Box(contentAlignment = Alignment.Center) {
        // No maxLines is set here, unlike the confirm-file label, so a long string wraps onto more
        // lines.
        Text(
            text = stringResource(R.string.verify_mail_modify_email_negative_button),
            fontSize = 14.sp,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.padding(start = 8.dp, end = 8.dp),
        )
    }
}

@Composable
private fun RowScope.PositiveButtonContent() {
    // Color.White is fixed rather than taken from the color scheme, so it stays white under any
    // theme. With no Box, the Text sits straight in the row.
    Text(
        text = stringResource(R.string.verify_mail_modify_email_positive_button),
        fontSize = 16.sp,
        color = Color.White,
        modifier = Modifier.padding(start = 8.dp, end = 8.dp),
    )
}
