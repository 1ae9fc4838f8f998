/*
 * Builds the body of a confirm-removal dialog: a centred heading that names the device, a dimmer
 * note beneath it and a full-width confirm button. This content goes to
 * ConfirmRemoveDeviceSurface, and onDismiss is passed alongside it.
 */
package hk.norrezo.ui.screen.account.device.remove.component

import android.content.res.Configuration
import androidx.compose.foundation.layout.ColumnScope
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

import com.ralvolin.moov.R

import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.ui.screen.account.device.component.ConfirmRemoveDeviceSurface

/**
 * Both callbacks default to no-ops, so a caller that passes only deviceName gets a button that
 * does nothing when tapped.
 */
@Composable
fun ConfirmRemoveDevice(
    deviceName: String,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) = ConfirmRemoveDeviceSurface({
    // deviceName fills the format argument of the first string resource.
    Text(
        text = stringResource(R.string.dialog_confirm_remove_device_text1, deviceName),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 20.sp,
        textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.height(8.dp))
    // Half alpha and 12sp against the heading's 20sp make this line read as secondary text.
    Text(
        text = stringResource(R.string.dialog_confirm_remove_device_text2),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
        fontSize = 12.sp,
        textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.height(8.dp))
    // The button only calls onConfirm; its label stays white in both themes on the primary
    // container.
    Button(
        modifier = Modifier.fillMaxWidth(),
        onClick = onConfirm,
        shape = RoundedCornerShape(20.dp),
        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
        content = { Text(stringResource(R.string.dialog_confirm_remove_device_positive), color = Color.White) })
}, onDismiss)

/**
 * Renders the same dialog in light and night mode inside ThemeM3.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = ThemeM3 {
    ConfirmRemoveDevice(deviceName = "Pixel 6")
}
