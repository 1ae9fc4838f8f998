/*
 * Builds the confirmation content for removing a device and hands it to ConfirmRemoveDeviceSurface
 * as a content lambda. The content is a large centred line that inserts deviceName into a string
 * resource, a smaller line at half opacity, and a full-width button. onPositive goes only to that
 * button, and onNegative is passed unchanged to the surface. A private preview renders it in light
 * and dark modes.
 */
package hk.norrezo.feature.account.device.remove.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.feature.account.R
import hk.norrezo.feature.account.device.component.ConfirmRemoveDeviceSurface

/**
 * Both callbacks default to empty lambdas, so a caller that omits onPositive gets a button that
 * does nothing when tapped.
 */
@Composable
fun ConfirmRemoveDevice(
    deviceName: String,
    onPositive: () -> Unit = {},
    onNegative: () -> Unit = {},
) {
    // The three elements are separated by 8.dp spacers, and the surface decides how its content
    // slot is arranged.
    ConfirmRemoveDeviceSurface(
        content = {
            Text(
                stringResource(R.string.dialog_confirm_remove_device_text1, deviceName),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                stringResource(R.string.dialog_confirm_remove_device_text2),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            Button(
                onClick = onPositive,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary
                )
            ) {
                // The label is fixed white rather than taken from the colour scheme, so it stays
                // white on the primary container in both themes.
                Text(
                    stringResource(R.string.dialog_confirm_remove_device_positive),
                    color = Color.White
                )
            }
        },
        onNegative = onNegative
    )
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
        // Only deviceName is supplied, so both callbacks here are the empty defaults.
        ConfirmRemoveDevice(
            deviceName = "Pixel 6"
        )
    }
}
