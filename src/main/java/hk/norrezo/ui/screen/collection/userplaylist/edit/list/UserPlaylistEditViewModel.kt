/*
 * Runs the multi-select edit screen for one user playlist, whose id comes from the saved-state
 * "id" argument. The repository's filtered list, the dialog state and the selected positions are
 * merged into one EditUiState, which is rebuilt off the main thread and shared from the view model
 * scope. Selections are list positions, so an item is checked by its index in the filtered list,
 * not by its database id. next() works from the last emitted uiState snapshot to delete the
 * checked rows.
 */
package hk.norrezo.ui.screen.collection.userplaylist.edit.list

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.collection.UserPlaylistDetailRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.feature.sync.SyncManager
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
class UserPlaylistEditViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    private val source: UserPlaylistDetailRepository,
    private val syncManager: SyncManager,
) : IEditViewModel(applicationContext) {
    /**
     * checkNotNull throws IllegalStateException while the view model is being built if the
     * navigation arguments carry no "id".
     */
    private val id = checkNotNull(savedStateHandle.get<String>("id"))

    /**
     * Each emission maps the product at index i to a checkbox-styled row that is checked when i is
     * selected; for example, selecting {0, 2} over three products checks the first and third rows.
     * The screen sees EditUiState() until the first emission, and equal states are not re-emitted.
     */
    override val uiState: StateFlow<EditUiState> = combine(
        dialogUiState,
        source.filteredList(id),
        selections
    ) { dialogUiState, list, selections ->
        EditUiState(
            dialogUiState = dialogUiState,
            selectedCount = this@UserPlaylistEditViewModel.selections.value.size,
            list = list.mapIndexed { i, product ->
                when (product) {
                    is Product.Audio -> AudioListItemUiState(product).copy(
                        checked = selections.contains(i),
                        style = AudioListItemUiState.Style.CheckBox
                    )

                    is Product.Video -> VideoListItemUiState(product).copy(
                        checked = selections.contains(i),
                        style = VideoListItemUiState.Style.CheckBox,
                    )
                }
            }
        )
    }.distinctUntilChanged()
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, EditUiState())

    override fun next() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // Delete the checked items, sync the playlist, then always leave the screen
                try {
                    // Rows that are neither audio nor video give no id and are dropped.
                    val ids = uiState.value.list
                        .filter { it.checked }
                        .mapNotNull {
                            when (it) {
                                is AudioListItemUiState -> it.databaseId
                                is VideoListItemUiState -> it.databaseId
                                else -> null
                            }
                        }
                    // With nothing checked this throws IllegalArgumentException, which the catch
                    // below absorbs, so nothing is deleted or synced, yet finally still navigates
                    // back.
                    require(ids.isNotEmpty())
                    source.delete(ids)
                    // Sync is requested only after delete has returned without throwing.
                    syncManager.update(Key("UPL", id))
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    onBack()
                }
            }
        }
    }
}
