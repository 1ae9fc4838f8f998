/*
 * Shows the canned lyrics list from the model's uiState and drives its guide dialog: on first
 * composition it logs a screen view and, if showGuide first emits true, sets the dialog state to
 * Guide, which renders the guide until dismissal resets it to None.
 */
package hk.norrezo.feature.profile.category.lyricsnap.canned.list

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.WindowSize
import hk.norrezo.feature.analytics.GA_ScreenView
import hk.norrezo.feature.profile.category.lyricsnap.canned.dialog.CannedLyricsGuideScreen
import kotlinx.coroutines.flow.firstOrNull

@Composable
fun CannedLyricsRoute(
    controller: NavController = LocalNavController.current,
    model: CannedLyricsViewModel = hiltViewModel()
) {
    // Keyed on Unit, so it runs once each time the route enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit){
        GA_ScreenView("lyricsnap2 | view")
        // Only the first emitted value counts; null or false leaves the guide closed.
        if(model.showGuide.firstOrNull()==true){
            model.dialog(CannedLyricsUiState.DialogUiState.Guide)
        }
    }
    val uiState by model.uiState.collectAsStateWithLifecycle()
    WindowSize {
        CannedLyricsScreen(
            uiState = uiState,
            onNavigation = controller::popBackStack,
            onItem = model::itemClick,
            spanCount = when (LocalWindowSizeProvider.current.widthSizeClass) {
                // Compact width gives a 2-column grid, any wider class gives 4.
                WindowWidthSizeClass.Compact -> 2
                else -> 4
            },
        )
    }
    when(uiState.dialogUiState){
        is CannedLyricsUiState.DialogUiState.Guide -> {
            CannedLyricsGuideScreen{
                model.dialog(CannedLyricsUiState.DialogUiState.None)
            }
        }
        else -> {}
    }
}
