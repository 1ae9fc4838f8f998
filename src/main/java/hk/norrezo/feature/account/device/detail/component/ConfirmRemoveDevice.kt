/*
 * Shows a confirmation dialog for removing a device: a bold heading that includes the device name,
 * a line of explanatory text and a full-width red confirm button, stacked in a padded column. The
 * column is wrapped in ConfirmRemoveDeviceSurface, which receives the dismiss callback. The
 * previews render the dialog in light and dark themes on a phone and on a tablet.
 */
package hk.norrezo.feature.account.device.detail.component

import android.content.res.Configuration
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

import hk.norrezo.core.ui.button.RedButton
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.feature.account.R
import hk.norrezo.feature.account.device.component.ConfirmRemoveDeviceSurface

/**
 * Both callbacks default to no-ops, so a caller that omits onPositive gets a confirm button that
 * does nothing when tapped.
 */
@Composable
fun ConfirmRemoveDevice(
    deviceName: String,
    onPositive: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Only onDismiss goes to the surface; onPositive reaches just the button, so the two actions
    // stay separate.
    ConfirmRemoveDeviceSurface(
        content = {
            Column(
                Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(Modifier.height(20.dp))
                // deviceName fills the format argument of the first string resource, so the
                // heading changes per device, while the second text takes no argument.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.dialog_confirm_remove_device_text3, deviceName),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.dialog_confirm_remove_device_text4),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start,
                )
                Spacer(Modifier.height(20.dp))
                // This composable does not call onDismiss after a confirm tap, so closing the
                // dialog after confirmation is left to the caller.
                RedButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.dialog_confirm),
                    onClick = onPositive
                )
            }
        },
        onDismiss = onDismiss
    )
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(device = "id:pixel_tablet", name = "Light")
@Preview(device = "id:pixel_tablet", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
        // Passes a long device name with empty callbacks, which shows how the heading wraps across
        // the full width.
        ConfirmRemoveDevice("Tablet Samsung Galaxy Tab S7 Fe", {}, {})
    }
}
