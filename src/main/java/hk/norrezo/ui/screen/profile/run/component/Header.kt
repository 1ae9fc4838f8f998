package hk.norrezo.ui.screen.profile.run.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.WindowSizePreview

/**
 * Renders exactly as the genre screen's header; any style change there shows up here too.
 */
@Composable
fun Header(title: String) {
    // Same-named composable from the genre screen; fully qualified so it does not resolve to this one
    hk.norrezo.ui.screen.profile.genre.component.Header(title)
}

@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // Previews need the theme and window-size context that the header reads at runtime.
    MoovTheme {
        WindowSizePreview {
            Header(
                title = "Title",
            )
        }
    }
}
