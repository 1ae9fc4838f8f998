/*
 * Wires the same UpgradeScreen and UpgradeViewModel as the default upgrade route, passing
 * collected state plus the model's upgrade and navigation handlers, but with a family retention
 * image.
 */
package hk.norrezo.ui.screen.account.dialog.upgrade.family

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvolin.moov.R
import hk.norrezo.ui.screen.account.dialog.upgrade.UpgradeScreen
import hk.norrezo.ui.screen.account.dialog.upgrade.UpgradeViewModel

@Composable
fun UpgradeFamilyRoute(
    model: UpgradeViewModel = hiltViewModel(),
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // This drawable is the only difference from the default route, so both dialogs share
    // UpgradeScreen's layout and the view model's behaviour.
    val painter = painterResource(R.drawable.img_popup_familyretention)
    UpgradeScreen(
        uiState,
        painter,
        model::upgrade,
        model::onNavigation,
    )
}
