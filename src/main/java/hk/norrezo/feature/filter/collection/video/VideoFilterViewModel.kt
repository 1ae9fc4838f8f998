/*
 * Exposes the stored video sort option as UI state and passes new choices to VideoFilter. Each
 * value from sortByFlow is wrapped in a VideoFilterUiState, and sortBy writes straight to the
 * filter's sortBy preference.
 */
package hk.norrezo.feature.filter.collection.video

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class VideoFilterViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
) : ViewModel() {

    private val filter = VideoFilter(applicationContext)

    /**
     * Collection starts lazily on the first subscriber and lasts until viewModelScope ends. Until
     * the first value arrives, the state holds the default sortBy of 0.
     */
    val uiState = filter.sortByFlow
        .map {
            VideoFilterUiState(sortBy = it)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = VideoFilterUiState(),
        )

    fun sortBy(sortBy: Int) {
        filter.sortBy.set(sortBy)
    }
}
