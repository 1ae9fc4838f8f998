/*
 * Wires the collection main screen to its view model and navigation. The screen receives the view
 * model's UI state, collected with lifecycle awareness, along with the view model's handlers
 * passed straight through. It also gets six click callbacks that each log an analytics event and
 * then navigate to a favourites route.
 */
package hk.norrezo.feature.collection.main

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.WindowSize
import hk.norrezo.core.ui.click.rememberClick
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.feature.analytics.GA_Collection

/**
 * Both parameters have defaults, so callers normally pass nothing, while tests or previews can
 * supply their own.
 */
@Composable
fun CollectionMainRoute(
    navController: NavController = LocalNavController.current,
    viewModel: CollectionMainViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon()
    WindowSize {
        // Arguments are positional, so their order must match CollectionMainScreen's parameter
        // list exactly.
        CollectionMainScreen(
            rememberLazyListState(),
            viewModel.uiState.collectAsStateWithLifecycle().value,
            viewModel::onSearch,
            viewModel::onLanding,
            viewModel::onShuffle,
            viewModel::onDownload,
            rememberClick {
                // Each callback logs its event first, then navigates, keeping its event name
                // paired with its route.
                GA_Collection("click_my_song")
                navController.navigate("favourite-audio")
            },
            rememberClick {
                GA_Collection("click_my_video")
                navController.navigate("favourite-video")
            },
            rememberClick {
                GA_Collection("click_my_playlist")
                navController.navigate("favourite-playlist")
            },
            rememberClick {
                GA_Collection("click_my_album")
                navController.navigate("favourite-album")
            },
            rememberClick {
                GA_Collection("click_my_concert")
                navController.navigate("favourite-concert")
            },
            rememberClick {
                GA_Collection("click_my_artist")
                navController.navigate("favourite-artist")
            },
            viewModel::itemAction,
        )
    }
}
