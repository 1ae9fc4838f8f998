/*
 * Connects the date-of-birth dialog screen to its Hilt-provided ViewModel, passing the collected
 * state down and the ViewModel's handlers up.
 */
package hk.norrezo.feature.account.dialog.family.dateofbirth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun FamilyPlanRequireDataOfBirthRoute(
    model: FamilyPlanRequireDataOfBirthViewModel = hiltViewModel(),
) {
    // The state is collected only while the lifecycle is at least STARTED.
    val state by model.uiState.collectAsStateWithLifecycle()
    FamilyPlanRequireDataOfBirthScreen(
        state = state,
        onDateChanged = model::onDateChanged,
        onActivate = model::onActivate,
        onDismiss = model::onDismiss,
    )
}
