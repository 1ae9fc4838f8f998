/*
 * Connects the canned-lyrics detail screen to its Hilt view model and nav controller. It feeds in
 * the collected state and passes back, share and action callbacks as method references.
 */
package hk.norrezo.feature.profile.category.lyricsnap.canned.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun CannedLyricsDetailRoute(
    controller: NavController = LocalNavController.current,
    model: CannedLyricsDetailViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    CannedLyricsDetailScreen(
        uiState,
        controller::popBackStack,
        model::share,
        model::action
    )
}
