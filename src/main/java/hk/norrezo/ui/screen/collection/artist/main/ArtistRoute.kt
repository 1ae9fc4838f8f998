/*
 * Reports a screen view, then renders ArtistScreen from the view model's observed state, wiring
 * item clicks and reorders back to the model.
 */
package hk.norrezo.ui.screen.collection.artist.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.ui.ext.ScreenView

@Composable
fun ArtistRoute(
    model: ArtistViewModel = hiltViewModel(),
) {
    ScreenView(screenName = "collection_artist")
    // Collection pauses while the lifecycle is below STARTED, and each new state triggers
    // recomposition.
    val state by model.uiState.collectAsStateWithLifecycle()
    val spanCount = spanCount(3)
    ArtistScreen(
        uiState = state,
        columns = spanCount,
        onClick = model::onClick,
        onGridItems = model::onReorder,
    )
}
