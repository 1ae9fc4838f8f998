/*
 * Binds ConcertViewModel to ConcertScreen: uiState is collected only while the lifecycle is
 * active, clicks on "more" go to model.onClick, and spanCount() supplies the span count.
 */
package hk.norrezo.feature.collection.concert.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import hk.norrezo.core.ui.ext.spanCount

/**
 * 演唱會
 */
@Composable
fun ConcertRoute(
    model: ConcertViewModel = hiltViewModel()
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    ConcertScreen(
        uiState = uiState,
        onClickMore = model::onClick,
        spanCount = spanCount(),
    )
}
