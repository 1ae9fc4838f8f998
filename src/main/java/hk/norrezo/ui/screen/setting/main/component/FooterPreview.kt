/*
 * Previews Footer in light and dark themes with a fixed sample version string.
 */
package hk.norrezo.ui.screen.setting.main.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
private fun Preview() = PreviewTheme {
    Footer(
        version = "4.0.0",
    )
}
