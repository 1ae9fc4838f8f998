/*
 * Connects the download screen to its view model: it logs a screen view, collects uiState with
 * lifecycle awareness, and hands that state plus model methods to MainScreen as callbacks. A
 * delete dialog is drawn over the screen only while dialogUiState is ConfirmDelete.
 */
package hk.norrezo.ui.screen.download.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import hk.norrezo.ui.ext.ScreenView
import hk.norrezo.ui.screen.download.main.component.DeleteScreen

@Composable
fun MainRoute(
    model: MainViewModel = hiltViewModel(),
) {
    ScreenView(screenName = "download")

    val state by model.uiState.collectAsStateWithLifecycle()

    MainScreen(
        uiState = state,
        onBack = model::onBack,
        onResetFilter = model::resetFilter,
        onLocalDownload = model::local,
        onRemoteDownload = model::remote,
        onAutoDelete = model::autoDelete,
        onToggleItemClick = model::click,
        onEnableAutoDownload = model::enableAutoDownload,
        onDisableAutoDownload = model::disableAutoDownload,
        onFilter = model::onClick,
    )

    // show dialog
    when (val it = state.dialogUiState) {
        is MainUiState.DialogUiState.ConfirmDelete -> {
            // Confirming calls disableAutoDownload with the item held in the dialog state, so the
            // dialog itself carries which entry is affected.
            DeleteScreen(
                onConfirm = {
                    model.disableAutoDownload(it.item)
                },
                onDismiss = model::dismissDialog,
            )
        }

        else -> Unit
    }
}
