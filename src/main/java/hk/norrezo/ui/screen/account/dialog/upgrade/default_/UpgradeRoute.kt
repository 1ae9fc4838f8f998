/*
 * Shows the upgrade dialog by handing UpgradeScreen a Hilt-provided UpgradeViewModel's collected
 * state, the default popup image, and the model's upgrade and navigation handlers as callbacks.
 */
package hk.norrezo.ui.screen.account.dialog.upgrade.default_

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvolin.moov.R
import hk.norrezo.ui.screen.account.dialog.upgrade.UpgradeScreen
import hk.norrezo.ui.screen.account.dialog.upgrade.UpgradeViewModel

@Composable
fun UpgradeRoute(
    model: UpgradeViewModel = hiltViewModel(),
) {
    // State is collected only while the lifecycle is at least started, so the screen never reads
    // it in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val painter = painterResource(R.drawable.img_popup_upgrade)
    UpgradeScreen(
        uiState,
        painter,
        model::upgrade,
        model::onNavigation,
    )
}
