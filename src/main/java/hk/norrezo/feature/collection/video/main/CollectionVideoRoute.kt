/*
 * Connects the favourite-video screen to its view model and the navigation controller. It collects
 * uiState with lifecycle awareness, maps each toolbar action to a route and forwards item actions
 * to the model.
 */
package hk.norrezo.feature.collection.video.main

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.feature.collection.ui.ToolbarAction

@Composable
fun CollectionVideoRoute(
    controller: NavController = LocalNavController.current,
    model: CollectionVideoViewModel = hiltViewModel(),
) {
    // Remembered here so the scroll position survives recomposition, and it is passed as a lambda.
    val state = rememberLazyListState()
    CollectionVideoScreen(
        listState = { state },
        state = model.uiState.collectAsStateWithLifecycle().value,
        toolbarAction = {
            when (it) {
                // Both routes assume that matching destinations are registered on this
                // NavController.
                ToolbarAction.Filter -> controller.navigate("favourite-video/filter")
                ToolbarAction.More -> controller.navigate("favourite-video/more")
            }
        },
        itemAction = model::itemAction,
    )
}
