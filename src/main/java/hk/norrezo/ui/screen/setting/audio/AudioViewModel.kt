/*
 * Backs the audio streaming settings screen, with separate Wi-Fi and mobile sections. Each
 * section's three stored preferences (quality, studio master, up-sample) are merged into a picker
 * state, and the two picker states are merged into the single uiState the screen observes. User
 * actions only write through the matching preferences manager; the new values come back to the
 * screen through those same flows, not by setting state here. A quality change may also trigger
 * changeQuality, but only when the device's active network matches the section that was edited.
 */
package hk.norrezo.ui.screen.setting.audio

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.ext.isAllow24BitPlayback
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.ui.audio.AudioQualityPickerUiState
import hk.norrezo.domain.account.upgrade.Upgrade24bitUseCase
import hk.norrezo.feature.analytics.logUserProperty
import hk.norrezo.feature.setting.audio.MobileStreamingPreferencesManager
import hk.norrezo.feature.setting.audio.WifiStreamingPreferencesManager
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class AudioViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val wifiStreamingPreferencesManager: WifiStreamingPreferencesManager,
    private val mobileStreamingPreferencesManager: MobileStreamingPreferencesManager,
    private val sessionManager: SessionManagerProvider,
    private val upgrade24bitUseCase: Upgrade24bitUseCase,
) : BaseViewModel(applicationContext) {

    /**
     * Lazy, so the system service is looked up only when a quality change first needs to check the
     * active network.
     */
    private val connectivityManager by lazy {
        applicationContext.systemConnectivityManager
    }

    /**
     * combine emits nothing until each of the three flows has emitted at least once, then re-emits
     * on any change. The stored integer is turned back into an AudioQuality via fromInt.
     */
    private val wifiStreamingQualityPickerUiState = combine(
        wifiStreamingPreferencesManager.qualityFlow,
        wifiStreamingPreferencesManager.preferStudioMasterFlow,
        wifiStreamingPreferencesManager.preferUpSampleFlow,
    ) { flacBitRate, preferStudioMaster, preferUpSample ->
        AudioQualityPickerUiState(
            quality = AudioQuality.fromInt(flacBitRate),
            isStudioMaster = preferStudioMaster,
            isUpSample = preferUpSample,
        )
    }

    private val mobileStreamingQualityPickerUiState = combine(
        mobileStreamingPreferencesManager.qualityFlow,
        mobileStreamingPreferencesManager.preferStudioMasterFlow,
        mobileStreamingPreferencesManager.preferUpSampleFlow,
    ) { flacBitRate, preferStudioMaster, preferUpSample ->
        AudioQualityPickerUiState(
            quality = AudioQuality.fromInt(flacBitRate),
            isStudioMaster = preferStudioMaster,
            isUpSample = preferUpSample,
        )
    }

    /**
     * flowOn moves the upstream preference reads onto the IO dispatcher. Lazily starts collecting
     * on the first subscriber and keeps going until viewModelScope is cancelled. Until both
     * pickers have emitted, the screen sees the default AudioUiState().
     */
    val uiState = combine(
        wifiStreamingQualityPickerUiState,
        mobileStreamingQualityPickerUiState,
    ) { wifiStreamingQuality, mobileStreamingQuality ->
        AudioUiState(
            wifiStreamingQualityPicker = wifiStreamingQuality,
            mobileStreamingQualityPicker = mobileStreamingQuality,
        )
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, AudioUiState())

    fun onWifiStreamingSelect(quality: AudioQuality) {
        viewModelScope.launch {
            // The manager receives three lambdas: a membership check for 24-bit playback, the
            // upsell use case, and a block that logs the chosen quality and may notify the player.
            // When and whether each one runs is decided inside updateQuality.
            wifiStreamingPreferencesManager.updateQuality(
                quality = quality,
                allow24bitPlayback = { sessionManager.membershipType().isAllow24BitPlayback() },
                upsell = { upgrade24bitUseCase() },
                block = {
                    // 更新用户属性
                    logUserProperty("streaming_quality_wifi", quality.string)
                    notifyPlayerIfWifi()
                }
            )
        }
    }

    /**
     * Only persists the flag; the toggle's new state reaches the screen through
     * preferStudioMasterFlow feeding uiState.
     */
    fun onWifiStreamingStudioMasterCheckedChange(checked: Boolean) {
        viewModelScope.launch {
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
            // Same flow as the Wi-Fi path, but logged under the mobile property name and gated on
            // a cellular network instead.
            mobileStreamingPreferencesManager.updateQuality(
                quality = quality,
                allow24bitPlayback = { sessionManager.membershipType().isAllow24BitPlayback() },
                upsell = { upgrade24bitUseCase() },
                block = {
                    // 更新用户属性
                    logUserProperty("streaming_quality_mobile", quality.string)
                    notifyPlayerIfMobile()
                }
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

    /**
     * Returns quietly when there is no active network or its capabilities are null. Ethernet is
     * treated like Wi-Fi here, so editing the Wi-Fi quality while on a wired connection also calls
     * changeQuality.
     */
    private fun notifyPlayerIfWifi() {
        val caps =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        ) {
            changeQuality()
        }
    }

    private fun notifyPlayerIfMobile() {
        val caps =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return
        // Only a cellular transport counts here. On Wi-Fi the new mobile setting is saved, but the
        // player is not told about it.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            changeQuality()
        }
    }

    companion object {
        /**
         * Private extension kept in the companion so it is visible only inside this class. It
         * casts the system service to ConnectivityManager.
         */
        private val Context.systemConnectivityManager get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
}
