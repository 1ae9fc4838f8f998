/*
 * Builds the artist edit screen's state and removes bookmarks for the chosen artists. The dialog
 * state, the repository's filtered artist list and the selection set held by the base class are
 * combined into one EditUiState. Each row is marked checked when its list position is in the
 * selection. next() then passes the selected keys to the unbookmark use case and goes back.
 */
package hk.norrezo.ui.screen.collection.artist.edit

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.collection.ArtistRepository
import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.ui.list.CheckedListItemUiState
import hk.norrezo.domain.collection.UnBookmarkUseCase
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
class ArtistEditViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    source: ArtistRepository,
    private val unBookmarkUseCase: UnBookmarkUseCase,
) : IEditViewModel(applicationContext) {

    /**
     * Selections are matched by list index, not by key, so a row's check mark follows its
     * position. Equal states are dropped and the mapping runs on Dispatchers.Default. The flow
     * starts on first collection and holds an empty EditUiState until then.
     */
    override val uiState: StateFlow<EditUiState> = combine(
        dialogUiState,
        source.filteredList(),
        selections,
    ) { dialogUiState, artists, selections ->
        EditUiState(
            dialogUiState = dialogUiState,
            // the count is taken from the current selection state, not from the combined value
            selectedCount = this@ArtistEditViewModel.selections.value.size,
            list = artists.list.mapIndexed { index, item ->
                CheckedListItemUiState(
                    checked = selections.contains(index),
                    key = item.key,
                    thumbnail = item.thumbnail,
                    title = item.title,
                    imageStyle = ImageStyle.Circle,
                )
            }
        )
    }
        .distinctUntilChanged()
        .flowOn(Dispatchers.Default)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = EditUiState()
        )

    override fun next() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // Any exception is only printed, and onBack runs in finally, so the screen closes
                // whether or not the bookmarks were removed.
                try {
                    unBookmarkUseCase(selectedKeys)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    onBack()
                }
            }
        }
    }
}
