/*
 * Connects the menu screen to its Hilt-provided view model by recording a "menu" screen view,
 * adjusting system bar icons, collecting UI state and handing that state with the model's handlers
 * to MenuScreen.
 */
package hk.norrezo.ui.screen.menu.main

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.ui.ext.ScreenView

@Composable
internal fun MenuRoute(
    model: MenuViewModel = hiltViewModel()
) {
    ScreenView("menu")
    ChangeSystemBarIcon()
    // Collection pauses when the lifecycle drops below STARTED, so state stops updating in the
    // background.
    val state by model.uiState.collectAsStateWithLifecycle()
    // Remembered here, the scroll position survives recomposition.
    val listState: LazyListState = rememberLazyListState()
    MenuScreen(
        listState,
        state,
        model::member,
        model::signUpLogin,
        model::onRedeem,
        model::itemClick,
        model::offline,
        model::verifyEmail
    )
}
