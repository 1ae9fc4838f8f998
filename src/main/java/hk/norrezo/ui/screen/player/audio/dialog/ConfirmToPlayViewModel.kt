/*
 * Backs a confirm-before-play screen: uiState exposes the name of the current Bluetooth media
 * route, and onPlay calls the external-control setting manager's postpone, starts playback, then
 * closes the screen. The other actions pop or replace the back stack through the shared
 * NavControllerProvider.
 */
package hk.norrezo.ui.screen.player.audio.dialog

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.mediarouter.media.MediaRouter
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import com.ralvolin.moov.audio.utils.ExternalControlSettingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.navigation.Route
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ConfirmToPlayViewModel @Inject constructor(
    @ApplicationContext
    private val applicationContext: Context,
    private val navController: NavControllerProvider,
    private val externalControlSettingManager: ExternalControlSettingManager
) : MediaSessionViewModel(applicationContext) {

    private lateinit var mediaRouter: MediaRouter

    init {
        try {
            mediaRouter = MediaRouter.getInstance(applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts only when first collected and emits once; collectors see an empty device name until
     * then, and a null Bluetooth route yields "Unknown Device".
     */
    val uiState: StateFlow<ConfirmToPlayUiState> = flow {
        val route = mediaRouter.bluetoothRoute
        val deviceName = route?.name?.toString() ?: "Unknown Device"
        emit(
            ConfirmToPlayUiState(deviceName)
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, ConfirmToPlayUiState(""))

    fun onDismiss() {
        navController.run { it.popBackStack() }
    }

    fun onPlay() {
        viewModelScope.launch {
            externalControlSettingManager.postpone()
            // Playback and dismissal run only after postpone returns, on the main thread without a
            // re-dispatch if already there; playback starts before the screen is popped.
            withContext(Dispatchers.Main.immediate) {
                play()
                onDismiss()
            }
        }
    }

    fun onUpdateSettings() {
        // popUpTo the same route with inclusive removes any existing Bluetooth settings entry, so
        // only one stays on the stack.
        navController.run { it.navigate(Route.Setting.Bluetooth) { popUpTo(Route.Setting.Bluetooth) { inclusive = true } } }
    }
}
