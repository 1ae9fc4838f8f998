/*
 * Supplies the reorder screen with the artist list and saves a new order. Repository artists are
 * turned into list item states off the main thread and kept in a state flow. onDone writes the
 * reordered ids back, asks the sync manager to reorder, then navigates back.
 */
package hk.norrezo.ui.screen.collection.artist.reorder

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.collection.ArtistRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.ui.list.ArtistListItemUiState
import hk.norrezo.feature.sync.SyncManager
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@HiltViewModel
class ArtistReorderViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val source: ArtistRepository,
    private val syncManager: SyncManager,
) : BaseViewModel(applicationContext) {

    /**
     * The mapping runs on Dispatchers.Default, and the screen shows an empty list until the first
     * emission.
     */
    val uiState: StateFlow<ArtistReorderUiState> =
        source.all()
            .map { artists -> ArtistReorderUiState(list = artists.map { ArtistListItemUiState(it) }) }
            .flowOn(Dispatchers.Default)
            .stateInViewModelScope(initialValue = ArtistReorderUiState())

    fun onDone(list: List<ArtistListItemUiState>) {
        viewModelScope.launch {
            // Only the ids are passed, in the list's order; the sync and back steps run after this
            // call returns.
            source.update(list.map { it.id })
            syncManager.reorder(Key("PAT"))
            onBack()
        }
    }
}
