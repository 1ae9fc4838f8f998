/*
 * Connects the storage settings screen to its Hilt-provided view model, passing its UI state and
 * methods to StorageScreen.
 */
package hk.norrezo.ui.screen.setting.storage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.ui.ext.ScreenView

@Composable
fun StorageRoute(
    model: StorageViewModel = hiltViewModel()
) {
    ScreenView("setting_storage")

    // State is collected only while the lifecycle is at least STARTED, so updates pause in the
    // background.
    val state by model.uiState.collectAsStateWithLifecycle()

    StorageScreen(
        uiState = state,
        onBack = model::onBack,
        onAction = model::onDialog,
        onSwitch = model::switchStorage,
        onClearCache = model::clearCache,
        onDeleteAll = model::deleteAllSong,
    )
}
