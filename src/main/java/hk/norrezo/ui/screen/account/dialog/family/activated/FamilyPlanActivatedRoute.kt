/*
 * Binds the activated screen to its Hilt view model: primary invites, secondary dismisses.
 */
package hk.norrezo.ui.screen.account.dialog.family.activated

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

@Composable
fun FamilyPlanActivatedRoute(
    model: FamilyPlanActivatedViewModel = hiltViewModel(),
) {
    // Keying remember on model keeps these method references stable across recompositions.
    FamilyPlanActivatedScreen(
        onPrimary = remember(model) { model::invite },
        onSecondary = remember(model) { model::dismiss }
    )
}
