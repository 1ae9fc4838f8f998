/*
 * Gives the special library its header by reusing the genre header unchanged, and previews it in
 * both light and dark themes.
 */
package hk.norrezo.feature.profile.library.special.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.profile.library.genre.component.Header as GenreHeader

/**
 * Special Header Composable - delegates to Genre Header
 */
@Composable
fun Header(
    title: String
) {
    GenreHeader(
        title = title
    )
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // The preview wraps the header in the app theme so its colours follow each night mode.
    MoovTheme {
        Header(
            title = "Fast Train Station"
        )
    }
}
