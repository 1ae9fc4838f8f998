/*
 * Wires UpgradeViewModel into the shared UpgradeScreen like the default upgrade route, but shows
 * the family retention image instead, so both dialogs share state handling and callbacks.
 */
package hk.norrezo.feature.account.dialog.upgrade.family

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.feature.account.R
import hk.norrezo.feature.account.dialog.upgrade.UpgradeScreen
import hk.norrezo.feature.account.dialog.upgrade.UpgradeViewModel

@Composable
fun UpgradeFamilyRoute(model: UpgradeViewModel = hiltViewModel()) {
    val state by model.uiState.collectAsStateWithLifecycle()
    // The drawable is the only argument that differs from UpgradeRoute, so any change to how state
    // or actions reach the screen has to be made in both routes.
    val painter = painterResource(R.drawable.img_popup_familyretention)
    UpgradeScreen(
        state = state,
        painter = painter,
        onAction = model::upgrade,
        onNavAction = model::onNavigation
    )
}
