/*
 * Shows AccountSuspendOneButtonScreen with a placeholder message inside MoovTheme as an IDE
 * preview, and the three stacked Preview annotations render it once for each locale, night-mode
 * and device setting.
 */
package hk.norrezo.ui.screen.account.dialog.suspend.one

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.ui.MoovTheme

@Preview(
    showBackground = true,
    locale = "zh-rTW-rHK",
    showSystemUi = true,
)
/**
 * Setting uiMode to UI_MODE_NIGHT_YES renders this variant as if the system were in dark mode.
 */
@Preview(
    name = "Dark", showBackground = true, locale = "en",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    name = "Tablet", showBackground = true, locale = "en",
    device = Devices.TABLET
)
@Composable
internal fun previewMessageContent() {
    MoovTheme {
        AccountSuspendOneButtonScreen(
            message = "message",
        )
    }
}
