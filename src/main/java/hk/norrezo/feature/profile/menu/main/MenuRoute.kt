/*
 * Gets MenuViewModel through Hilt, follows its UI state, and hands that state and the model's
 * handlers to MenuScreen as callbacks.
 */
package hk.norrezo.feature.profile.menu.main

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun MenuRoute(
    model: MenuViewModel = hiltViewModel()
) {
    ChangeSystemBarIcon(false)
    // Collection only runs while the lifecycle is at least STARTED, and each new state recomposes
    // MenuScreen.
    val state by model.uiState.collectAsStateWithLifecycle()
    // Passing method references means MenuScreen never holds the view model itself.
    MenuScreen(
        listState = rememberLazyListState(),
        state = state,
        member = model::member,
        signUpLogin = model::signUpLogin,
        onRedeem = model::onRedeem,
        itemClick = model::itemClick,
        offline = model::offline,
        verifyEmail = model::verifyEmail

    )
}
