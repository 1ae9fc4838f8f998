/*
 * Holds the state of the restore device picker: a device list loaded once from the repository, the
 * selected devices and the current dialog are merged into one DeviceUiState. select toggles
 * devices in the selection set, and preview opens a device. next fetches items for the selection,
 * then either navigates to a further selection step or queues the restore and reports login
 * success.
 */
package com.ralvolin.moov.activities.library.ui.download.restore.startup.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.activities.library.ui.download.restore.ext.formatDeviceName
import com.ralvolin.moov.activities.library.ui.download.restore.ext.formatNumber
import com.ralvolin.moov.activities.library.ui.download.restore.source.RestoreDownloadRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.model.DownloadDevice
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.RestoreSelectParams
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.feature.download.restore.device.DeviceUiState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class RestoreMainViewModel @Inject constructor(
    private val actionDispatcher: ActionDispatcher,
    private val restoreDownloadRepository: RestoreDownloadRepository
) : ViewModel() {

    private val dialogUiState = MutableStateFlow<DialogUiState>(DialogUiState.None)

    private val selections = MutableStateFlow(setOf<DownloadDevice>())
    /**
     * Loaded once, on first collection; if the repository call throws, nothing is emitted and the
     * list stays at the empty initial value.
     */
    private val list = flow {
        try {
            restoreDownloadRepository.listDevices().list.also { emit(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Rebuilt whenever the dialog, list or selection changes; an item is marked selected by set
     * membership, and its Key id is the deviceId that preview and select look up.
     */
    val uiState: StateFlow<DeviceUiState> =
        combine(
            dialogUiState,
            list,
            selections
        ) { dialogUiState, items, selections ->
            DeviceUiState(
                dialogUiState = dialogUiState,
                count = selections.size,
                items = items.map {
                    DeviceUiState.ListItemUiState(
                        selected = selections.contains(it),
                        key = Key(type = "device", id = it.deviceId),
                        title = it.name,
                        type = it.type.formatDeviceName(),
                        amount = it.count.formatNumber(),
                        date = it.lastUsedDate.formatDate(),
                    )
                })
        }.stateIn(viewModelScope, SharingStarted.Lazily, DeviceUiState())

    /**
     * Reports login success directly, without queuing any restore.
     */
    fun complete() {
        actionDispatcher.loginSuccess()
    }

    fun dialog(state: DialogUiState) {
        dialogUiState.update { state }
    }

    fun next() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // Snapshot of the selection at call time; an empty selection is still sent to
                // listItems.
                val devices = selections.value.toTypedArray()

                val itemResponse = restoreDownloadRepository.listItems(devices, includeOffline = false)

                // Number of items above the 10000 limit: for example, 10250 items gives 250 and
                // goes to the select step with that count, while 10000 or fewer gives zero or less
                // and every item is queued.
                val count = itemResponse.list.size - 10000

                if (count > 0) {
                    actionDispatcher.navigate(
                        Nav.restoreSelect(
                            params = RestoreSelectParams(devices = devices, count = count)
                        )
                    )
                    return@launch
                }

                // If this throws, the outer catch runs and loginSuccess is skipped.
                restoreDownloadRepository.pendingRestore(itemResponse.list)

                try {
                    actionDispatcher.loginSuccess()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun preview(key: Key) {
        // Searches the current list value, so an unknown key does nothing.
        list.value.find { it.deviceId == key.id }?.let { device ->
            actionDispatcher.navigate(Nav.restorePreview(device = device))
        }
    }

    fun select(key: Key) {
        list.value.find { it.deviceId == key.id }?.let { device ->
            if (selections.value.contains(device)) {
                selections.update { it.minus(device) }
            } else {
                selections.update { it.plus(device) }
            }
        }
    }

    /**
     * A null date fails on the non-null assertion and, like any formatting error, returns "n/a";
     * otherwise it gives a year-month-day string.
     */
    private fun Date?.formatDate(): String {
        return try {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(this!!)
        } catch (e: Exception) {
            "n/a"
        }
    }
}
