/*
 * Exposes the playlist download filter settings to the UI as one state and writes changes back to
 * them. The three flows from PlaylistFilter are merged into a single PlaylistFilterUiState, and
 * each setter writes one flag through the filter's matching preference. The screen therefore sees
 * a change only when the filter's flows emit it.
 */
package hk.norrezo.feature.filter.download.playlist

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class PlaylistFilterViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
) : ViewModel() {

    /**
     * Built from the application context, so the filter outlives any single screen that uses this
     * model.
     */
    private val filter = PlaylistFilter(applicationContext)

    /**
     * Lazily starts collecting on the first subscriber and keeps going until viewModelScope ends,
     * so the all-false default shows until the first combined emission.
     */
    val uiState: StateFlow<PlaylistFilterUiState> = combine(
        filter.autoDownloadOnlyFlow,
        filter.albumOnlyFlow,
        filter.playlistOnlyFlow,
    ) { autoDownloadOnly, albumOnly, playlistOnly ->
        PlaylistFilterUiState(
            autoDownloadOnly = autoDownloadOnly,
            albumOnly = albumOnly,
            playlistOnly = playlistOnly,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = PlaylistFilterUiState(),
    )

    /**
     * Only writes the stored value; uiState picks it up through albumOnlyFlow.
     */
    fun albumOnly(enable: Boolean) {
        filter.albumOnly.set(enable)
    }

    fun autoDownloadOnly(enable: Boolean) {
        filter.autoDownloadOnly.set(enable)
    }

    fun playlistOnly(enable: Boolean) {
        filter.playlistOnly.set(enable)
    }
}
