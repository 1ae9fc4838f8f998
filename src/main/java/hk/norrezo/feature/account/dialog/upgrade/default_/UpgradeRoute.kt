/*
 * Connects an injected UpgradeViewModel to the shared UpgradeScreen, passing the collected UI
 * state, the generic upgrade popup image and the view model's upgrade and navigation handlers as
 * callbacks.
 */
package hk.norrezo.feature.account.dialog.upgrade.default_

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.feature.account.R
import hk.norrezo.feature.account.dialog.upgrade.UpgradeScreen
import hk.norrezo.feature.account.dialog.upgrade.UpgradeViewModel

@Composable
fun UpgradeRoute(model: UpgradeViewModel = hiltViewModel()) {
    // Collection pauses while the lifecycle is below STARTED, and the delegate makes each new
    // state trigger recomposition of the screen.
    val state by model.uiState.collectAsStateWithLifecycle()
    val painter = painterResource(R.drawable.img_popup_upgrade)
    UpgradeScreen(
        state = state,
        painter = painter,
        onAction = model::upgrade,
        onNavAction = model::onNavigation
    )
}
