/*
 * Turns the deletion-status response and current language into the account-deletion UI state shown
 * on the member screen.
 */
package hk.norrezo.feature.account.member

import hk.norrezo.core.api.model.account.delete.GetDeleteAccountStatusResponse
import hk.norrezo.core.model.Language
import hk.norrezo.feature.account.member.component.AccountDeletionUiState

internal fun toDeleteAccountUiState(
    deleteAccount: GetDeleteAccountStatusResponse?,
    language: Language,
): AccountDeletionUiState {
    if (deleteAccount == null) return AccountDeletionUiState.None

    // Status strings are matched exactly, so "CANCEL" gives Init while "cancel" or any unlisted
    // value falls to None.
    return when (deleteAccount.status) {
        "NEW", "PROCESSED" -> {
            // A null request time becomes an empty string so Pending always gets a non-null value.
            val requestTime = deleteAccount.requestTime ?: ""
            AccountDeletionUiState.Pending(
                requestTime = requestTime,
                message = deleteAccount.message.value(language),
            )
        }

        "NIL", "CANCEL" -> AccountDeletionUiState.Init
        else -> AccountDeletionUiState.None
    }
}
