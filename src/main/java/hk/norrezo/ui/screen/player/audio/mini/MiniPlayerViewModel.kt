/*
 * Builds the mini player's state from a media controller connection managed by
 * MediaSessionViewModel. The current item and playing flows come from that base class. Whether a
 * following item exists is tracked here. It is refreshed when the controller becomes ready and on
 * each item transition. All three are combined into one StateFlow for the screen.
 */
package hk.norrezo.ui.screen.player.audio.mini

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
     * Starts false until a controller reports whether a following item exists.
     */
    private val enableNext = MutableStateFlow(false)

    /**
     * combine waits until every source has emitted once. Lazily starts on the first subscriber and
     * then runs for the view model's lifetime, with the default state shown until then.
     */
    val uiState: StateFlow<MiniPlayerUiState> =
        combine(
            mediaItem,
            playing,
            enableNext
        ) { item, playing, next ->
            MiniPlayerUiState(
                title = item.title(),
                subtitle = item.subtitle(),
                thumbnail = item.artworkUri(),
                enablePause = playing,
                enableNext = next
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            MiniPlayerUiState()
        )

    override fun onMediaControllerReady(mediaController: MediaController) {
        enableNext.value = mediaController.hasNextMediaItem()
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        // A new current item can change whether another follows; moving onto the last queued item,
        // for example, sets this to false.
        mediaController {
            enableNext.value = it.hasNextMediaItem()
        }
    }
}
