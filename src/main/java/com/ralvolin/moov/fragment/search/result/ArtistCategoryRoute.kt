/*
 * Shows the artist category screen with its view model's UI state, collected with lifecycle
 * awareness; going back pops the navigation stack, while selections navigate through the action
 * dispatcher.
 */
package com.ralvolin.moov.fragment.search.result

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.ralvolin.moov.fragment.search.ArtistCatalogViewModel
import hk.norrezo.core.model.Nav
import hk.norrezo.core.ui.LocalActionDispatcher
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.feature.search.global.artist.CategoryScreen

@Composable
fun ArtistCategoryRoute(
    controller: NavController = LocalNavController.current,
    model: ArtistCatalogViewModel = hiltViewModel(),
) {
    val dispatcher = LocalActionDispatcher.current
    // The callbacks are positional: back, then artist selection by the item's id, then region
    // selection with an id and text.
    CategoryScreen(
        model.uiState.collectAsStateWithLifecycle().value,
        { controller.popBackStack() },
        {
            dispatcher.navigate(Nav.artist(it.id))
        },
        { id, text ->
            dispatcher.navigate(Nav.regionArtist(id, text))
        }
    )
}
