/*
 * Turns the repository's device list into state for the device screen. fetch() writes the loaded
 * list into source. uiState maps each device to a list row on the IO dispatcher, and shows Loading
 * until a list has arrived. onDetail hands a list position to the navigation helper on
 * BaseViewModel.
 */
package hk.norrezo.ui.screen.account.device.main

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.DeviceMappingResponse
import hk.norrezo.core.data.account.DeviceRepository
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.account.device.DeviceScreen
import hk.norrezo.ui.screen.account.device.component.DeviceListItemUiState
import hk.norrezo.ui.screen.account.device.ext.formatDeviceName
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
class DeviceMainViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val deviceRepository: DeviceRepository,
) : BaseViewModel(applicationContext) {
    /**
     * Null means no list has been loaded yet, and uiState shows it as Loading.
     */
    private val source = MutableStateFlow<List<DeviceMappingResponse.Device>?>(null)
    internal val uiState: StateFlow<DeviceMainUiState> = source
        .map { devices ->
            devices?.mapNotNull { device ->
                try {
                    // text3 keeps the first 10 characters, so "2024-10-16T08:30" becomes
                    // "2024-10-16". A shorter string throws, and the catch below handles it.
                    DeviceListItemUiState(
                        text1 = device.deviceName.formatDeviceName(),
                        text2 = device.model.formatDeviceName(),
                        // keep only the date part of the timestamp
                        text3 = device.lastUpdateDate.substring(0, 10),
                        watchConnectedCount = device.watchDeviceList.size,
                    )
                } catch (e: Exception) {
                    // Returning null drops only this device, so one bad record cannot empty the
                    // whole list.
                    e.printStackTrace()
                    null
                }
            }.let {
                // An empty device list still gives Success with no rows. Only a null source gives
                // Loading.
                if (it == null) DeviceMainUiState.Loading
                else DeviceMainUiState.Success(it)
            }
        }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), DeviceMainUiState.Loading)

    fun fetch() {
        viewModelScope.launch {
            try {
                // A null result from the repository throws here and is caught below, so source
                // keeps its previous value, or Loading if nothing was loaded yet.
                source.value = deviceRepository.all()!!
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The row index is placed into the Detail route by createRoute.
     */
    fun onDetail(position: Int) {
        navigate(DeviceScreen.Detail.createRoute(position))
    }
}
