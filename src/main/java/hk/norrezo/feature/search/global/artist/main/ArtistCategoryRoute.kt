/*
 * Wires ArtistCategoryScreen to a Hilt-provided ArtistCategoryViewModel, rendering its uiState and
 * routing navigation and click events back to the view model's handlers.
 */
package hk.norrezo.feature.search.global.artist.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun ArtistCategoryRoute(
    model: ArtistCategoryViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon(isLightIcon = false)

    // Collection pauses while the lifecycle is below STARTED, so the screen stops receiving
    // updates in the background.
    val state by model.uiState.collectAsStateWithLifecycle()
    ArtistCategoryScreen(
        uiState = state,
        onNavigation = model::onNavigation,
        onClick = model::onClick,
    )
}
