/*
 * Binds the restore download main screen to its Hilt view model, logging a screen view, setting
 * system bar icons, turning back presses into a confirm dialog, and feeding state and callbacks to
 * MainScreen.
 */
package hk.norrezo.ui.screen.download.restore.main

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.ui.ext.ScreenView

@Composable
fun MainRoute(
    model: MainViewModel = hiltViewModel<MainViewModel>(),
) {
    ScreenView("restore_download")
    ChangeSystemBarIcon()
    // Back press asks for confirmation instead of leaving directly
    BackHandler {
        model.dialog(DialogUiState.Confirm)
    }
    // Download maps to next and confirm maps to complete; state collection pauses while the
    // lifecycle is below STARTED.
    MainScreen(
        uiState = model.uiState.collectAsStateWithLifecycle().value,
        onDialog = model::dialog,
        onSelect = model::select,
        onPreview = model::preview,
        onDownload = model::next,
        onConfirm = model::complete
    )
}
