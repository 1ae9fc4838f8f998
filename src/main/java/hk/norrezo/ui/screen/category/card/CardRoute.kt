/*
 * Connects the card screen to a Hilt-provided CardViewModel, collecting its UI state and handing
 * the list plus the view model's back and click handlers to CardScreen.
 */
package hk.norrezo.ui.screen.category.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun CardRoute(
    model: CardViewModel = hiltViewModel()
) {
    ChangeSystemBarIcon()
    // Collection pauses while the lifecycle is below STARTED.
    val state by model.uiState.collectAsStateWithLifecycle()
    val list = model.list
    CardScreen(
        uiState = state,
        listFlow = list,
        onBack = model::onBack,
        onItemClick = model::onClick,
    )
}
