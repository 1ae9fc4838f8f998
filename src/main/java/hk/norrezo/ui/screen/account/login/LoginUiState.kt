/*
 * Login screen state, starting in loading with no dialog and no page url.
 */
package hk.norrezo.ui.screen.account.login

import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.model.LoadUiState

data class LoginUiState(
    val loadUiState: LoadUiState = LoadUiState.Loading,
    val dialogUiState: DialogUiState = DialogUiState.None,
    val url: String? = null,
)
