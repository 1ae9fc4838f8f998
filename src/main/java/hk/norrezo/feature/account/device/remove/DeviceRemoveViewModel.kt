/*
 * Drives a screen where the user removes registered devices before going on. The fetched device
 * list, null until the first load succeeds, is combined with the dialog state into one UI state.
 * remove deletes by position in the shown list, then closes the dialog, reloads, and passes the
 * device's name to the caller on the main thread. back clears the user and routes to login, while
 * next routes on a flag of the current user.
 */
package hk.norrezo.feature.account.device.remove

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.DeviceMappingResponse
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.data.account.DeviceRepository
import hk.norrezo.core.model.User
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.account.device.component.DeviceListItemUiState
import hk.norrezo.feature.account.device.ext.formatDeviceName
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
    private val actionDispatcher: ActionDispatcher,
) : ViewModel() {

  /**
   * Null means not yet loaded, so the page shows Loading; a failed fetch leaves it unchanged.
   */
  private val source = MutableStateFlow<List<DeviceMappingResponse.Device>?>(null)
  private val dialogUiState = MutableStateFlow<DeviceRemoveUiState.DialogUiState>(DeviceRemoveUiState.DialogUiState.None)

  val uiState: StateFlow<DeviceRemoveUiState> by lazy {
    // hasSpace is true below three devices: two fetched gives true, three gives false. It counts
    // every fetched device, including ones left out of the list.
    combine(
      source,
      dialogUiState,
    ) { source, dialogUiState ->
      DeviceRemoveUiState(
        pageUiState = when (source) {
          null -> LoadUiState.Loading
          else -> LoadUiState.Success
        },
        dialogUiState = dialogUiState,
        hasSpace = (source?.size ?: 0) < 3,
        devices = source?.mapNotNull { it.toItemUiState() } ?: emptyList()
      )
    }.stateIn(
      scope = viewModelScope,
      started = SharingStarted.Lazily,
      initialValue = DeviceRemoveUiState()
    )
  }

  fun back() {
    // The user is reset to ZERO_USER before routing back to login.
    sessionManager.updateUser(User.ZERO_USER)
    actionDispatcher.execute(Action.Route("session/login", "deviceRemove", true))
  }

  fun dialog(state: DeviceRemoveUiState.DialogUiState) {
    dialogUiState.value = state
  }

  fun fetch() {
    viewModelScope.launch {
      try {
        // The !! turns a null result into an exception caught below, so the list stays as it was.
        source.value = deviceRepository.all()!!
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  fun next() {
    // The == true check treats a null flag as false, which leads to LoginSuccess.
    if (sessionManager.user().allowRestoreDownload == true) {
      actionDispatcher.execute(Action.Route("restoreMain", "deviceRemove", true))
    } else {
      actionDispatcher.execute(Action.LoginSuccess)
    }
  }

  fun remove(position: Int, block: (String) -> Unit) {
    viewModelScope.launch(Dispatchers.IO) {
      try {
        // delete device
        val device = shownDevices(source.value!!)[position]
        // The position indexes the filtered list so it matches the rows on screen: if the second
        // of three devices fails to map, position 1 is the third device.
        try {
          deviceRepository.remove(device.deviceId)
        } catch (e: Exception) {
          e.printStackTrace()
        } finally {
          // update ui
          dialogUiState.value = DeviceRemoveUiState.DialogUiState.None
          // This runs whether or not the removal threw, so the dialog closes, the list reloads and
          // the callback still gets the name.
          fetch()
          // pass the removed device's name back on the main thread
          withContext(Dispatchers.Main) {
            block.invoke(device.deviceName.formatDeviceName())
          }
        }
      } catch (e: Exception) {
        // A null list or an out-of-range position ends here, with nothing removed and no callback.
        e.printStackTrace()
      }
    }
  }

  /** The devices that format successfully, in the same order as the shown list. */
  private fun shownDevices(devices: List<DeviceMappingResponse.Device>) = devices.filter { it.toItemUiState() != null }

  /** The row a device shows as, or null when it fails to map and is left out of the list. */
  private fun DeviceMappingResponse.Device.toItemUiState(): DeviceListItemUiState? = try {
    // A lastUpdateDate shorter than ten characters makes substring throw, which drops the row.
    DeviceListItemUiState(
      deviceName = deviceName.formatDeviceName(),
      model = model.formatDeviceName(),
      lastTime = lastUpdateDate.substring(0, 10),
      tracksCount = watchDeviceList.size,
      removable = true
    )
  } catch (e: Exception) {
    e.printStackTrace()
    null
  }

}
