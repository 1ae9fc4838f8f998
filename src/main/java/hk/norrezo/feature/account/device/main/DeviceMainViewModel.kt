/*
 * Holds the device list for the main device screen and turns it into screen state. fetch() loads
 * every device from the repository into the private source flow, and uiState maps that flow into
 * list items on the IO dispatcher. Until a non-null list arrives, the screen shows Loading. The
 * two navigation methods either go back or open the detail route for a list position.
 */
package hk.norrezo.feature.account.device.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.api.model.DeviceMappingResponse
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.data.account.DeviceRepository
import hk.norrezo.feature.account.device.DeviceScreen
import hk.norrezo.feature.account.device.component.DeviceListItemUiState
import hk.norrezo.feature.account.device.ext.formatDeviceName
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
internal class DeviceMainViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val navController: NavControllerProvider,
) : ViewModel() {

    /**
     * Null means nothing has been loaded yet, and uiState maps that to Loading.
     */
    private val source = MutableStateFlow<List<DeviceMappingResponse.Device>?>(null)

    /**
     * The mapping keeps running for 5 seconds after the last collector stops.
     */
    val uiState: StateFlow<DeviceMainUiState> = source.map { source ->
        source?.mapNotNull {
            // The date keeps its first 10 characters, so "2024-10-16T09:00" becomes "2024-10-16".
            // A shorter date string throws, and that device is dropped.
            try {
                DeviceListItemUiState(
                    deviceName = it.deviceName.formatDeviceName(),
                    deviceModel = it.model.formatDeviceName(),
                    authorizeDate = it.lastUpdateDate.substring(0, 10),
                    capacity = it.watchDeviceList.size,
                )
            } catch (e: Exception) {
                // Devices that cannot be formatted are skipped
                e.printStackTrace()
                null
            }
        }
    }.map { if (it == null) DeviceMainUiState.Loading else DeviceMainUiState.Success(it) }
        .flowOn(Dispatchers.IO)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = DeviceMainUiState.Loading,
        )

    fun fetch() {
        viewModelScope.launch {
            try {
                // If all() returns null, the !! throws and the exception is caught here, so source
                // keeps its previous value.
                source.value = deviceRepository.all()!!
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun onNavigation() {
        navController.run {
            it.popBackStack()
        }
    }

    fun onDetail(position: Int) {
        navController.run {
            it.navigate(DeviceScreen.Detail.createRoute(position))
        }
    }
}
