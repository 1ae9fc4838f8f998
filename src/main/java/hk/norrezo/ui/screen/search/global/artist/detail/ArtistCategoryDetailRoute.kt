/*
 * Binds the artist category detail screen to its Hilt-provided view model, which supplies the
 * title, both artist lists and the handlers.
 */
package hk.norrezo.ui.screen.search.global.artist.detail

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.ui.ext.ScreenView

@Composable
fun ArtistCategoryDetailRoute(
    model: ArtistCategoryDetailViewModel = hiltViewModel(),
) {
    ScreenView(
        "region_artist",
        model.regionId,
        model.title
    )
    ChangeSystemBarIcon()
    // The screen gets only values and method references, so its state stays in the view model.
    ArtistCategoryDetailScreen(
        title = model.title,
        byPopularity = model.popularityList,
        byName = model.nameList,
        onBack = model::onBack,
        onClick = model::onClick
    )
}
