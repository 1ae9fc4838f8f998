/*
 * Shows every album from the repository as reorder-screen state, then saves the user's chosen
 * order. When the user finishes, it asks sync to reorder and goes back. onDone runs these steps
 * one after another in one coroutine.
 */
package hk.norrezo.ui.screen.collection.album.reorder

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.collection.AlbumRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.ui.list.AlbumListItemUiState
import hk.norrezo.feature.sync.SyncManager
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class AlbumReorderViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val source: AlbumRepository,
    private val syncManager: SyncManager,
) : BaseViewModel(applicationContext) {

    /**
     * Each album emission rebuilds the whole state off the main thread. Until the first emission,
     * observers see the default AlbumReorderUiState().
     */
    val uiState: StateFlow<AlbumReorderUiState> = source.all()
        .map { albums ->
            AlbumReorderUiState(albums.map { AlbumListItemUiState(it) })
        }
        .flowOn(Dispatchers.Default)
        .stateInViewModelScope(initialValue = AlbumReorderUiState())

    fun onDone(list: List<AlbumListItemUiState>) {
        viewModelScope.launch {
            // Only the ids are sent, in the list's order, so that order is what gets saved.
            source.update(list.map { it.id })
            // This runs only after update returns, so sync sees the new order.
            syncManager.reorder(Key("PAB"))
            onBack()
        }
    }
}
