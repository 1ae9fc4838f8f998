/*
 * Defaults give the initial screen: loading, no dialog, and no url yet.
 */
package hk.norrezo.feature.account.login

import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.model.LoadUiState

data class LoginUiState(
    val loadUiState: LoadUiState = LoadUiState.Loading,
    val dialogUiState: DialogUiState = DialogUiState.None,
    val url: String? = null
)
