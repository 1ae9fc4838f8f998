/*
 * Exposes the video quality from VideoQualityUseCase as UI state and lets the settings screen
 * change it. The use case's flow is mapped into VideoUiState, and switchQuality writes through the
 * same use case.
 */
package hk.norrezo.ui.screen.setting.video

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.constant.VideoQuality
import hk.norrezo.domain.setting.VideoQualityUseCase
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class VideoViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val videoQualityUseCase: VideoQualityUseCase,
) : BaseViewModel(applicationContext) {

    /**
     * Collection starts at the first subscriber and then lasts as long as viewModelScope, with a
     * null quality until the first emission.
     */
    val uiState: StateFlow<VideoUiState> = videoQualityUseCase().map {
        VideoUiState(it)
    }.stateIn(viewModelScope, SharingStarted.Lazily, VideoUiState())

    fun switchQuality(quality: VideoQuality) {
        viewModelScope.launch {
            videoQualityUseCase.update(quality)
            // This runs only after update returns, within the same coroutine.
            changeQuality()
        }
    }
}
