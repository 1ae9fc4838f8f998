/*
 * Preview helpers. One renders the date-of-birth screen with a date built from zeros and relies on
 * the screen's other parameters having defaults. The other renders nothing.
 */
package hk.norrezo.ui.screen.account.dialog.family.dateofbirth

import androidx.compose.runtime.Composable
import hk.norrezo.feature.account.model.DateOfBirth

@Composable
internal fun invokePreviewContent() {
    FamilyPlanRequireDataOfBirthScreen(
        uiState = FamilyPlanRequireDataOfBirthUiState(
            dateOfBirth = DateOfBirth(0, 0, 0),
        ),
    )
}

@Composable
internal fun invokePreviewEmptyContent() {
}
