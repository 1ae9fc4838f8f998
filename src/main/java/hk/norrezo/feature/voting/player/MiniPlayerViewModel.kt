/*
 * Turns the inherited media session flows into mini player UI state. The current item and playing
 * flag come from the base class. Whether a next item exists is tracked here, set when the
 * controller is ready and refreshed on each item transition.
 */
package hk.norrezo.feature.voting.player

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import com.ralvolin.moov.audio.utils.artworkUri
import com.ralvolin.moov.audio.utils.subtitle
import com.ralvolin.moov.audio.utils.title
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class MiniPlayerViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
) : MediaSessionViewModel(applicationContext) {

    /**
     * Starts false, so skip stays disabled until the controller is ready.
     */
    private val enableNext = MutableStateFlow(false)

    /**
     * combine emits only after all three flows have emitted, then again on any change; the playing
     * flag becomes enablePause.
     */
    val uiState: StateFlow<MiniPlayerUiState> = combine(
        mediaItem,
        playing,
        enableNext,
    ) { mediaItem, enablePause, enableNext ->
        MiniPlayerUiState(
            title = mediaItem!!.title(),
            subtitle = mediaItem.subtitle(),
            thumbnail = mediaItem.artworkUri(),
            enablePause = enablePause,
            enableNext = enableNext,
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, MiniPlayerUiState())

    override fun onMediaControllerReady(mediaController: MediaController) {
        enableNext.value = mediaController.hasNextMediaItem()
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // The base handling runs first. Then the next-item flag is read again, since a new current
        // item can change what follows it.
        super.onMediaItemTransition(mediaItem, reason)
        mediaController {
            enableNext.value = it.hasNextMediaItem()
        }
    }

}
