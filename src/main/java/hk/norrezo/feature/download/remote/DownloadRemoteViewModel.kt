/*
 * Fetches the account's download devices on the IO dispatcher, drops the one whose id matches this
 * session's device id, and shares the result as a StateFlow that starts on first collection.
 * uiState maps that same list to preformatted strings for display. itemClick indexes the raw
 * device list so it can navigate to a detail route. Both flows live in viewModelScope and start
 * empty, so a click before the fetch finishes does nothing.
 */
package hk.norrezo.feature.download.remote

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.api.model.DownloadDeviceResponse
import hk.norrezo.core.api.model.downloadDevices
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IOkHttpProvider
import hk.norrezo.core.common.base.ISessionProvider
import hk.norrezo.core.common.ext.formatDate
import hk.norrezo.core.common.ext.formatDeviceName
import hk.norrezo.core.common.ext.formatNumber
import hk.norrezo.core.model.Nav
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class DownloadRemoteViewModel @Inject constructor(
    private val dispatcher: ActionDispatcher,
    okHttpProvider: IOkHttpProvider,
    sessionProvider: ISessionProvider,
) : ViewModel() {
    // Download devices of the account, without the current device
    private val devices: StateFlow<List<DownloadDeviceResponse.Device>> = flow {
        // A failure anywhere here is only printed and nothing is emitted, so the device list keeps
        // its empty initial value.
        try {
            val deviceId = sessionProvider.deviceId()
            val client = okHttpProvider.apiOkHttpClient()
            val res = client.downloadDevices()
            val list = res.list.filter {
                it.deviceId != deviceId
            }
            emit(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)
        .stateIn(scope = viewModelScope, SharingStarted.Lazily, emptyList())

    val uiState: StateFlow<DownloadRemoteUiState> = devices.map { list ->
        try {
            // Rows map one to one and in order onto devices, which itemClick relies on.
            DownloadRemoteUiState(
                list = list.map { item ->
                    DownloadRemoteUiState.ItemUiState(
                        name = item.name.formatDeviceName(),
                        type = item.type.formatDeviceName(),
                        count = item.count.formatNumber(),
                        lastUsedDate = item.lastUsedDate.formatDate(),
                    )
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // A single formatting failure replaces the whole list with an empty one.
            DownloadRemoteUiState()
        }
    }.flowOn(Dispatchers.IO)
        .stateIn(scope = viewModelScope, SharingStarted.Lazily, DownloadRemoteUiState())

    fun itemClick(index: Int) {
        // getOrNull makes an out-of-range index do nothing. Name and date are URI-encoded before
        // going into the route.
        devices.value.getOrNull(index)?.let { item ->
            dispatcher.navigate(Nav.Download.Remote.detail(item.deviceId, Uri.encode(item.name), Uri.encode(item.lastModifyDate)))
        }
    }
}
