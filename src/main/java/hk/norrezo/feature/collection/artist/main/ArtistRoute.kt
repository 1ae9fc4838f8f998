/*
 * Hands the Hilt-provided view model's current state, its click handler and a grid span count to
 * ArtistScreen.
 */
package hk.norrezo.feature.collection.artist.main

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.spanCount

@Composable
fun ArtistRoute(
    model: ArtistViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below started.
    val state = model.uiState.collectAsStateWithLifecycle().value
    ArtistScreen(
        uiState = state,
        onClick = model::onClick,
        spanCount = spanCount(3),
    )
}
