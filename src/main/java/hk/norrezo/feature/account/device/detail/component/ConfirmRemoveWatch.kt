/*
 * Builds the confirmation content for removing a watch and hands it, with the cancel callback, to
 * ConfirmRemoveDeviceSurface. The content is a column with a bold heading that embeds the device
 * name, a body line, and a full-width RedButton that calls onPositive.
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
 * uiMode Configuration.UI_MODE_NIGHT_YES makes the "Dark" previews render the night theme; the
 * tablet pair repeats both modes at a wider width.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(device = "id:pixel_tablet", name = "Light")
@Preview(device = "id:pixel_tablet", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
        // Only deviceName is passed, so onPositive and onCancel keep their empty defaults and taps
        // in the preview do nothing.
        ConfirmRemoveWatch(deviceName = "Example Watch")
    }
}

/**
 * deviceName goes into the heading string, onPositive goes to the confirm button and onCancel goes
 * straight to the surface.
 */
@Composable
fun ConfirmRemoveWatch(
    deviceName: String,
    onPositive: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // The column lambda is passed by position as the first argument and onCancel as the second, so
    // this order must match the surface's parameter list.
    ConfirmRemoveDeviceSurface(
        {
            // All four sides use 16.dp, the same as padding(16.dp), and Top with Start stacks the
            // items from the top-left corner.
            Column(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(20.dp))
                // deviceName fills the format argument of text3, so a resource string without a
                // placeholder would leave the name out.
                Text(
                    text = stringResource(R.string.dialog_confirm_remove_device_text3, deviceName),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Start,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.dialog_confirm_remove_device_text5),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Start,
                    fontSize = 16.sp
                )

                // The vertical gaps run 20, 16 and 20 dp from the top, which puts the button 20.dp
                // below the body text.
                Spacer(modifier = Modifier.height(20.dp))

                // The positive action is the only button here, and cancelling is left to what the
                // surface does with onCancel.
                RedButton(
                    onClick = onPositive,
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.dialog_confirm),
                )
            }
        },
        onCancel
    )
}
