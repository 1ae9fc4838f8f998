package hk.norrezo.feature.profile.menu.child

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

/**
 * A composable that displays the child menu.
 * 
 * @param controller The [NavController] used to navigate back.
 * @param model The [ChildMenuViewModel] used to manage the state of the child menu.
 */
@Composable
fun ChildMenuRoute(
    controller: NavController = LocalNavController.current,
    model: ChildMenuViewModel = hiltViewModel()
) {
    // Switches the system bar icon style for this screen while it is shown.
    ChangeSystemBarIcon(false)
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Keyed on the title, so the analytics call runs once per distinct title, not on every
    // recomposition or state update.
    LaunchedEffect(uiState.title) { model.ga() }
    // Handlers are passed as references, so the screen never holds the view model or controller
    // directly.
    ChildMenuScreen(
        uiState,
        controller::popBackStack,
        model::lyricSnap,
        model::item,
    )
}
