package hk.norrezo.ui.screen.account.device.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.api.model.DeviceMappingResponse
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.data.account.DeviceRepository
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.ui.screen.account.device.component.DeviceListItemUiState
import hk.norrezo.ui.screen.account.device.ext.formatDeviceName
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

@HiltViewModel
class DeviceDetailViewModel @Inject constructor(
    private val sessionManager: SessionManagerProvider,
    private val deviceRepository: DeviceRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Index into the list returned by deviceRepository.all(); a missing argument selects the first
     * device.
     */
    private val position: Int = savedStateHandle["position"] ?: 0

    private val dialogUiState: MutableStateFlow<DeviceDetailUiState.DialogUiState> =
        MutableStateFlow(DeviceDetailUiState.DialogUiState.None)

    private val source: MutableStateFlow<DeviceMappingResponse.Device?> = MutableStateFlow(null)

    /** Error once a fetch has failed; shown only while no device row can be built. */
    private val loadUiState: MutableStateFlow<LoadUiState> = MutableStateFlow(LoadUiState.Loading)

    val uiState: StateFlow<DeviceDetailUiState> = combine(
        dialogUiState,
        source,
        loadUiState,
    ) { dialogUiState, source, loadUiState ->
        try {
            // createDate keeps the first ten characters, e.g. "2020-01-31T10:00" becomes
            // "2020-01-31".
            DeviceDetailUiState(
                loadUiState = LoadUiState.Success,
                dialogUiState = dialogUiState,
                uiState = source!!.let { device ->
                    DeviceListItemUiState(
                        text1 = device.deviceName.formatDeviceName(),
                        text2 = device.model.formatDeviceName(),
                        text3 = device.lastUpdateDate.substring(0..9),
                        watchConnectedCount = device.watchDeviceList.size
                    )
                },
                watches = source.watchDeviceList.mapNotNull { it.toWatchUiState() },
                buttonEnabled = source.deviceId != sessionManager.deviceId(),
            )
        } catch (e: Exception) {
            // Any failure while building, including a null source before the first fetch or a
            // lastUpdateDate shorter than ten characters, falls back to the default state instead
            // of a partial one, in Error once a fetch has failed.
            DeviceDetailUiState(loadUiState = loadUiState)
        }
    }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, DeviceDetailUiState())

    /** The row a watch shows as, or null when it fails to map and is left out of the list. */
    private fun DeviceMappingResponse.Device.toWatchUiState(): DeviceListItemUiState? = try {
        // A watch whose fields cannot be formatted is dropped from the list rather than failing
        // the whole screen.
        DeviceListItemUiState(
            text1 = deviceName.formatDeviceName(),
            text2 = model.formatDeviceName(),
            text3 = lastUpdateDate.substring(0..9),
            watchConnectedCount = watchDeviceList.size
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * Does nothing while no device has been loaded, so actions before fetch completes are ignored.
     */
    private fun source(block: (source: DeviceMappingResponse.Device) -> Unit) {
        this.source.value?.also(block)
    }

    fun dialog(dialogUiState: DeviceDetailUiState.DialogUiState) {
        this.dialogUiState.value = dialogUiState
    }

    fun disconnect(block: (name: String) -> Unit) {
        source { device ->
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    deviceRepository.remove(device.deviceId)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // block runs on the main thread whether or not the removal succeeded.
                    withContext(Dispatchers.Main) { block(device.deviceName.formatDeviceName()) }
                }
            }
        }
    }

    fun disconnectWatch(position: Int, block: (name: String) -> Unit) {
        source { device ->
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // An out-of-range position throws here and is only logged; block is then never
                    // called.
                    // The position counts only the watches that are shown on screen.
                    val watch = device.watchDeviceList.filter { it.toWatchUiState() != null }[position]
                    try {
                        deviceRepository.remove(watch.deviceId, device.deviceId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // Refetches even when removal failed, so the watch list reflects the
                        // server either way.
                        fetch()
                        withContext(Dispatchers.Main) { block(watch.deviceName.formatDeviceName()) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun fetch() {
        viewModelScope.launch {
            try {
                // An index past the end of the list, or a null list, keeps source at its previous
                // value; with no device loaded yet the screen shows Error.
                source.value = deviceRepository.all()!![position]
            } catch (e: Exception) {
                e.printStackTrace()
                loadUiState.value = LoadUiState.Error
            }
        }
    }
}
