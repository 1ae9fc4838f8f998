/*
 * Renders the storage settings screen: a toolbar with a back action, a lazy list of storage
 * locations with cache and download sections, and at most one confirmation dialog picked from
 * uiState.dialogUiState. The screen keeps no state of its own. Every tap reports a DialogUiState
 * through onAction, and the caller must pass the new state back in uiState for the matching dialog
 * to appear. Each dialog's confirm runs its action callback (onClearCache, onDeleteAll or
 * onSwitch) first and then sends DialogUiState.None. Each dismiss sends only None.
 */
package hk.norrezo.ui.screen.setting.storage

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.tooling.preview.Preview

import com.ralvolin.moov.R

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.ui.screen.setting.component.Divider
import hk.norrezo.ui.screen.setting.storage.component.CacheSection
import hk.norrezo.ui.screen.setting.storage.component.ClearCacheDialog
import hk.norrezo.ui.screen.setting.storage.component.DeleteAllDownloadDialog
import hk.norrezo.ui.screen.setting.storage.component.DownloadSection
import hk.norrezo.ui.screen.setting.storage.component.StorageListItem
import hk.norrezo.ui.screen.setting.storage.component.SwitchStorageDialog

/**
 * Every callback defaults to a no-op, so a caller passes only the ones it needs. With the
 * defaults, taps report nothing, so a dialog shows only if uiState already carries one.
 */
@Composable
fun StorageScreen(
    uiState: StorageUiState,
    onBack: () -> Unit = {},
    onAction: (StorageUiState.DialogUiState) -> Unit = { },
    onSwitch: (Boolean) -> Unit = { _: Boolean -> },
    onClearCache: () -> Unit = {},
    onDeleteAll: () -> Unit = {},
) {
    // The Scaffold hands the toolbar's padding to the body, so the list starts below the toolbar.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = { toolbarContent(onBack) },
    ) { paddingValues ->
        bodyContent(uiState, onAction, onClearCache, onDeleteAll, onSwitch, paddingValues)
    }
}

@Composable
private fun toolbarContent(onBack: () -> Unit) {
    Toolbar(
        title = stringResource(R.string.setting_disk_space_management),
        onNavigation = onBack,
    )
}

/**
 * The list and the dialog are emitted side by side in the same content lambda, so the list stays
 * composed while a dialog is shown.
 */
@Composable
private fun bodyContent(
    state: StorageUiState,
    onAction: (StorageUiState.DialogUiState) -> Unit,
    onClearCache: () -> Unit,
    onDeleteAll: () -> Unit,
    onSwitch: (Boolean) -> Unit,
    paddingValues: PaddingValues,
) {
    LazyColumn(
        modifier = Modifier
            .padding(paddingValues),
        contentPadding = LazyColumnExt.paddingValues()
    ) {
        buildStorageList(
            state = state,
            onAction = onAction,
        )
    }

    // dialogUiState holds a single value, so at most one dialog is composed at a time, and None
    // composes nothing.
    when (state.dialogUiState) {
        StorageUiState.DialogUiState.ClearCache ->
            ClearCacheDialog(
                onConfirm = { confirmAndCloseDialog(onClearCache, onAction) },
                onDismiss = { closeClearCacheDialog(onAction) },
            )

        StorageUiState.DialogUiState.DeleteAllDownload ->
            DeleteAllDownloadDialog(
                onConfirm = { runAndCloseDialog(onDeleteAll, onAction) },
                onDismiss = { closeDeleteDownloadDialog(onAction) },
            )

        // Both switch cases reuse SwitchStorageDialog. They differ only in the Boolean that
        // confirm passes to onSwitch: false here and true in the SD case below.
        StorageUiState.DialogUiState.SwitchToDevice ->
            SwitchStorageDialog(
                onConfirm = { cancelSwitchAndClose(onSwitch, onAction) },
                onDismiss = { closeSwitchToDeviceDialog(onAction) },
            )

        StorageUiState.DialogUiState.SwitchToSD ->
            SwitchStorageDialog(
                onConfirm = { confirmSwitchToSd(onSwitch, onAction) },
                onDismiss = { closeDialogOnConfirm(onAction) },
            )

        StorageUiState.DialogUiState.None -> {}
    }
}

/**
 * The title item is always present. The device and SD rows are added only when their loadUiState
 * is Success, so a row that is loading or has failed is left out rather than shown empty. For
 * example, if the device row is Success and the SD row is not, the list has four items: title,
 * device, cache and download.
 */
private fun LazyListScope.buildStorageList(
    state: StorageUiState,
    onAction: (StorageUiState.DialogUiState) -> Unit,
) {
    item {
        Text(stringResource(R.string.setting_storage_location))
    }
    if (state.device.loadUiState == LoadUiState.Success) item { deviceItem(state, onAction) }
    if (state.sd.loadUiState == LoadUiState.Success) item { sdCardItem(state, onAction) }
    item { cacheItem(state, onAction) }
    item { downloadItem(state, onAction) }
}

/**
 * Tapping this row only asks for the switch-to-device dialog through onAction. onSwitch is not
 * called until that dialog is confirmed.
 */
