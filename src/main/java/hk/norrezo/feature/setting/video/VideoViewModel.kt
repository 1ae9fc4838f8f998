/*
 * Keeps the saved video quality setting as screen state and lets the user change it. The
 * preference flow maps each stored int to a VideoUiState and is shared in viewModelScope, with a
 * default state until the first value arrives. switchQuality logs the choice, stores it and then
 * calls changeQuality from MediaSessionViewModel.
 */
package hk.norrezo.feature.setting.video

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.constant.VideoQuality
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.video.VideoQualityPreference
import hk.norrezo.feature.analytics.logUserProperty
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class VideoViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    preferencesRepository: PreferencesRepository,
    private val navController: NavControllerProvider,
) : MediaSessionViewModel(applicationContext) {
    internal val videoQualityPreference = VideoQualityPreference(preferencesRepository)
    val uiState: StateFlow<VideoUiState> = videoQualityPreference
        .flow.map { VideoUiState(VideoQuality.fromInt(it)) }
        .stateIn(viewModelScope, SharingStarted.Lazily, VideoUiState())

    fun onNavigation() {
        navController.run { it.popBackStack() }
    }

    fun switchQuality(quality: VideoQuality) {
        viewModelScope.launch {
            // These steps run in order inside one coroutine, so the preference is written before
            // changeQuality is called.
            logUserProperty("video_quality", quality.string)
            videoQualityPreference.edit(quality.value)
            changeQuality()
        }
    }
}
