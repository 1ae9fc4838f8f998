/*
 * Binds the child menu screen to its Hilt view model, passing down collected state and the model's
 * handlers as callbacks.
 */
package hk.norrezo.ui.screen.menu.child

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
internal fun ChildMenuRoute(
    model: ChildMenuViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon()
    val state = model.uiState.collectAsStateWithLifecycle()
    // Keyed on the title, so model.ga() runs when the screen enters composition and again only
    // when the title changes, not on other state updates.
    LaunchedEffect(state.value.title) { model.ga() }
    ChildMenuScreen(
        uiState = state.value,
        onNavigation = model::onBack,
        onLyricSnap = model::lyricSnap,
        onItem = model::onItem
    )
}
