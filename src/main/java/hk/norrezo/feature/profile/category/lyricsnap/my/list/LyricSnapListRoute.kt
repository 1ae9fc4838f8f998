/*
 * Screen entry point for the user's lyric snap list. It logs a screen view once, collects the view
 * model's state in a lifecycle-aware way, and hands back navigation and item actions to the
 * screen.
 */
package hk.norrezo.feature.profile.category.lyricsnap.my.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.feature.analytics.GA_ScreenView

@Composable
internal fun LyricSnapListRoute(
    controller: NavController = LocalNavController.current,
    model: LyricSnapListViewModel = hiltViewModel(),
) {
    // Keyed on Unit, so the screen view is logged once when the route enters composition, not
    // again on recomposition.
    LaunchedEffect(Unit) {
        GA_ScreenView("我的歌詞快拍！")
    }

    LyricSnapListScreen(
        uiState = model.uiState.collectAsStateWithLifecycle().value,
        onBack = controller::popBackStack,
        onAction = model::action
    )
}
