/*
 * Connects the playlist collection screen to its view model and to navigation: it passes the UI
 * state, maps the Filter and More toolbar actions to fixed routes, resets the filter through the
 * model, and opens an item by navigating to its key.
 */
package com.ralvolin.moov.activities.library.ui.collection.playlist

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import hk.norrezo.core.ui.LocalActionDispatcher
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.WindowSize
import hk.norrezo.feature.collection.playlist.main.CollectionPlaylistScreen
import hk.norrezo.feature.collection.ui.ToolbarAction

@Composable
fun CollectionPlaylistRoute(
    model: CollectionPlaylistViewModel = hiltViewModel(),
) {
    val dispatcher = LocalActionDispatcher.current
    WindowSize {
        // State collection follows the lifecycle and pauses below STARTED, and each new state
        // value triggers recomposition.
        CollectionPlaylistScreen(
            model.uiState.collectAsStateWithLifecycle().value,
            { action: ToolbarAction ->
                when (action) {
                    ToolbarAction.Filter -> {
                        dispatcher.navigate("favourite-playlist/filter")
                    }
                    ToolbarAction.More -> {
                        dispatcher.navigate("favourite-playlist/more")
                    }
                }
            },
            { model.resetFilter() },
            { item ->
                dispatcher.navigate(item.key)
            },
            if (LocalWindowSizeProvider.current.widthSizeClass == WindowWidthSizeClass.Compact) {
                // A Compact width class passes 2, and any wider class passes 4.
                2
            } else {
                4
            }
        )
    }
}
