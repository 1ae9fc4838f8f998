/*
 * Drives the device-restore screen by loading the device list once, tracking which devices the
 * user has toggled, and merging both with the current dialog into one MainUiState. Rows carry a
 * Key whose id is the device's deviceId, so select and preview find devices again by searching the
 * loaded list. The next action fetches items for the chosen devices. It then either opens the
 * selection screen or queues the restore and reports login success. Failures are only printed, and
 * the state keeps its last values.
 */
package hk.norrezo.feature.download.restore.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.ext.formatDeviceName
import hk.norrezo.core.common.ext.formatNumber
import hk.norrezo.core.model.DownloadDevice
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.RestoreSelectParams
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.feature.download.restore.RestoreDownloadRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val actionDispatcher: ActionDispatcher,
    private val restoreDownloadRepository: RestoreDownloadRepository,
    private val navController: NavControllerProvider,
) : ViewModel() {

    private val dialogUiState = MutableStateFlow<DialogUiState>(DialogUiState.None)

    /**
     * Devices are compared by DownloadDevice equality, and the set's size becomes selectedCount.
     */
    private val selections = MutableStateFlow<Set<DownloadDevice>>(setOf())

    /**
     * The device list is fetched once, when it is first collected. If listDevices fails, nothing
     * is emitted, so the list stays empty and select and preview then find no device.
     */
    private val list = flow {
        try {
            val response = restoreDownloadRepository.listDevices()
            emit(response.list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    /**
     * A null date makes requireNotNull throw, which falls back to "n/a".
     */
    private fun formatDate(date: Date?): String = try {
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(requireNotNull(date))
    } catch (e: Exception) {
        "n/a"
    }

    /**
     * Recomputed whenever the dialog, list or selections change; collecting it is also what starts
     * the lazy list fetch.
     */
    val uiState = combine(
        dialogUiState,
        list,
        selections
    ) { dialogUiState, list, selections ->
        MainUiState(
            dialogUiState = dialogUiState,
            selectedCount = selections.size,
            list = list.map { downloadDevice ->
                MainUiState.ListItemUiState(
                    key = Key("device", downloadDevice.deviceId),
                    name = downloadDevice.name.formatDeviceName(),
                    type = downloadDevice.type.formatDeviceName(),
                    count = downloadDevice.count.formatNumber(),
                    lastUsedDate = formatDate(downloadDevice.lastUsedDate),
                    selected = downloadDevice in selections
                )
            }
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, MainUiState())

    fun complete() {
        actionDispatcher.loginSuccess()
    }

    fun dialog(uiState: DialogUiState) {
        dialogUiState.value = uiState
    }

    fun next() {
        // Runs on the main dispatcher; an exception anywhere below is only printed, so nothing is
        // navigated to or restored.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val devices = selections.value.toTypedArray()
                val response = restoreDownloadRepository.listItems(devices, false)
                val itemCount = response.list.size
                // Above 10,000 items, open the selection screen instead of restoring everything.
                val open = itemCount - 10_000
                if (open > 0) {
                    navController.run { navigate(Nav.restoreSelect(restoreSelectParams = RestoreSelectParams(devices, open))) }
                    return@launch
                }

                // Queues every fetched item, then reports login success just as complete does.
                restoreDownloadRepository.pendingRestore(response.list)
                actionDispatcher.loginSuccess()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun preview(key: Key) {
        list.value.find { it.deviceId == key.id }?.let { download ->
            navController.run { navigate(Nav.restorePreview(download)) }
        }
    }

    fun select(key: Key) {
        // Toggles membership; a key with no matching device in the loaded list is ignored.
        val device = list.value.find { it.deviceId == key.id } ?: return
        selections.value = if (device in selections.value) {
            selections.value - device
        } else {
            selections.value + device
        }
    }
}
