/*
 * Loads the account's download devices once, keeps a set of the devices the user has ticked, and
 * merges dialog state, device list and selections into one MainUiState stream for the screen. The
 * key built for each row carries the deviceId, and preview and select use that id to find the
 * device again in the loaded list. next() fetches the items of the selected devices. It then
 * either restores them and runs the login-success step, or, for large totals, sends the devices
 * and the overflow count to a select screen as URL-encoded JSON.
 */
package hk.norrezo.ui.screen.download.restore.main

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.ext.formatDeviceName
import hk.norrezo.core.common.ext.formatNumber
import hk.norrezo.core.data.collection.RestoreDownloadRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.download.restore.DownloadDevice
import hk.norrezo.core.model.download.restore.RestoreDownloadParams
import hk.norrezo.core.model.download.restore.RestoreSelectParams
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.domain.account.LoginSuccessUseCase
import hk.norrezo.domain.download.RestoreDownloadUseCase
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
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
    @ApplicationContext val applicationContext: Context,
    private val restoreDownloadRepository: RestoreDownloadRepository,
    private val restoreDownloadUseCase: RestoreDownloadUseCase,
    private val loginSuccessUseCase: LoginSuccessUseCase,
) : BaseViewModel(applicationContext) {

    private val dialogUiState = MutableStateFlow<DialogUiState>(DialogUiState.None)
    /**
     * Membership checks and toggling here rely on DownloadDevice equality against entries taken
     * from list.
     */
    private val selections = MutableStateFlow(setOf<DownloadDevice>())

    /**
     * Fetched once, on first collection. If the call throws, the error is only printed and nothing
     * is emitted, so the list stays empty with no retry.
     */
    private val list: StateFlow<List<DownloadDevice>> = flow {
        try {
            val resp = restoreDownloadRepository.listDevices()
            emit(resp.list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Rebuilt whenever the dialog, the device list or the selections change.
     */
    val uiState: StateFlow<MainUiState> = combine(
        dialogUiState,
        list,
        selections,
    ) { dialog, list, selections ->
        MainUiState(
            dialogUiState = dialog,
            selectedCount = selections.size,
            list = list.map {
                MainUiState.ListItemUiState(
                    checked = selections.contains(it),
                    key = Key("device", it.deviceId),
                    name = it.name.formatDeviceName(),
                    type = it.type.formatDeviceName(),
                    count = it.count.formatNumber(),
                    lastUsedDate = formatDate(it.lastUsedDate),
                )
            }
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, MainUiState())

    /**
     * A null date makes requireNotNull throw, which the catch turns into "n/a". A set date formats
     * in US locale, for example as 2024-03-05.
     */
    private fun formatDate(date: Date?): String {
        return try {
            requireNotNull(date)
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
        } catch (e: Exception) {
            "n/a"
        }
    }

    /**
     * Runs the login-success step without restoring anything.
     */
    fun complete() {
        viewModelScope.launch {
            loginSuccessUseCase()
        }
    }

    fun dialog(uiState: DialogUiState) {
        dialogUiState.value = uiState
    }

    /**
     * Any failure in listing or restoring is only printed, so the user stays on this screen with
     * the selections kept.
     */
    fun next() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val devices = selections.value.toList().toTypedArray()
                val resp = restoreDownloadRepository.listItems(devices, false)

                // More than 10000 items: let the user choose on the select screen instead of restoring directly
                val diff = resp.list.size - 10000
                // The limit is strict: exactly 10000 items still restores directly, and 10001
                // navigates with targetCount 1.
                if (diff > 0) {
                    // targetCount is the count over the limit. For example, 10250 items gives 250.
                    val params = RestoreSelectParams(
                        devices = devices,
                        targetCount = diff,
                    )
                    navigate(
                        Route.Restore.Select(
                            Uri.encode(Gson().toJson(params))
                        )
                    )
                    return@launch
                }

                // Each item keeps its quality flags and uses contentId as the id to restore.
                val list = resp.list.map {
                    RestoreDownloadParams(
                        downloadQuality = it.downloadQuality,
                        studioMaster = it.studioMaster,
                        upSample = it.upSample,
                        id = it.contentId,
                    )
                }
                restoreDownloadUseCase(list)
                // Runs only after restoreDownloadUseCase returns without throwing.
                loginSuccessUseCase()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun preview(key: Key) {
        // An id with no matching loaded device does nothing.
        list.value.find { it.deviceId == key.id }?.let { device ->
            navigate(Route.Restore.Preview(Uri.encode(Gson().toJson(device))))
        }
    }

    /**
     * Tapping a ticked device removes it, and tapping an unticked one adds it. A key with no
     * loaded device is ignored.
     */
    fun select(key: Key) {
        val device = list.value.find { it.deviceId == key.id } ?: return
        if (selections.value.contains(device)) {
            selections.value = selections.value.minus(device)
            return
        }
        selections.value = selections.value.plus(device)
    }
}
