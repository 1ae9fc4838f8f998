/*
 * Forwards the title unchanged to the genre package's Header, with light and dark previews.
 */
package hk.norrezo.feature.profile.library.run.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.WindowSizePreview

@Composable
fun Header(title: String) {
    // Fully qualified because this function is also named Header, so an unqualified call would
    // resolve to itself.
    hk.norrezo.feature.profile.library.genre.component.Header(title = title)
}

@Preview(
    name = "Light",
)
@Preview(
    name = "Dark",
    uiMode = UI_MODE_NIGHT_YES,
)
@Composable
private fun Preview() {
    MoovTheme {
        WindowSizePreview {
            Header("Title")
        }
    }
}
