/*
 * Merges dialog state, a loading flag and an optional redirect URL into one LoginUiState.
 */
package hk.norrezo.ui.screen.account.login

import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.model.LoadUiState

class LoginUiStateCombiner {
    /**
     * A true loading flag gives Loading and false gives Success; a null redirect URL stays null.
     */
    operator fun invoke(
        dialog: DialogUiState,
        loading: Boolean,
        redirectUrl: String?
    ) = LoginUiState(
        loadUiState = if (loading) LoadUiState.Loading else LoadUiState.Success,
        dialogUiState = dialog,
        url = redirectUrl
    )
}
