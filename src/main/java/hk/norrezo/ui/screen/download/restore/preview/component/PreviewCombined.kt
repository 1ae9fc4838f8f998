package hk.norrezo.ui.screen.download.restore.preview.component

import android.content.res.Configuration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.ui.MoovTheme

/**
 * Light and dark previews, in the default device and in landscape Pixel 5.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light")
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PreviewCombined

/**
 * MoovTheme on the theme's background, so a preview shows the colours the screen uses.
 */
@Composable
fun MoovPreviewTheme(content: @Composable () -> Unit) {
    MoovTheme {
        // Surface sets both the background and the matching content colour, so text in a preview
        // takes the theme's on-background colour instead of the default.
        Surface(color = MaterialTheme.colorScheme.background) {
            content()
        }
    }
}
