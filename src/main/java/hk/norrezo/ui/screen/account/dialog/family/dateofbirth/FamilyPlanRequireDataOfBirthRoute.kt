/*
 * Connects the date-of-birth screen to its Hilt view model. It collects the state and passes the
 * screen's date, button and dismiss events to view model methods.
 */
package hk.norrezo.ui.screen.account.dialog.family.dateofbirth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun FamilyPlanRequireDataOfBirthRoute(
    model: FamilyPlanRequireDataOfBirthViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // updates are not read in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    FamilyPlanRequireDataOfBirthScreen(
        uiState = uiState,
        onDateSet = model::onDateChanged,
        onButtonClick = model::onActivate,
        onDismiss = model::onBack,
    )
}
