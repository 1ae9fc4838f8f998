package hk.norrezo.feature.account.device.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.api.model.DeviceMappingResponse.Device
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.data.account.DeviceRepository
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.account.device.component.DeviceListItemUiState
import hk.norrezo.feature.account.device.detail.DeviceDetailUiState.DialogUiState
import hk.norrezo.feature.account.device.ext.formatDeviceName
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Combines the loaded device with the current dialog into one screen state.
 */
@HiltViewModel
class DeviceDetailViewModel @Inject constructor(
    private val sessionManager: SessionManagerProvider,
    private val deviceRepository: DeviceRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Index into the repository's device list; a missing argument falls back to the first device.
     */
    private val position = savedStateHandle.get<Int>("position") ?: 0

    private val dialogUiState = MutableStateFlow<DialogUiState>(DialogUiState.None)
    private val source = MutableStateFlow<Device?>(null)

    /** Error once a fetch has failed; shown only while no device row can be built. */
    private val loadUiState = MutableStateFlow<LoadUiState>(LoadUiState.Loading)

    val uiState: StateFlow<DeviceDetailUiState> = combine(
        dialogUiState,
        source,
        loadUiState
    ) { dialog, device, loadUiState ->
        try {
            // Until the first fetch sets a device this throws, and the catch below emits the
            // default empty state, in Error once a fetch has failed.
            requireNotNull(device)
            DeviceDetailUiState(
                loadUiState = LoadUiState.Success,
                dialogUiState = dialog,
                uiState = DeviceListItemUiState(
                    text1 = device.deviceName.formatDeviceName(),
                    text2 = device.model.formatDeviceName(),
                    text3 = device.lastUpdateDate.substring(0, 10),
                    watchConnectedCount = device.watchDeviceList.size,
                ),
                watches = device.watchDeviceList.mapNotNull { it.toWatchUiState() },
                buttonEnabled = device.deviceId != sessionManager.deviceId()
            )
        } catch (e: Exception) {
            DeviceDetailUiState(loadUiState = loadUiState)
        }
    }.flowOn(Dispatchers.Default).stateIn(
        scope = viewModelScope,
        initialValue = DeviceDetailUiState(),
        started = SharingStarted.Lazily,
    )

    /** The row a watch shows as, or null when it fails to map and is left out of the list. */
    private fun Device.toWatchUiState(): DeviceListItemUiState? = try {
        // A watch with a bad entry, such as a date shorter than ten characters, is dropped
        // instead of failing the whole detail screen.
        DeviceListItemUiState(
            text1 = deviceName.formatDeviceName(),
            text2 = model.formatDeviceName(),
            text3 = lastUpdateDate.substring(0, 10),
            watchConnectedCount = watchDeviceList.size,
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    fun dialog(dialogUiState: DialogUiState) {
        this.dialogUiState.value = dialogUiState
    }

    fun disconnect(
        block: (name: String) -> Unit
    ) = source {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                deviceRepository.remove(it.deviceId)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The callback runs on the main thread whether or not the removal succeeded, so
                // the caller always gets the device name back after an attempt.
                withContext(Dispatchers.Main){
                    block(it.deviceName.formatDeviceName())
                }
            }
        }
    }

    fun disconnectWatch(
        position: Int,
        block: (name: String) -> Unit,
    ) = source {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // An out-of-range position throws here and is caught by the outer handler, so no
                // removal, reload or callback happens.
                // The position counts only the watches that are shown on screen.
                val watch = it.watchDeviceList.filter { watchDevice -> watchDevice.toWatchUiState() != null }[position]
                try {
                    deviceRepository.remove(watch.deviceId, it.deviceId)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // The list is reloaded even when removal fails, so the shown watches always
                    // match the repository after an attempt.
                    fetch()
                    withContext(Dispatchers.Main) {
                        block(watch.deviceName.formatDeviceName())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun fetch() {
        viewModelScope.launch {
            try {
                // A null list or a bad index leaves the previous device in place; with no device
                // loaded yet the screen shows Error.
                source.value = deviceRepository.all()!![position]
            } catch (e: Exception) {
                e.printStackTrace()
                loadUiState.value = LoadUiState.Error
            }
        }
    }

    /**
     * Runs the action only when a device has been loaded; otherwise disconnect calls do nothing.
     */
    private fun source(block: (Device) -> Unit) {
        source.value?.let(block)
    }
}
