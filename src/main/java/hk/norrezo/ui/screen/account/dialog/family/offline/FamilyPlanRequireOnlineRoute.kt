/*
 * Connects the family-plan offline dialog to its Hilt-provided view model. Confirming switches
 * online, and dismissing goes back.
 */
package hk.norrezo.ui.screen.account.dialog.family.offline

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

@Composable
fun FamilyPlanRequireOnlineRoute(
    model: FamilyPlanRequireOnlineViewModel = hiltViewModel(),
) {
    FamilyPlanRequireOnlineScreen(
        onConfirm = model::switchToOnline,
        onDismiss = model::onBack,
    )
}
