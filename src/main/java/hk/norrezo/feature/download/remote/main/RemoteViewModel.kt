/*
 * Loads the download devices once over HTTP, drops the current device, and exposes them as
 * preformatted rows for the screen. The private devices flow keeps the raw list for click lookups,
 * while uiState maps that same list to strings. A click index is resolved against devices, so the
 * row order in uiState must stay one-to-one with devices. Both flows start on first collection and
 * then stay active until viewModelScope is cancelled.
 */
package hk.norrezo.feature.download.remote.main

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.api.model.downloadDevices
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.ext.formatDate
import hk.norrezo.core.common.ext.formatDeviceName
import hk.norrezo.core.common.ext.formatNumber
import hk.norrezo.core.model.DownloadDevice
import hk.norrezo.core.model.Nav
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
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    sessionManager: SessionManagerProvider,
    private val navController: NavControllerProvider,
) : ViewModel() {

    /**
     * 列表资料
     */
    private val devices: StateFlow<List<DownloadDevice>> = flow {
        // A failed request is only logged, so devices keeps its empty initial value and the screen
        // shows no rows; there is no retry, because this flow emits at most once.
        try {
            val deviceId = sessionManager.deviceId()
            val list = okHttpClient.downloadDevices().list.filter {
                it.deviceId != deviceId // 排除本机
            }
            emit(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = emptyList(),
    )

    /**
     * 列表状态, 映射介面显示型別
     */
    val uiState: StateFlow<RemoteUiState> =
        devices.map { list ->
            try {
                // If any formatter throws, the whole list falls back to an empty state rather than
                // dropping just one row.
                RemoteUiState(
                    list = list.map {
                        RemoteUiState.ItemUiState(
                            name = formatDeviceName(it.name),
                            type = formatDeviceName(it.type),
                            count = formatNumber(it.count),
                            lastUsedDate = formatDate(it.lastUsedDate),
                        )
                    },
                )
            } catch (e: Exception) {
                e.printStackTrace()
                RemoteUiState()
            }
        }.flowOn(Dispatchers.IO).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = RemoteUiState(),
        )

    /**
     * 列表 Item 点击事件
     */
    fun itemClick(index: Int) {
        // An out-of-range index returns without navigating; the index refers to devices, which
        // uiState mirrors row for row.
        val item = devices.value.getOrNull(index) ?: return
        navController.run {
            // The name and last-modify date are percent-encoded with Uri.encode before going to
            // the detail destination; deviceId is passed unencoded.
            navigate(
                Nav.Download.Remote.detail(
                    item.deviceId,
                    Uri.encode(item.name),
                    Uri.encode(item.lastModifyDate),
                )
            )
        }
    }

    /**
     * 导航
     */
    fun onNavigation() {
        navController.run {
            popBackStack()
        }
    }
}
