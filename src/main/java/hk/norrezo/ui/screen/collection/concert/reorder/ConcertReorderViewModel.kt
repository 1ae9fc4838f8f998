/*
 * Backs the concert reorder screen. The repository's full concert list is mapped to reorder state
 * on Dispatchers.Default and held in a view-model-scoped StateFlow. On confirmation, the new order
 * is written to the repository, the sync manager is asked to reorder and the screen navigates
 * back.
 */
package hk.norrezo.ui.screen.collection.concert.reorder

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.collection.ConcertRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.ui.list.ConcertListItemUiState
import hk.norrezo.feature.sync.SyncManager
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@HiltViewModel
class ConcertReorderViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val source: ConcertRepository,
    private val syncManager: SyncManager,
) : BaseViewModel(applicationContext) {

    /**
     * Holds the default ConcertReorderUiState() until the repository emits its first list.
     */
    val uiState: StateFlow<ConcertReorderUiState> = source.all().toReorderState().flowOn(Dispatchers.Default)
        .stateInViewModelScope(initialValue = ConcertReorderUiState())

    /**
     * 確認變動同 Server Sync
     * @param list 排序完成 List
     */
    fun onDone(list: List<ConcertListItemUiState>) {
        // The steps run in sequence in one coroutine, so sync starts only after the update call
        // returns and navigation comes last.
        viewModelScope.launch {
            // Only ids are passed, and their position in the list carries the new order.
            val ids = list.map { it.id }
            source.update(ids)
            syncManager.reorder(Key("PCO"))
            onBack()
        }
    }
}
