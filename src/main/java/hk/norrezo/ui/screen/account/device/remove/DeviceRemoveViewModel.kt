/*
 * Backs the screen where a user removes registered devices before continuing. fetch loads the
 * devices into source, and uiState combines that list with the current dialog state, turning each
 * device into a row and dropping those that fail to map. remove deletes the device at a shown
 * position, then closes the dialog, reloads the list and passes the removed name to a callback on
 * the main thread. next and back leave the screen: to restore, into the login-success flow, or
 * back to login with the session user reset.
 */
package hk.norrezo.ui.screen.account.device.remove

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.DeviceMappingResponse.Device
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.data.account.DeviceRepository
import hk.norrezo.core.model.User
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.domain.account.LoginSuccessUseCase
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.account.device.component.DeviceListItemUiState
import hk.norrezo.ui.screen.account.device.ext.formatDeviceName
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DeviceRemoveViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val deviceRepository: DeviceRepository,
    private val sessionManager: SessionManagerProvider,
    private val loginSuccessUseCase: LoginSuccessUseCase,
    private val navController: NavControllerProvider,
) : ViewModel() {
    /**
     * Null means the list has not loaded yet, which uiState shows as Loading.
     */
    private val source = MutableStateFlow<List<Device>?>(null)
    private val dialogUiState = MutableStateFlow<DeviceRemoveUiState.DialogUiState>(DeviceRemoveUiState.DialogUiState.None)

    /**
     * 待清除裝置列表狀態
     */
    val uiState: StateFlow<DeviceRemoveUiState> by lazy {
        // stateIn with Lazily starts collecting on the first subscriber and holds the default
        // DeviceRemoveUiState() until then.
        combine(
            source,
            dialogUiState,
        ) { source: List<Device>?, dialogUiState: DeviceRemoveUiState.DialogUiState ->
            val uiState = if (source == null) LoadUiState.Loading else LoadUiState.Success
            // Example: 2 devices gives 2 < 3, so true, and 3 devices gives false. Null counts as
            // 0, so this is true while loading.
            val hideNav = (source?.size ?: 0) < 3
            val list = source?.mapNotNull { it.toItemUiState() } ?: emptyList()
            DeviceRemoveUiState(uiState, dialogUiState, hideNav, list)
        }.stateIn(viewModelScope, SharingStarted.Lazily, DeviceRemoveUiState())
    }

    /** The row a device shows as, or null when it fails to map and is left out of the list. */
    private fun Device.toItemUiState(): DeviceListItemUiState? = try {
        // substring(0, 10) throws when lastUpdateDate is shorter than 10 characters, which sends
        // the device to the catch and off the list.
        DeviceListItemUiState(
            text1 = deviceName.formatDeviceName(),
            text2 = model.formatDeviceName(),
            text3 = lastUpdateDate.substring(0, 10),
            watchConnectedCount = watchDeviceList.size,
            deleteButtonEnabled = true,
        )
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        null
    }

    fun dialog(uiState: DeviceRemoveUiState.DialogUiState) {
        dialogUiState.value = uiState
    }

    /**
     * Get devices
     */
    fun fetch() {
        viewModelScope.launch {
            try {
                // On failure source keeps its old value, so a first failed load leaves the screen
                // in Loading.
                source.value = deviceRepository.all()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 下一步
     */
    fun next() {
        val user = sessionManager.user()
        // Only true takes the restore route; false or null runs the login-success use case
        // instead.
        if (user.allowRestoreDownload == true) {
            navController {
                it.navigate(Route.Restore) {
                    // inclusive drops this screen from the back stack, so pressing back from
                    // restore does not return here.
                    popUpTo(Route.Account.RemoveDevice) { inclusive = true }
                }
            }
        } else {
            viewModelScope.launch {
                loginSuccessUseCase()
            }
        }
    }

    /**
     * 返回
     */
    fun back() {
        // The session user is reset to ZERO_USER before going back to login.
        sessionManager.updateUser(User.ZERO_USER)
        navController {
            it.navigate(Route.Account.Login) {
                popUpTo(Route.Account.RemoveDevice) { inclusive = true }
            }
        }
    }

    /**
     * Remove
     */
    fun remove(position: Int, block: (String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Throws when the list has not loaded yet or the position is out of range; the
                // outer catch swallows it, so no refresh runs and block is never called.
                // The position counts only the devices that are shown on screen.
                val device = source.value!!.filter { it.toItemUiState() != null }[position]
                try {
                    // A failed removal is only printed, so the finally below still closes the
                    // dialog and reloads.
                    deviceRepository.remove(device.deviceId)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                } finally {
                    // 清除異常，也要更新 list
                    dialogUiState.value = DeviceRemoveUiState.DialogUiState.None
                    // fetch starts its own coroutine, so block may run before the new list
                    // arrives.
                    fetch()
                    // block runs on the main thread with the formatted name, even when the removal
                    // failed.
                    withContext(Dispatchers.Main) {
                        block(device.deviceName.formatDeviceName())
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
