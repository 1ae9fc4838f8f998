/*
 * Builds the state for a screen where audio items are picked for removal from favourites, and
 * performs that removal. uiState combines dialog state, the repository's filtered list and the set
 * of selected positions into one EditUiState. It is computed on Dispatchers.Default, with repeated
 * equal values dropped, and held from first subscription with a blank EditUiState as the starting
 * value. next() reads the latest uiState snapshot, unfavourites the checked items' ids and then
 * navigates back.
 */
package hk.norrezo.ui.screen.collection.audio.edit

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.collection.AudioRepository
import hk.norrezo.core.data.collection.manager.BookmarkManager
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.ui.screen.collection.IEditViewModel
import hk.norrezo.ui.screen.collection.model.EditUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AudioEditViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    source: AudioRepository,
    private val bookmarkManager: BookmarkManager,
) : IEditViewModel(applicationContext){

    /**
     * Items are matched to selections by list position: with selected = {0, 2}, the first and
     * third rows come out checked and all others unchecked.
     */
    override val uiState: StateFlow<EditUiState> = combine(
        dialogUiState, source.filteredList(), selections,
    ) { dialogUiState, list, selected ->
        // The count is read from the current selection state, not from the combined value
        EditUiState(dialogUiState, selections.value.size, list.list.mapIndexed { index, content ->
            AudioListItemUiState(content).copy(
                checked = selected.contains(index),
                style = AudioListItemUiState.Style.CheckBox,
            )
        })
    }
        .distinctUntilChanged()
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, EditUiState())

    override fun next() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    // Only rows marked checked in the most recent uiState value are used, taking
                    // each row's key.id as the id to unfavourite.
                    uiState.value.list.filter { it.checked }.map { it.key.id }
                        .toTypedArray().let {
                        // With nothing checked, require throws, the catch below logs it and
                        // unFavourite is skipped.
                        require(it.isNotEmpty())
                        bookmarkManager.unFavourite("ADO", it)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Navigation back happens whether removal succeeded or threw, and it runs
                    // inside the Default-dispatcher context.
                    onBack()
                }
            }
        }
    }
}
