/*
 * Connects MainViewModel to MainScreen by collecting uiState as lifecycle-aware Compose state and
 * passing the model's onClick and onLanding callbacks down, so MainScreen only renders and reports
 * events.
 */
package hk.norrezo.feature.collection.main

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun MainRoute(model: MainViewModel = hiltViewModel()) {
    ChangeSystemBarIcon(false)
    val state by model.uiState.collectAsStateWithLifecycle()
    // Remembered so the list keeps its scroll position across recompositions.
    val lazyListState = rememberLazyListState()
    MainScreen(lazyListState, state, model::onClick, model::onLanding)
}
