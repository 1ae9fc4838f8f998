/*
 * Builds the Bluetooth preferences screen state by combining the manager's allow flag, a stored
 * expiry timestamp in milliseconds and a clock value that a main-looper handler refreshes every
 * second. From these it picks the shown option, a warning carrying the formatted expiry, and the
 * seconds remaining while the expiry is still ahead. onSelect writes a choice and then refreshes
 * the clock so the state is recomputed at once, and onCleared stops the ticking.
 */
package hk.norrezo.feature.setting.bluetooth

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.audio.utils.ExternalControlSettingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.constant.ExternalControlSetting
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

@HiltViewModel
public class BluetoothPreferencesViewModel @Inject constructor(
    private val navController: NavControllerProvider,
    private val externalControlSettingManager: ExternalControlSettingManager,
) : ViewModel() {
    private val current: MutableStateFlow<Date> = MutableStateFlow(Calendar.getInstance().time)

    public val uiState: StateFlow<BluetoothPreferencesUiState> = combine(
        externalControlSettingManager.allowExternalDevicesToStartPlayback.flow,
        externalControlSettingManager.externalControlSettingTimePreferences.flow,
        current,
    ) { allow, expired, current ->
        val value = Date(expired)
        // Enable is shown while external devices are allowed or the expiry is still in the future;
        // only when both are false is Disable30Minutes chosen.
        val option = if (allow || current.before(value)) {
            ExternalControlSetting.Enable
        } else {
            ExternalControlSetting.Disable30Minutes
        }

        // countDown is the whole seconds left, truncated by integer division: an expiry 90,500 ms
        // ahead gives 90.
        BluetoothPreferencesUiState(
            option = option,
            warning = if (current.before(value)) {
                BluetoothPreferencesUiState.Warning.AllowPlayback(formatDate(value))
            } else {
                BluetoothPreferencesUiState.Warning.None
            },
            countDown = if (current.before(value)) {
                (value.time - current.time).div(1000)
            } else {
                // There is no countdown once the clock has reached or passed the expiry, because
                // before() is false when the two times are equal.
                null
            },
        )
    }
        .distinctUntilChanged()
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, BluetoothPreferencesUiState())

    /**
     * Posting to the main looper makes every tick run on the main thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    // Ticks the current time every second so the countdown stays up to date
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            current.value = Calendar.getInstance().time
            // Reposting itself makes a one-second loop that keeps running until onCleared removes
            // it.
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * This block must stay after handler and runnable, because property initializers and init
     * blocks run in declaration order.
     */
    init {
        handler.postDelayed(runnable, 1000)
    }

    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacks(runnable)
    }

    public fun onNavigation() {
        navController.run { popBackStack() }
    }

    public fun onSelect(option: ExternalControlSetting) {
        viewModelScope.launch {
            externalControlSettingManager.update(option)
            // Setting the clock after the update makes combine emit again with a fresh time
            // instead of waiting for the next tick.
            current.value = Calendar.getInstance().time
        }
    }

    /**
     * Returns "n/a" when the date is null or formatting throws, and uses a fixed Locale.US
     * pattern.
     */
    private fun formatDate(date: Date?): String {
        return try {
            requireNotNull(date)
            val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            fmt.format(date)
        } catch (e: Exception) {
            "n/a"
        }
    }
}
