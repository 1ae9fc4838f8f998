/*
 * Connects the device-selection screen to its view model: the collected UI state flows down to
 * DeviceScreen, and each user action is passed back as a view model method reference.
 */
package com.ralvolin.moov.activities.library.ui.download.restore.startup.main

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.feature.download.restore.device.DeviceScreen

@Composable
fun RestoreMainRoute(
    model: RestoreMainViewModel = hiltViewModel()
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Always enabled, so back never leaves the screen directly; it only asks the view model to
    // show the confirm dialog.
    BackHandler(true) {
        model.dialog(DialogUiState.Confirm)
    }
    DeviceScreen(
        uiState = uiState,
        dialog = model::dialog,
        select = model::select,
        preview = model::preview,
        next = model::next,
        complete = model::complete,
    )
}
