/*
 * Backs an audio settings screen where streaming quality is chosen separately for Wi-Fi and for
 * mobile data. For each network type, the manager's quality, studio-master and up-sample flows are
 * combined into an AudioQualityPickerUiState. The two picker states are then combined into one
 * AudioUiState, exposed as a StateFlow. Handlers write changes through the matching preferences
 * manager in viewModelScope, and the UI sees them when the flows emit again. Quality changes pass
 * callbacks to the manager, and the success callback logs the choice and nudges the player only if
 * the active network matches the setting that changed.
 */
package hk.norrezo.feature.setting.audio

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.ext.isAllow24BitPlayback
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.ui.audio.AudioQualityPickerUiState
import hk.norrezo.feature.analytics.logUserProperty
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
internal class AudioViewModel
@Inject
constructor(
    @param:ApplicationContext
    applicationContext: Context,
    private val navController: NavControllerProvider,
    private val wifiStreamingPreferencesManager: WifiStreamingPreferencesManager,
    private val mobileStreamingPreferencesManager: MobileStreamingPreferencesManager,
    private val sessionManager: SessionManagerProvider,
    private val actionDispatcher: ActionDispatcher,
) : MediaSessionViewModel(applicationContext) {

    // Lazy, so the system service is looked up only when a network check first runs.
    private val connectivityManager by lazy {
        applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private val wifiStreamingQualityPickerUiState = combine(
        wifiStreamingPreferencesManager.qualityFlow,
        wifiStreamingPreferencesManager.preferStudioMasterFlow,
        wifiStreamingPreferencesManager.preferUpSampleFlow,
    ) { quality, preferStudioMaster, preferUpSample ->
        AudioQualityPickerUiState(
            AudioQuality.fromInt(quality),
            preferStudioMaster,
            preferUpSample,
        )
    }

    private val mobileStreamingQualityPickerUiState = combine(
        mobileStreamingPreferencesManager.qualityFlow,
        mobileStreamingPreferencesManager.preferStudioMasterFlow,
        mobileStreamingPreferencesManager.preferUpSampleFlow,
    ) { quality, preferStudioMaster, preferUpSample ->
        AudioQualityPickerUiState(
            AudioQuality.fromInt(quality),
            preferStudioMaster,
            preferUpSample,
        )
    }

    // combine emits only once both picker states have emitted, so AudioUiState() is shown until
    // then. SharingStarted.Lazily starts collection at the first subscriber and keeps it running
    // for the life of viewModelScope. flowOn moves the upstream preference reads onto
    // Dispatchers.IO.
    val uiState = combine(
        wifiStreamingQualityPickerUiState,
        mobileStreamingQualityPickerUiState,
    ) { wifiStreamingQualityPickerUiState, mobileStreamingQualityPickerUiState ->
        return@combine AudioUiState(
            wifiStreamingQualityPickerUiState,
            mobileStreamingQualityPickerUiState,
        )
    }
        .flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            AudioUiState(),
        )

    fun notifyPlayerIfWifi() {
        // When the capabilities come back null, the method returns without touching the player.
        val actNw = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return
        // Ethernet counts as Wi-Fi here, so a wired connection also applies the Wi-Fi setting to
        // current playback.
        val isWifi = actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        if (isWifi) changeQuality()
    }

    fun notifyPlayerIfMobile() {
        val actNw = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return
        // Only the cellular transport counts, so a Wi-Fi or Ethernet connection skips the player
        // update for a mobile setting change.
        val isMobile = actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        if (isMobile) changeQuality()
    }

    fun onNavigation() {
        // Leaves the screen by popping one entry off the back stack.
        navController.run { popBackStack() }
    }

    fun onWifiStreamingSelect(quality: AudioQuality) {
        viewModelScope.launch {
            // The lambdas supply a 24-bit membership check, an upsell action and a follow-up;
            // updateQuality decides which of them runs and when.
            wifiStreamingPreferencesManager.updateQuality(
                quality,
                { isAllow24BitPlayback(sessionManager.membershipType()) },
                { actionDispatcher.execute(Action.Upsell.Upgrade24bit()) },
                {
                    // Logs the chosen quality's string under the Wi-Fi key, then updates the
                    // player only on Wi-Fi or Ethernet. For example, picking a Wi-Fi quality while
                    // on cellular saves it without changing current playback.
                    logUserProperty("streaming_quality_wifi", quality.string)
                    notifyPlayerIfWifi()
                },
            )
        }
    }

    fun onWifiStreamingStudioMasterCheckedChange(checked: Boolean) {
        viewModelScope.launch {
            // The toggles are stored with no membership check and no player notification; the
            // screen updates through uiState.
            wifiStreamingPreferencesManager.updateStudioMaster(checked)
        }
    }

    fun onWifiStreamingUpSampleCheckedChange(checked: Boolean) {
        viewModelScope.launch {
            wifiStreamingPreferencesManager.updateUpSample(checked)
        }
    }

    fun onMobileStreamingSelect(quality: AudioQuality) {
        viewModelScope.launch {
            mobileStreamingPreferencesManager.updateQuality(
                quality,
                { isAllow24BitPlayback(sessionManager.membershipType()) },
                { actionDispatcher.execute(Action.Upsell.Upgrade24bit()) },
                {
                    // Mirrors the Wi-Fi path, with the mobile key and a player update only on a
                    // cellular connection.
                    logUserProperty("streaming_quality_mobile", quality.string)
                    notifyPlayerIfMobile()
                },
            )
        }
    }

    fun onMobileStreamingStudioMasterCheckedChange(checked: Boolean) {
        viewModelScope.launch {
            mobileStreamingPreferencesManager.updateStudioMaster(checked)
        }
    }

    fun onMobileStreamingUpSampleCheckedChange(checked: Boolean) {
        viewModelScope.launch {
            mobileStreamingPreferencesManager.updateUpSample(checked)
        }
    }
}
