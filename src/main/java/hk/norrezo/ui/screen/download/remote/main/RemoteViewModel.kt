/*
 * Fetches the account's download devices once, drops the entry whose ID matches this device, and
 * turns the rest into formatted rows for the remote list screen. The raw device list and the UI
 * state are separate StateFlows that start lazily, and the UI state is derived from the raw list.
 * itemClick reads the raw list by index, so row positions in the UI state must stay aligned with
 * it. Any fetch or formatting failure is printed and leaves the list empty.
 */
package hk.norrezo.ui.screen.download.remote.main

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.DownloadDeviceResponse
import hk.norrezo.core.api.model.downloadDevices
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.ext.formatDate
import hk.norrezo.core.common.ext.formatDeviceName
import hk.norrezo.core.common.ext.formatNumber
import hk.norrezo.core.model.download.restore.DownloadDevice
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import okhttp3.OkHttpClient

@HiltViewModel
class RemoteViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    sessionManager: SessionManagerProvider,
) : BaseViewModel(applicationContext) {

    // Devices of this account other than the current one
    private val devices: StateFlow<List<DownloadDevice>> = flow {
        // Any exception from the session lookup or the request is printed and nothing is emitted,
        // so the flow keeps its empty initial value and never retries.
        try {
            val deviceId = sessionManager.deviceId()
            val downloadDevices: DownloadDeviceResponse = okHttpClient.downloadDevices()
            emit(downloadDevices.list.filter { it.deviceId != deviceId })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Rebuilt on each devices emission; if formatting fails for any one device, the whole list is
     * replaced by an empty state.
     */
    private val uiState: StateFlow<RemoteUiState> = devices.map { devices ->
        try {
            RemoteUiState(
                list = devices.map {
                    RemoteUiState.ItemUiState(
                        name = it.name.formatDeviceName(),
                        type = it.type.formatDeviceName(),
                        count = it.count.formatNumber(),
                        lastUsedDate = it.lastUsedDate.formatDate(),
                    )
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            RemoteUiState()
        }
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, RemoteUiState())

    fun getUiState(): StateFlow<RemoteUiState> {
        return uiState
    }

    /**
     * index is a row position in the UI list, which maps one-to-one onto devices; an out-of-range
     * index does nothing.
     */
    fun itemClick(index: Int) {
        devices.value.getOrNull(index)?.let {
            // Name and modify date are URI-encoded before going into the route arguments, while
            // the device ID is passed unchanged.
            navigate(
                Route.Download.Remote.Detail(
                    deviceId = it.deviceId,
                    name = Uri.encode(it.name),
                    lastModifyDate = Uri.encode(it.lastModifyDate),
                )
            )
        }
    }
}
