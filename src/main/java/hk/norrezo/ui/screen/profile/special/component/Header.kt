/*
 * Declares a header composable that takes a title, plus light and dark previews of it inside the
 * app theme.
 */
package hk.norrezo.ui.screen.profile.special.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.WindowSizePreview

@Composable
fun Header(title: String) {
    // Currently renders no content.
}

/**
 * Each Preview annotation renders its own variant, and the second one sets night UI mode.
 */
@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        WindowSizePreview {
            Header("Title")
        }
    }
}
