/*
 * Connects the activated-family-plan screen to a Hilt-provided view model, passing its invite and
 * dismiss methods as the screen's callbacks.
 */
package hk.norrezo.feature.account.dialog.family.activated

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun FamilyPlanActivatedRoute(model: FamilyPlanActivatedViewModel = hiltViewModel()) {
    FamilyPlanActivatedScreen(onInvite = model::invite, onDismiss = model::dismiss)
}
