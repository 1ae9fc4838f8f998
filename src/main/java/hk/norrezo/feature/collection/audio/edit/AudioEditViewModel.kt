/*
 * A view model that merges the inherited dialog state and selection set with the repository's
 * filtered audio list into one EditUiState for the screen. Rows are marked checked by their
 * position in the list. next() reads the checked rows from the current state, unfavourites their
 * ids, then pops the back stack on the main thread.
 */
package hk.norrezo.feature.collection.audio.edit

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider
import hk.norrezo.core.data.collection.AudioRepository
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.ui.list.audio.CheckedAudioListItemUiState
import hk.norrezo.feature.collection.IEditViewModel
import hk.norrezo.feature.collection.model.EditUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class AudioEditViewModel @Inject constructor(
    source: AudioRepository,
    private val bookmarkManager: BookmarkManagerProvider,
    private val navController: NavControllerProvider,
) : IEditViewModel() {
    /**
     * It is recomputed whenever any of the three flows emits.
     */
    override val uiState: StateFlow<EditUiState> = combine(
        dialogUiState,
        source.filteredList(),
        selections
    ) { state, list, set ->
        val selectedCount = selections.value.size
        // Selection is by index, so a set of {0, 2} checks the first and third rows of the list as
        // it stands now.
        EditUiState(state, selectedCount, list.list.mapIndexed { i, it ->
            CheckedAudioListItemUiState(
                checked = i in set,
                uiState = AudioListItemUiState(it),
            )
        })
    }.distinctUntilChanged().flowOn(Dispatchers.Default).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = EditUiState()
    )

    override fun next() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    // It uses the latest snapshot, so the rows removed are the ones shown as
                    // checked.
                    val list = uiState.value.list.filter { it.checked }
                    val selectedIds = list.map { it.key.id }.toTypedArray()
                    // With nothing checked this throws IllegalArgumentException, which is caught
                    // below, so nothing is unfavourited and the screen stays open.
                    require(selectedIds.isNotEmpty())
                    bookmarkManager.unFavourite("ADO", selectedIds)
                    withContext(Dispatchers.Main) {
                        // Navigation is switched to Main and happens only after unFavourite
                        // returns without throwing.
                        navController.run { it.popBackStack() }
                    }
                } catch (e: Exception) {
                    // Any failure is only logged, and the user stays on this screen.
                    e.printStackTrace()
                }
            }
        }
    }
}
