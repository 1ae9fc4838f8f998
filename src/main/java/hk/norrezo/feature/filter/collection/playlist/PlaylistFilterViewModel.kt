/*
 * Bridges PlaylistFilter to the UI for reading and writing its three settings. Reads merge the
 * filter's three flows into one PlaylistFilterUiState. Writes call set on the matching filter
 * property. A new value reaches uiState only when the filter's flow emits it again.
 */
package hk.norrezo.feature.filter.collection.playlist

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class PlaylistFilterViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
) : ViewModel() {
    private val filter = PlaylistFilter(applicationContext)

    /**
     * Collection starts on the first subscriber and runs until viewModelScope ends. combine waits
     * until all three flows have emitted, so until then collectors see the default state: sort 0
     * and both toggles off.
     */
    val uiState: StateFlow<PlaylistFilterUiState> = combine(
        filter.sortByFlow,
        filter.autoDownloadOnlyFlow,
        filter.userPlaylistOnlyFlow,
    ) { sortBy, autoDownloadOnly, userPlaylistOnly ->
        PlaylistFilterUiState(
            sortBy = sortBy,
            autoDownloadOnly = autoDownloadOnly,
            userPlaylistOnly = userPlaylistOnly,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = PlaylistFilterUiState(),
    )

    /**
     * These pass each filter flow through unchanged, for callers that need a single setting rather
     * than the combined state.
     */
    val autoDownloadOnly: Flow<Boolean>
        get() = filter.autoDownloadOnlyFlow

    val sortBy: Flow<Int>
        get() = filter.sortByFlow

    val userPlaylistOnly: Flow<Boolean>
        get() = filter.userPlaylistOnlyFlow

    fun autoDownloadOnly(enable: Boolean) {
        filter.autoDownloadOnly.set(enable)
    }

    fun sortBy(sortBy: Int) {
        filter.sortBy.set(sortBy)
    }

    fun userPlaylistOnly(enable: Boolean) {
        filter.userPlaylistOnly.set(enable)
    }
}
