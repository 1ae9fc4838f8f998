/*
 * Obtains a view model through Hilt and passes its title, its two lists and its navigation and
 * click handlers to ArtistCategoryDetailScreen.
 */
package hk.norrezo.feature.search.global.artist.detail

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun ArtistCategoryDetailRoute(
    model: ArtistCategoryDetailViewModel = hiltViewModel()
) {
    ChangeSystemBarIcon()
    // Delegating to a property reference reads the view model's current value each time the local
    // is used, instead of copying it once.
    val title by model::title
    val popularityList by model::popularityList
    val nameList by model::nameList
    ArtistCategoryDetailScreen(
        title = title,
        byPopularity = popularityList,
        byName = nameList,
        onNavigation = model::onNavigation,
        onClick = model::onClick,
    )
}
