/*
 * Connects the collection main screen to its Hilt view model. It reports a screen view, adjusts
 * the system bar icons and collects uiState with lifecycle awareness. It then passes that state, a
 * remembered list scroll state and the model's click and landing handlers to MainScreen.
 */
package hk.norrezo.ui.screen.collection.main

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.ui.ext.ScreenView

/**
 * 收藏 Route
 */
@Composable
fun MainRoute(
    model: MainViewModel = hiltViewModel()
) {
    ScreenView("collection")
    ChangeSystemBarIcon()
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Remembered across recompositions, so the list keeps its scroll position when uiState
    // changes.
    val listState = rememberLazyListState()
    MainScreen(
        listState = listState,
        uiState = uiState,
        onClick = model::onClick,
        onLanding = model::onLanding,
    )
}
