/*
 * Records a screen view, then renders ConcertScreen with the view model's state, a computed column
 * count and the view model's click and reorder handlers.
 */
package hk.norrezo.ui.screen.collection.concert.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.ui.ext.ScreenView

@Composable
fun ConcertRoute(
    model: ConcertViewModel = hiltViewModel(),
) {
    ScreenView(screenName = "collection_concert")
    // State is collected only while the lifecycle is at least started, and each new value triggers
    // recomposition.
    val state by model.uiState.collectAsStateWithLifecycle()
    val spanCount = spanCount()
    ConcertScreen(
        uiState = state,
        columns = spanCount,
        onClick = model::onClick,
        onReorder = model::onReorder,
    )
}
