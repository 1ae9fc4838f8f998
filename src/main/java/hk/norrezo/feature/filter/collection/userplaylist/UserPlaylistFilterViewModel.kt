/*
 * Merges the user playlist filter's sort order and download-only setting into one UI state and
 * writes user changes back to that filter. Both setters write to the filter's settings without
 * touching the state directly.
 */
package hk.norrezo.feature.filter.collection.userplaylist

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
class UserPlaylistFilterViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context
): ViewModel() {
    private val filter = UserPlaylistFilter(applicationContext)

    /**
     * Either flow changing rebuilds the whole state. Until both have emitted, the default state is
     * shown.
     */
    val uiState: StateFlow<UserPlaylistFilterUiState> = combine(
        filter.sortByFlow,
        filter.downloadOnlyFlow,
    ) { sortBy, downloadOnly ->
        UserPlaylistFilterUiState(
            sortBy = sortBy,
            downloadOnly = downloadOnly,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = UserPlaylistFilterUiState()
    )

    fun downloadOnly(enable: Boolean) {
        filter.downloadOnly.set(enable)
    }

    fun sortBy(sort: Int) {
        filter.sortBy.set(sort)
    }
}
