/*
 * Connects the download playlist screen to its ViewModel. State is collected with lifecycle
 * awareness, each screen callback is forwarded to a ViewModel method, and a delete confirmation
 * dialog is drawn on top when the state asks for one.
 */
package com.ralvolin.moov.activities.library.ui.download.playlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.ralvolin.moov.view.compose.dialog.DeleteDownloadDialog
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.feature.download.DownloadMainScreen
import hk.norrezo.feature.download.DownloadMainUiState

@Composable
fun DownloadPlaylistRoute(
    controller: NavController = LocalNavController.current,
    model: DownloadPlaylistViewModel = hiltViewModel(),
) {
    // The Context is captured here so the auto-download lambdas can pass it to the ViewModel.
    val context = LocalContext.current
    val state by model.uiState.collectAsStateWithLifecycle()

    DownloadMainScreen(
        uiState = state,
        onBack = controller::popBackStack,
        onPlaylistFilter = { model.filter() },
        onPlaylistFilterReset = model::resetFilter,
        onTabClickLocal = model::local,
        onTabClickRemote = model::remote,
        onTabClickAutoDelete = model::autoDelete,
        onClick = model::click,
        onEnableAutoDownload = { model.enableAutoDownload(context, it) },
        onDisableAutoDownload = { model.disableAutoDownload(context, it) },
    )

    // Only ConfirmDelete draws a dialog. Confirming disables auto download for the item carried in
    // that state, the same call the screen's disable callback makes, and dismissing calls
    // dismissDialog.
    when (val dialog = state.dialogUiState) {
        is DownloadMainUiState.DialogUiState.ConfirmDelete -> {
            DeleteDownloadDialog(
                onConfirm = { model.disableAutoDownload(context, dialog.item) },
                onDismiss = { model.dismissDialog() },
            )
        }

        else -> Unit
    }
}