@Composable
private fun LazyItemScope.deviceItem(
    state: StorageUiState,
    onAction: (StorageUiState.DialogUiState) -> Unit,
) {
    StorageListItem(
        modifier = Modifier.clickable { selectDeviceStorage(onAction) },
        uiState = state.device,
        text = stringResource(R.string.setting_storage_device),
    )
    Divider()
}

private fun selectDeviceStorage(onAction: (StorageUiState.DialogUiState) -> Unit) {
    onAction(StorageUiState.DialogUiState.SwitchToDevice)
}

/**
 * Mirrors deviceItem, but opens the SwitchToSD dialog and shows state.sd.
 */
@Composable
private fun LazyItemScope.sdCardItem(
    state: StorageUiState,
    onAction: (StorageUiState.DialogUiState) -> Unit,
) {
    StorageListItem(
        modifier = Modifier.clickable { requestSwitchToSd(onAction) },
        uiState = state.sd,
        text = stringResource(R.string.setting_storage_sdcard),
    )
    Divider()
}

private fun requestSwitchToSd(onAction: (StorageUiState.DialogUiState) -> Unit) {
    onAction(StorageUiState.DialogUiState.SwitchToSD)
}

/**
 * The cache section has one click target, which requests the ClearCache dialog rather than
 * clearing directly.
 */
@Composable
private fun LazyItemScope.cacheItem(
    state: StorageUiState,
    onAction: (StorageUiState.DialogUiState) -> Unit,
) {
    CacheSection(
        uiState = state.cacheUiState,
        onClick = {
            requestClearCache(onAction)
        },
    )
}

private fun requestClearCache(onAction: (StorageUiState.DialogUiState) -> Unit) {
    onAction(StorageUiState.DialogUiState.ClearCache)
}

/**
 * Delete-all in the download section only opens the DeleteAllDownload dialog. onDeleteAll runs
 * later, on confirm.
 */
@Composable
private fun LazyItemScope.downloadItem(
    state: StorageUiState,
    onAction: (StorageUiState.DialogUiState) -> Unit,
) {
    DownloadSection(
        uiState = state.downloadUiState,
        onDeleteAll = { requestDeleteAllDownloads(onAction) }
    )
}

private fun requestDeleteAllDownloads(onAction: (StorageUiState.DialogUiState) -> Unit) {
    onAction(StorageUiState.DialogUiState.DeleteAllDownload)
}

/**
 * The action runs before None is sent. If onConfirm throws, None is never reported and the dialog
 * state is left unchanged.
 */
private fun runAndCloseDialog(
    onConfirm: () -> Unit,
    onAction: (StorageUiState.DialogUiState) -> Unit
) {
    onConfirm()
    onAction(StorageUiState.DialogUiState.None)
}

/**
 * Calls no action and only sends None. It is bound to the SD dialog's dismiss.
 */
private fun closeDialogOnConfirm(onAction: (StorageUiState.DialogUiState) -> Unit) {
    onAction(StorageUiState.DialogUiState.None)
}

/**
 * Same steps as runAndCloseDialog. It is bound to the clear-cache dialog's confirm.
 */
private fun confirmAndCloseDialog(
    onConfirm: () -> Unit,
    onAction: (StorageUiState.DialogUiState) -> Unit
) {
    onConfirm()
    onAction(StorageUiState.DialogUiState.None)
}

private fun closeSwitchToDeviceDialog(onAction: (StorageUiState.DialogUiState) -> Unit) {
    onAction(StorageUiState.DialogUiState.None)
}

private fun closeDeleteDownloadDialog(onAction: (StorageUiState.DialogUiState) -> Unit) {
    onAction(StorageUiState.DialogUiState.None)
}

private fun closeClearCacheDialog(onAction: (StorageUiState.DialogUiState) -> Unit) {
    onAction(StorageUiState.DialogUiState.None)
}

/**
 * Sends false to onSwitch and then None. It is bound to the device dialog's confirm, so confirming
 * that dialog reports false.
 */
private fun cancelSwitchAndClose(
    onSwitch: (Boolean) -> Unit,
    onAction: (StorageUiState.DialogUiState) -> Unit
) {
    onSwitch(false)
    onAction(StorageUiState.DialogUiState.None)
}

/**
 * Sends true to onSwitch and then None. It is bound to the SD dialog's confirm.
 */
private fun confirmSwitchToSd(
    onSwitch: (Boolean) -> Unit,
    onAction: (StorageUiState.DialogUiState) -> Unit
) {
    onSwitch(true)
    onAction(StorageUiState.DialogUiState.None)
}

/**
 * These empty functions match the callback signatures and are passed by reference in the preview.
 */
private fun ignoreSwitchResult(value: Boolean) {}
private fun ignoreDialogState(state: StorageUiState.DialogUiState) {}
private fun noOpAction() {}

/**
 * Renders the screen in light and dark modes with a default StorageUiState. The device and SD rows
 * show only if that default state's load states are Success.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        StorageScreen(
            uiState = StorageUiState(),
            onBack = ::noOpAction,
            onAction = ::ignoreDialogState,
            onSwitch = ::ignoreSwitchResult,
            onClearCache = ::noOpAction,
            onDeleteAll = ::noOpAction,
        )
    }
}
