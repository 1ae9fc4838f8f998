/*
 * Connects the concert collection screen to its view model and to navigation. It collects the
 * model's UI state in a lifecycle-aware way and turns toolbar actions and item taps into
 * navigation routes. It also sets the grid's column count from the current window width class.
 */
package hk.norrezo.feature.collection.concert.main

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.model.Nav
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.WindowSize
import hk.norrezo.feature.collection.ui.ToolbarAction

@Composable
fun CollectionConcertRoute(
    controller: NavController = LocalNavController.current,
    model: CollectionConcertViewModel = hiltViewModel(),
) = WindowSize {
    // A Compact width class gives 2 grid columns, and any wider class gives 4.
    CollectionConcertScreen(
        uiState = model.uiState.collectAsStateWithLifecycle().value,
        onToolbarAction = {
            when (it) {
                // Only Filter and More navigate anywhere; the else branch silently ignores every
                // other toolbar action.
                ToolbarAction.Filter -> controller.navigate("favourite-concert/filter")
                ToolbarAction.More -> controller.navigate("favourite-concert/more")
                else -> {}
            }
        },
        onItem = { controller.navigate(Nav.concert(it.key.id)) },
        spanCount = if (LocalWindowSizeProvider.current.widthSizeClass == WindowWidthSizeClass.Compact) 2 else 4,
    )
}
