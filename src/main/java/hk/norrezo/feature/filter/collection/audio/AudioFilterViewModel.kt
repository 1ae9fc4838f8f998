/*
 * Exposes the audio filter settings as one state stream and writes user changes back to the filter
 * object. The UI state is built only from the two filter flows, so a setter shows up on screen
 * once its flow emits.
 */
package hk.norrezo.feature.filter.collection.audio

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
class AudioFilterViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
) : ViewModel() {

    private val filter = AudioFilter(applicationContext)

    /**
     * The argument order matters: sortBy comes first, then downloadOnly, to match the positional
     * constructor parameters.
     */
    val uiState: StateFlow<AudioFilterUiState> = combine(
        filter.sortByFlow,
        filter.downloadOnlyFlow,
        ::AudioFilterUiState
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = AudioFilterUiState()
    )

    fun downloadOnly(enable: Boolean) = filter.downloadOnly.set(enable)
    fun sortBy(sort: Int) = filter.sortBy.set(sort)

}
