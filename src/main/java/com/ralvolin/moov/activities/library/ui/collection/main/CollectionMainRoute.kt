/*
 * Binds the collection main screen to its view model: Hilt supplies the model by default, its UI
 * state is read inside a WindowSize scope, and each screen callback forwards to a model method
 * except search, which does nothing.
 */
package com.ralvolin.moov.activities.library.ui.collection.main

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.WindowSize
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.feature.collection.main.CollectionMainScreen

@Composable
fun CollectionMainRoute(
    model: CollectionMainViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon(false)
    WindowSize {
        // Collection stops while the lifecycle is below STARTED, so state updates pause in the
        // background.
        val state by model.uiState.collectAsStateWithLifecycle()
        CollectionMainScreen(
            listState = rememberLazyListState(),
            uiState = state,
            onLocalSearch = model::localSearch,
            onLanding = model::landing,
            onShuffle = model::shuffle,
            onDownload = model::download,
            onSearch = { },
            onItemAction = model::itemAction,
        )
    }
}
