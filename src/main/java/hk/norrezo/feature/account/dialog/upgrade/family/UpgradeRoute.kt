/*
 * Shows the family upgrade dialog, feeding it the view model's lifecycle-aware UI state and a
 * family retention image; upgrade taps go to the model, while create-family taps only pop the back
 * stack.
 */
package hk.norrezo.feature.account.dialog.upgrade.family

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.feature.account.R
import hk.norrezo.feature.account.dialog.upgrade.UpgradeScreen
import hk.norrezo.feature.account.dialog.upgrade.UpgradeViewModel

/**
 * Both parameters default from the composition, so callers usually pass nothing.
 */
@Composable
fun UpgradeRoute(
    controller: NavController = LocalNavController.current,
    model: UpgradeViewModel = hiltViewModel<UpgradeViewModel>(),
) {
    UpgradeScreen(
        state = model.uiState.collectAsStateWithLifecycle().value,
        image = painterResource(R.drawable.img_popup_familyretention),
        onClickUpgrade = {
            model.upgrade()
        },
        onClickCreateFamily = {
            controller.popBackStack()
        },
    )
}
