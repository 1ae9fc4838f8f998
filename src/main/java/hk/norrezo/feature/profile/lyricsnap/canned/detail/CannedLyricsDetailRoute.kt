/*
 * Connects the canned lyrics detail screen to its Hilt view model and the navigation controller,
 * passing state down and user actions back up.
 */
package hk.norrezo.feature.profile.lyricsnap.canned.detail

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun CannedLyricsDetailRoute(
    controller: NavController = LocalNavController.current,
    model: CannedLyricsDetailViewModel = hiltViewModel()
) {
    CannedLyricsDetailScreen(
        uiState = model.uiState.collectAsStateWithLifecycle().value,
        back = { controller.popBackStack() },
        share = model::share,
        addProductToPlayer = model::onClick
    )
}
