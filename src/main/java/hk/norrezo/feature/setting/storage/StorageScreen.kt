/*
 * Renders the storage settings screen without holding any state of its own: everything it shows
 * comes from a StorageUiState, and every user action is reported through a callback. The device
 * and SD rows appear only once their info has loaded successfully. Tapping a row or section never
 * acts directly; it asks for a dialog through onDialog. The caller must pass that dialog back in
 * dialogUiState. Confirming a dialog runs the matching action and then sets the dialog back to
 * None.
 */
package hk.norrezo.feature.setting.storage

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.setting.R
import hk.norrezo.feature.setting.component.Divider
import hk.norrezo.feature.setting.storage.component.CacheSection
import hk.norrezo.feature.setting.storage.component.ClearCacheDialog
import hk.norrezo.feature.setting.storage.component.DeleteAllDownloadDialog
import hk.norrezo.feature.setting.storage.component.DownloadSection
import hk.norrezo.feature.setting.storage.component.StorageListItem
import hk.norrezo.feature.setting.storage.component.SwitchStorageDialog

/**
 * Both previews use a default StorageUiState with no-op callbacks, once in light mode and once in
 * dark mode.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        StorageScreen(StorageUiState())
    }
}

/**
 * Every callback defaults to a no-op, so the screen can be shown before any of them is wired up.
 */
@Composable
fun StorageScreen(
    uiState: StorageUiState,
    onNavigation: () -> Unit = {},
    onDialog: (StorageUiState.DialogUiState) -> Unit = {},
    switchStorage: (isSD: Boolean) -> Unit = {},
    clearCache: () -> Unit = {},
    deleteAll: () -> Unit = {},
) {
    // The dialog is drawn inside the Scaffold content after the list, so it sits over the list.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(
                title = stringResource(R.string.setting_disk_space_management),
                onNavigation = onNavigation,
            )
        },
    ) { paddingValues ->

        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            contentPadding = LazyColumnExt.paddingValues(),
        ) {

            item { Divider() }

            //  device info
            if (uiState.device.loadUiState == LoadUiState.Success)
                // This item exists only when the device load state is Success; otherwise neither
                // the row nor its divider is added. Tapping the row asks for the SwitchToDevice
                // dialog.
                item {
                    StorageListItem(
                        modifier = Modifier.clickable { onDialog(StorageUiState.DialogUiState.SwitchToDevice) },
                        uiState = uiState.device,
                        title = stringResource(R.string.setting_storage_device)
                    )
                    Divider()
                }

            //  sd info
            if (uiState.sd.loadUiState == LoadUiState.Success)
                // This item follows the same rule as the device row, using the SD load state, and
                // tapping it asks for SwitchToSD.
                item {
                    StorageListItem(
                        modifier = Modifier.clickable { onDialog(StorageUiState.DialogUiState.SwitchToSD) },
                        uiState = uiState.sd,
                        title = stringResource(R.string.setting_storage_sdcard)
                    )
                    Divider()
                }

            // The cache section's tap asks for the ClearCache dialog rather than clearing anything
            // directly.
            item { CacheSection(uiState.cacheUiState) { onDialog(StorageUiState.DialogUiState.ClearCache) } }

            item {
                DownloadSection(uiState.downloadUiState) { onDialog(StorageUiState.DialogUiState.DeleteAllDownload) }
            }
        }

        // Which dialog shows depends only on dialogUiState, so a dialog stays open until the
        // caller sets the state back to None.
        when (uiState.dialogUiState) {
            StorageUiState.DialogUiState.ClearCache -> {
                // On confirm, clearCache runs first and then the dialog is reset; the trailing
                // lambda only resets the dialog.
                ClearCacheDialog({
                    clearCache()
                    onDialog(StorageUiState.DialogUiState.None)
                }) { onDialog(StorageUiState.DialogUiState.None) }
            }

            StorageUiState.DialogUiState.DeleteAllDownload -> {
                DeleteAllDownloadDialog(okClick = {
                    deleteAll()
                    onDialog(StorageUiState.DialogUiState.None)
                }) { onDialog(StorageUiState.DialogUiState.None) }
            }

            StorageUiState.DialogUiState.SwitchToDevice -> {
                // Passing false selects device storage, matching the isSD parameter; the
                // SwitchToSD branch passes true.
                SwitchStorageDialog(okClick = {
                    switchStorage(false)
                    onDialog(StorageUiState.DialogUiState.None)
                }) { onDialog(StorageUiState.DialogUiState.None) }
            }

            StorageUiState.DialogUiState.SwitchToSD -> {
                SwitchStorageDialog(okClick = {
                    switchStorage(true)
                    onDialog(StorageUiState.DialogUiState.None)
                }) { onDialog(StorageUiState.DialogUiState.None) }
            }

            // With None, no dialog is drawn.
            StorageUiState.DialogUiState.None -> {}
        }
    }
}
