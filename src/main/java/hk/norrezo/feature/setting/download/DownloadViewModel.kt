/*
 * Turns download settings screen events into preference updates and exposes the stored preferences
 * as one UI state. Each handler launches a coroutine in viewModelScope and passes the value to
 * DownloadPreferencesManager. The screen sees a change only when the manager's four flows emit and
 * uiState recombines them. Quality selection also passes callbacks for the entitlement check, the
 * upsell and analytics.
 */
package hk.norrezo.feature.setting.download

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.ext.isAllow24BitPlayback
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.ui.audio.AudioQualityPickerUiState
import hk.norrezo.feature.analytics.logUserProperty
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class DownloadViewModel @Inject constructor(
    private val navController: NavControllerProvider,
    private val downloadPreferencesManager: DownloadPreferencesManager,
    private val sessionManager: SessionManagerProvider,
    private val actionDispatcher: ActionDispatcher,
) : ViewModel() {

    /**
     * Launching in viewModelScope cancels the update if the ViewModel is cleared first; whether
     * each lambda runs is decided inside updateQuality.
     */
    fun onSelect(quality: AudioQuality) {
        viewModelScope.launch {
            // Callbacks: 24-bit entitlement check, upsell on denial, analytics on change
            downloadPreferencesManager.updateQuality(
                quality,
                {
                    // Membership is read when the lambda is called, not when onSelect runs, so a
                    // changed membership applies to the next selection.
                    sessionManager.membershipType().isAllow24BitPlayback()
                },
                {
                    actionDispatcher.execute(Action.Upsell.Upgrade24bit())
                },
                {
                    // Logs the quality passed to onSelect, not a value read back from stored
                    // preferences.
                    logUserProperty("download_quality", quality.getString())
                },
            )
        }
    }

    fun onStudioMasterCheckedChange(checked: Boolean) {
        viewModelScope.launch {
            downloadPreferencesManager.updateStudioMaster(checked)
        }
    }

    fun onUpSampleCheckedChange(checked: Boolean) {
        viewModelScope.launch {
            downloadPreferencesManager.updateUpSample(checked)
        }
    }

    fun onWifiDownloadOnlyChange(checked: Boolean) {
        viewModelScope.launch {
            downloadPreferencesManager.updateWifiDownloadOnly(checked)
        }
    }

    fun onNavigation() {
        navController.run { popBackStack() }
    }

    /**
     * SharingStarted.Lazily begins collecting at the first subscriber and keeps collecting until
     * viewModelScope ends. Until every one of the four flows has emitted once, collectors see the
     * default DownloadUiState, where wifiDownloadOnly is false. The stored quality Int is
     * converted with AudioQuality.fromInt on each emission.
     */
    val uiState: StateFlow<DownloadUiState> = combine(
        downloadPreferencesManager.wifiDownloadOnlyFlow,
        downloadPreferencesManager.qualityFlow,
        downloadPreferencesManager.preferStudioMasterFlow,
        downloadPreferencesManager.preferUpSampleFlow,
    ) { wifiDownloadOnly, quality, preferStudioMaster, preferUpSample ->
        DownloadUiState(
            wifiDownloadOnly = wifiDownloadOnly,
            audioQualityPicker = AudioQualityPickerUiState(
                AudioQuality.fromInt(quality),
                preferStudioMaster,
                preferUpSample,
            ),
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = DownloadUiState(),
    )
}
