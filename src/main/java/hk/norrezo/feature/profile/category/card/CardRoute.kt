/*
 * Gets a Hilt-provided CardViewModel, collects its UI state with lifecycle awareness, and hands
 * that state, the model's list and its callbacks to CardScreen.
 */
package hk.norrezo.feature.profile.category.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun CardRoute(
    model: CardViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon(false)

    // Collection pauses below STARTED, so state updates stop while the screen is backgrounded.
    val state by model.uiState.collectAsStateWithLifecycle()
    CardScreen(
        state = state,
        list = model.list,
        onNavigation = model::onNavigation,
        onClick = model::onClick
    )
}
