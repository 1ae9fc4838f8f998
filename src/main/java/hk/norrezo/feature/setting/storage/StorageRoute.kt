/*
 * Joins StorageScreen to a Hilt-provided StorageViewModel: state flows down from uiState, and each
 * user action goes back as a method reference on that same model.
 */
package hk.norrezo.feature.setting.storage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun StorageRoute(
    model: StorageViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle and pauses while the screen is below STARTED.
    val state by model.uiState.collectAsStateWithLifecycle()
    StorageScreen(
        state = state,
        onNavigation = model::onNavigation,
        onDialogConfirm = model::onDialog,
        onStorageIndexChange = model::switchStorage,
        onCacheClear = model::clearCache,
        onSongDeleteAllClick = model::deleteAllSong
    )
}
