/*
 * Builds the content of a device-removal confirmation and hands it to ConfirmRemoveDeviceSurface,
 * along with the dismiss callback. The content is a top-aligned column: a bold heading that names
 * the device, a secondary line of text, and one red confirm button. Both callbacks default to
 * no-ops, so callers and previews can omit them.
 */
package hk.norrezo.ui.screen.account.device.detail.component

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

import com.ralvolin.moov.R

import hk.norrezo.core.ui.button.RedButton
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.ui.screen.account.device.component.ConfirmRemoveDeviceSurface

/**
 * onConfirm is wired straight to the button and does not call onDismiss, so closing the surface
 * after confirming is up to the caller.
 */
@Composable
fun ConfirmRemoveDevice(
    deviceName: String,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Only the column and onDismiss are passed to the surface, so how dismissal is triggered is
    // decided by that shared component.
    ConfirmRemoveDeviceSurface(
        content = {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(Modifier.height(20.dp))
                // deviceName is passed as a format argument to the string resource, so the heading
                // can name the device, for example "Pixel 9 Pro" in the preview.
                Text(
                    text = stringResource(id = R.string.dialog_confirm_remove_device_text3, deviceName),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = stringResource(id = R.string.dialog_confirm_remove_device_text4),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start,
                )
                Spacer(Modifier.height(20.dp))
                // This is the only action inside the content, and a tap invokes onConfirm
                // unchanged.
                RedButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.dialog_confirm),
                    onClick = onConfirm
                )
            }
        },
        onDismiss = onDismiss
    )
}

/**
 * Renders light and dark variants on both the default device and a tablet, so four previews in
 * all.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "id:pixel_tablet")
@Preview(name = "Dark", device = "id:pixel_tablet", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
        ConfirmRemoveDevice("Pixel 9 Pro")
    }
}
