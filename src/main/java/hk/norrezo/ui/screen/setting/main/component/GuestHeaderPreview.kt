/*
 * Previews GuestHeader in light and dark themes with an empty click handler.
 */
package hk.norrezo.ui.screen.setting.main.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
private fun Preview() = PreviewTheme {
    GuestHeader(
        onClick = {},
    )
}
