/*
 * Screen state that holds only the chosen date of birth, which defaults to DateOfBirth().
 */
package hk.norrezo.ui.screen.account.dialog.family.dateofbirth

import hk.norrezo.feature.account.model.DateOfBirth

data class FamilyPlanRequireDataOfBirthUiState(
    val dateOfBirth: DateOfBirth = DateOfBirth()
)
