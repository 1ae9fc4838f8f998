package hk.norrezo.ui.screen.collection.audio.reorder

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.collection.AudioRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.feature.sync.SyncManager
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * AudioReorderViewModel manages kept audios reorder UI.
 *
 * Data flow:
 *     1. Collect kept audios, map to UI state
 *     2. Flow operations run on [Dispatchers.Default]
 *     3. [AudioReorderRoute] observes lifecycle-aware state
 *
 * Callbacks:
 *     - [onDone] save new order, trigger sync, and navigate back
 */
@HiltViewModel
class AudioReorderViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val source: AudioRepository,
    private val syncManager: SyncManager,
) : BaseViewModel(applicationContext) {

    /**
     * Emits the empty initial state until the repository's first list arrives, so the screen can
     * briefly show no items. Each later repository emission replaces the whole list.
     */
    val uiState: StateFlow<AudioReorderUiState> = source.all()
        .map { AudioReorderUiState(list = it.map(::AudioListItemUiState)) }
        .flowOn(Dispatchers.Default)
        .stateInViewModelScope(
            initialValue = AudioReorderUiState()
        )

    /**
     * Complete audio reorder
     *
     * 1. Save new order to repository
     * 2. Trigger sync
     * 3. Navigate back
     *
     * @param list reordered audio items from composable
     */
    fun onDone(list: List<AudioListItemUiState>) {
        // The steps run in order inside one coroutine: sync starts only after the new order is
        // saved, and navigation waits for both. If a step throws, the later steps are skipped.
        viewModelScope.launch {
            // Only the ids are passed on, so the saved order is the order of the list as handed
            // back by the screen.
            source.update(list.map { it.id })
            syncManager.reorder(key = Key("ADO"))
            onBack()
        }
    }
}
