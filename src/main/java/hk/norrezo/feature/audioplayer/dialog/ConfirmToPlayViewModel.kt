/*
 * Backs a dialog that asks the user to confirm playback. It exposes the name of the media router's
 * Bluetooth route as UI state. Its actions close the dialog, start playback through the inherited
 * play() and then close, or open the Bluetooth settings screen.
 */
package hk.norrezo.feature.audioplayer.dialog

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.mediarouter.media.MediaRouter
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import com.ralvolin.moov.audio.utils.ExternalControlSettingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.NavControllerProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class ConfirmToPlayViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val navController: NavControllerProvider,
    private val externalControlSettingManager: ExternalControlSettingManager
) : MediaSessionViewModel(applicationContext) {

    /**
     * Set once in init and read when uiState is first collected.
     */
    private lateinit var mediaRouter: MediaRouter

    init {
        try {
            mediaRouter = MediaRouter.getInstance(applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Emits one state and then completes. SharingStarted.Lazily defers the router read until the
     * first collector, and collectors see the empty name until then. A route without a name shows
     * as Unknown Device.
     */
    val uiState: StateFlow<ConfirmToPlayUiState> = flow {
        mediaRouter.run {
            val selectedRoute = bluetoothRoute
            emit(
                ConfirmToPlayUiState(
                    name = selectedRoute?.name ?: "Unknown Device",
                )
            )
        }
    }
        .stateIn(viewModelScope, SharingStarted.Lazily, ConfirmToPlayUiState(""))

    fun onDismiss() {
        navController.run {
            popBackStack()
        }
    }

    fun onPlay() {
        // postpone() finishes before play() starts, and play() runs before the dialog is popped,
        // with both calls on the main thread.
        viewModelScope.launch {
            externalControlSettingManager.postpone()
            withContext(Dispatchers.Main.immediate) {
                play()
                onDismiss()
            }
        }
    }

    fun onUpdateSettings() {
        navController.run {
            // popUpTo the same route with inclusive removes any earlier copy of the settings
            // screen, so repeated taps leave only one copy on the back stack.
            navigate("setting/bluetooth") {
                popUpTo("setting/bluetooth") { inclusive = true }
            }
        }
    }
}
