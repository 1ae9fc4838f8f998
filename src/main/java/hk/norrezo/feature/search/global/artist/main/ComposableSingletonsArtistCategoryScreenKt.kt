/*
 * Renders ArtistCategoryScreen in the IDE preview pane with fixed sample data, once in light mode
 * and once in night mode, both under the zh-rHK locale. The function is private and is reached
 * only through its preview annotations.
 */
package hk.norrezo.feature.search.global.artist.main

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.feature.search.global.artist.main.component.ArtistCategoryItemUiState

/**
 * Preview for [ArtistCategoryScreen] in light/dark.
 */
@Preview(locale = "zh-rHK", name = "Light")
@Preview(locale = "zh-rHK", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun preview() {
    ThemeM3 {
        ArtistCategoryScreen(
            uiState = ArtistCategoryUiState(
                artists = (0..5).map {
                    // The inclusive range 0..5 yields six artists with ids "0" through "5", each
                    // with no picture.
                    GridItemUiState.Artist(
                        id = it.toString(),
                        pic = null,
                        name = "Artist #$it",
                    )
                },
                categories = (0..9).map {
                    // The range 0..9 gives ten categories, with ids "0" through "9" and an empty
                    // tag in every one.
                    ArtistCategoryItemUiState(
                        id = it.toString(),
                        text = "Catalog #$it",
                        tag = ""
                    )
                }
            ),
        )
    }
}
