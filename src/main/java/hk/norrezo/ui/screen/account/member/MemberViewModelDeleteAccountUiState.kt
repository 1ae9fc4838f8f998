/*
 * Maps a delete-account status response to a deletion UI state: a null response or null status
 * gives None, NEW or PROCESSED gives Pending, NIL or CANCEL gives Init, and any other status gives
 * None.
 */
package hk.norrezo.ui.screen.account.member

import hk.norrezo.core.api.model.account.delete.GetDeleteAccountStatusResponse
import hk.norrezo.core.model.Language
import hk.norrezo.ui.screen.account.member.component.AccountDeletionUiState

/**
 * Create delete account UI state from delete account response
 */
internal fun deleteAccountUiState(response: GetDeleteAccountStatusResponse?, language: Language): AccountDeletionUiState {
    if (response == null)
        return AccountDeletionUiState.None
    return when (response.status ?: return AccountDeletionUiState.None) {
        "NEW", "PROCESSED" -> {
            // A missing request time becomes an empty string, and the message is resolved for the
            // given language.
            AccountDeletionUiState.Pending(
                requestTime = response.requestTime.orEmpty(),
                message = response.message.value(language),
            )
        }
        "NIL", "CANCEL" -> {
            return AccountDeletionUiState.Init
        }
        else -> {
            return AccountDeletionUiState.None
        }
    }
}
