/*
 * Builds the Bluetooth preferences screen state by combining two stored external-control settings
 * with a clock value held in `current`. A main-looper handler refreshes that clock every second,
 * so the countdown to the stored time keeps moving. `onSelect` writes the chosen option and then
 * refreshes the clock at once. `onCleared` stops the ticking.
 */
package hk.norrezo.ui.screen.setting.bluetooth

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.audio.utils.ExternalControlSettingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.constant.ExternalControlSetting
import hk.norrezo.ui.screen.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class BluetoothPreferencesViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val externalControlSettingManager: ExternalControlSettingManager,
) : BaseViewModel(applicationContext) {

    /**
     * Seeded with the time of construction; only the runnable and `onSelect` replace it, and each
     * replacement recomputes `uiState`.
     */
    private val current: MutableStateFlow<Date> = MutableStateFlow(Calendar.getInstance().time)

    val uiState: StateFlow<BluetoothPreferencesUiState> =
        combine(
            externalControlSettingManager.allowExternalDevicesToStartPlayback.flow,
            externalControlSettingManager.externalControlSettingTimePreferences.flow,
            current
        ) { allowExternalDevicesToStartPlayback, timePreferenceMillis, current ->
            val time = Date(timePreferenceMillis)
            // The stored time is still ahead of now
            val isBefore = current.before(time)
            // Example: if the stored time is 90,500 ms ahead, `isBefore` is true, so the option is
            // Enable, the warning carries the formatted time, and `remaining` is 90 (integer
            // division drops the 500 ms). Once that time has passed, the option is
            // Disable30Minutes only if playback is not allowed.
            BluetoothPreferencesUiState(
                option = if (!allowExternalDevicesToStartPlayback && !isBefore) ExternalControlSetting.Disable30Minutes else ExternalControlSetting.Enable,
                warning = if (isBefore) BluetoothPreferencesUiState.Warning.AllowPlayback(time.formatDate()) else BluetoothPreferencesUiState.Warning.None,
                remaining = if (isBefore) (time.time - current.time) / 1000 else null
            )
        }.distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = BluetoothPreferencesUiState()
            )

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself after each run, so it ticks once a second on the main thread until
     * `onCleared` removes it.
     */
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            current.value = Calendar.getInstance().time
            handler.postDelayed(this, 1000)
        }
    }

    init {
        handler.postDelayed(runnable, 1000)
    }

    /**
     * A null receiver makes `requireNotNull` throw, and the catch turns that into "n/a".
     */
    private fun Date?.formatDate(): String = try {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(requireNotNull(this))
    } catch (e: Exception) {
        "n/a"
    }

    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacks(runnable)
    }

    fun onSelect(option: ExternalControlSetting) {
        viewModelScope.launch {
            externalControlSettingManager.update(option)
            // Refreshing the clock makes the state recompute against the new setting right away
            // instead of on the next tick.
            current.value = Calendar.getInstance().time
        }
    }
}
