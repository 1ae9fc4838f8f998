/*
 * Builds the edit-list state for albums and unbookmarks the selected ones on confirm. Dialog
 * state, the repository's filtered list and the base-class selection set are merged into one state
 * flow, computed off the main thread. Selection is by list position, so each row's checked flag
 * comes from its index.
 */
package hk.norrezo.ui.screen.collection.album.edit

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.collection.AlbumRepository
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
class AlbumEditViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    source: AlbumRepository,
    private val unBookmarkUseCase: UnBookmarkUseCase,
) : IEditViewModel(applicationContext) {
    /**
     * Recomputes when any source emits. distinctUntilChanged drops equal states so the screen
     * isn't recomposed for nothing. Lazily starts on the first subscriber and then keeps running
     * for the view model's lifetime.
     */
    override val uiState: StateFlow<EditUiState> = combine(
        dialogUiState,
        source.filteredList(),
        selections,
    ) { state, filter, set ->
        val size = selections.value.size
        EditUiState(
            dialogUiState = state,
            selectedCount = size,
            list = filter.list.mapIndexed { i, it ->
                CheckedListItemUiState(
                    checked = set.contains(i),
                    key = it.key,
                    thumbnail = it.thumbnail,
                    title = it.title,
                    subtitle = it.subtitle,
                )
            },
        )
    }.distinctUntilChanged().flowOn(Dispatchers.Default).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = EditUiState(),
    )

    override fun next() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    unBookmarkUseCase(selectedKeys)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Runs in finally, so the screen closes even when unbookmarking throws; the
                    // error is only printed.
                    onBack()
                }
            }
        }
    }
}
