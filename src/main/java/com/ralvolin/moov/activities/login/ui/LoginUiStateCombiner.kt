/*
 * Builds a LoginUiState from a dialog state, a loading flag and an optional redirect URL.
 */
package com.ralvolin.moov.activities.login.ui

import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.account.login.LoginUiState

/**
 * The flag maps true to Loading and false to Success; the dialog state and redirect URL pass
 * through as given, null included.
 */
internal fun combineLoginUiState(
    dialogUiState: DialogUiState,
    isLoading: Boolean,
    redirectUrl: String?,
): LoginUiState = LoginUiState(
    if (isLoading) LoadUiState.Loading else LoadUiState.Success,
    dialogUiState,
    redirectUrl,
)
