package hk.norrezo.ui.screen.setting.download

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.ext.isAllow24BitPlayback
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.ui.audio.AudioQualityPickerUiState
import hk.norrezo.domain.account.upgrade.Upgrade24bitUseCase
import hk.norrezo.feature.analytics.logUserProperty
import hk.norrezo.feature.setting.DownloadPreferencesManager
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class DownloadViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val downloadPreferencesManager: DownloadPreferencesManager,
    private val sessionManager: SessionManagerProvider,
    private val upgrade24bitUseCase: Upgrade24bitUseCase,
) : BaseViewModel(applicationContext) {

    /**
     * Emits only after all four preference flows have produced a value; until then the default
     * state is shown.
     */
    internal val uiState: StateFlow<DownloadUiState> = combine(
        downloadPreferencesManager.wifiDownloadOnlyFlow,
        downloadPreferencesManager.qualityFlow,
        downloadPreferencesManager.preferStudioMasterFlow,
        downloadPreferencesManager.preferUpSampleFlow,
    ) { wifiDownloadOnly, quality, preferStudioMaster, preferUpSample ->
        DownloadUiState(
            wifiDownloadOnly = wifiDownloadOnly,
            audioQualityPicker = AudioQualityPickerUiState(
                quality = AudioQuality.fromInt(quality),
                isStudioMaster = preferStudioMaster,
                isUpSample = preferUpSample,
            ),
        )
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, DownloadUiState())

    fun onSelect(quality: AudioQuality) {
        viewModelScope.launch {
            downloadPreferencesManager.updateQuality(
                quality = quality,
                allow24bitPlayback = { sessionManager.membershipType().isAllow24BitPlayback() },
                upsell = { upgrade24bitUseCase() },
                block = { logUserProperty("download_quality", quality.string) },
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
}
