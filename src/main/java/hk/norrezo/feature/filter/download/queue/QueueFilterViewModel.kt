/*
 * Exposes the queue filter's sort order and hi-res-only setting to the UI as one state stream, and
 * passes the user's changes back to that filter.
 */
package hk.norrezo.feature.filter.download.queue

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
class QueueFilterViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context
) : ViewModel() {
    private val filter = QueueFilter(applicationContext)

    /**
     * combine waits until both flows have emitted once, so the default QueueFilterUiState shows
     * until then; Lazily starts collecting at the first subscriber and keeps going until
     * viewModelScope is cleared.
     */
    val uiState: StateFlow<QueueFilterUiState> = combine(
        filter.sortByFlow,
        filter.hiResOnlyFlow,
    ) { sortBy, hiResOnly ->
        QueueFilterUiState(sortBy, hiResOnly)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = QueueFilterUiState()
    )

    fun hiResOnly(enable: Boolean) {
        filter.hiResOnly.set(enable)
    }

    fun sortBy(sortBy: Int) {
        filter.sortBy.set(sortBy)
    }
}
