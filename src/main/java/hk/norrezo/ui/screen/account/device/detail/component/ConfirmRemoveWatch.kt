/*
 * Renders the body of a confirmation dialog for removing a watch, placed inside
 * ConfirmRemoveDeviceSurface. The device name is formatted into a bold title, followed by an
 * explanatory line and a full-width red confirm button. Confirmation reaches the caller only
 * through onConfirm from the button. onDismiss is handed to the surrounding surface unchanged.
 */
package hk.norrezo.ui.screen.account.device.detail.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.button.RedButton
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.ui.screen.account.device.component.ConfirmRemoveDeviceSurface

/**
 * Both callbacks default to no-op lambdas, so callers such as the preview can render the dialog
 * without wiring any action.
 */
@Composable
fun ConfirmRemoveWatch(
    deviceName: String,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The content lambda and onDismiss are passed positionally, so their order must match the
    // surface's parameter order.
    ConfirmRemoveDeviceSurface(
        {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(20.dp))
                // deviceName is substituted into the format placeholder of this string resource at
                // composition time.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.dialog_confirm_remove_device_text3, deviceName),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Start,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.dialog_confirm_remove_device_text5),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start,
                )
                Spacer(modifier = Modifier.height(20.dp))
                // Clicking only invokes onConfirm; nothing in this composable calls onDismiss
                // after confirming.
                RedButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.dialog_confirm),
                    onClick = onConfirm,
                )
            }
        },
        onDismiss,
    )
}

/**
 * Four previews cover light and dark modes, each on the default device and on a Pixel tablet
 * profile.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "id:pixel_tablet")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES, device = "id:pixel_tablet")
@Composable
private fun Preview() {
    ThemeM3 {
        ConfirmRemoveWatch(
            deviceName = "My Watch",
        )
    }
}
