/*
 * Holds the dialog's date of birth, starting from DateOfBirth's default.
 */
package hk.norrezo.feature.account.dialog.family.dateofbirth

import hk.norrezo.feature.account.model.DateOfBirth

data class FamilyPlanRequireDataOfBirthUiState(
    val dateOfBirth: DateOfBirth = DateOfBirth(),
)
