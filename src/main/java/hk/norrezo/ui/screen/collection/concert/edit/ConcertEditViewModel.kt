/*
 * Builds the state for the concert edit screen and carries out its confirm action. The dialog
 * state and the selection set, both inherited from IEditViewModel, are combined with the
 * repository's filtered list into one EditUiState, which is built on the Default dispatcher.
 * Confirming passes selectedKeys to UnBookmarkUseCase and then calls onBack.
 */
package hk.norrezo.ui.screen.collection.concert.edit

import android.content.Context

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import hk.norrezo.core.data.collection.ConcertRepository
import hk.norrezo.core.ui.list.CheckedListItemUiState
import hk.norrezo.domain.collection.UnBookmarkUseCase
import hk.norrezo.ui.screen.collection.IEditViewModel
import hk.norrezo.ui.screen.collection.model.EditUiState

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
internal class ConcertEditViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    source: ConcertRepository,
    private val unBookmarkUseCase: UnBookmarkUseCase,
) : IEditViewModel(applicationContext) {
    /**
     * A row is checked when its index in the filtered list is in the selection set, so selections
     * {0, 2} check the first and third rows. selectedCount reads the property's current value, not
     * the combined one. Equal states are dropped, and the flow starts with the first collector,
     * holding an empty EditUiState until then.
     */
    override val uiState: StateFlow<EditUiState> = combine(
        dialogUiState,
        source.filteredList(),
        selections,
    ) { dialog, filter, selections ->
        EditUiState(
            dialogUiState = dialog,
            selectedCount = this.selections.value.size,
            list = filter.list.mapIndexed { it, value ->
                CheckedListItemUiState(
                    checked = it in selections,
                    key = value.key,
                    thumbnail = value.thumbnail,
                    title = value.title,
                    subtitle = value.subtitle,
                )
            },
        )
    }
        .distinctUntilChanged()
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, EditUiState())

    /**
     * Exceptions from the use case are only printed. onBack runs in finally, so the screen is left
     * whether or not the removal succeeded.
     */
    override fun next() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    unBookmarkUseCase(selectedKeys)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                } finally {
                    onBack()
                }
            }
        }
    }
}
