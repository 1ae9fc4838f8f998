/*
 * Connects a ConcertFilter, built from the application context, to the UI: each sortByFlow value
 * is wrapped in a ConcertFilterUiState, and sortBy writes a chosen value back to the filter.
 */
package hk.norrezo.feature.filter.collection.concert

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class ConcertFilterViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
) : ViewModel() {

    private val filter = ConcertFilter(applicationContext)

    /**
     * Collection starts at the first subscriber and lasts for the ViewModel's life; until a value
     * arrives, sortBy reads 0.
     */
    val uiState: StateFlow<ConcertFilterUiState> = filter.sortByFlow.map {
        ConcertFilterUiState(
            sortBy = it,
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, ConcertFilterUiState())

    fun sortBy(sortBy: Int) {
        filter.sortBy.set(sortBy)
    }
}
