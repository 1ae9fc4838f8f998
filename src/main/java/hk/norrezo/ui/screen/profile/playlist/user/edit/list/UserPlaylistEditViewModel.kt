/*
 * Drives a screen for removing items from one user playlist. The playlist id comes from the
 * navigation route. uiState joins the dialog state, the repository's filtered list for that id and
 * the selected indices into one EditUiState with checkbox rows. next() reads the checked rows from
 * that state, deletes their database ids, updates sync for the playlist key, then navigates back.
 */
package hk.norrezo.ui.screen.profile.playlist.user.edit.list

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.collection.UserPlaylistDetailRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.feature.sync.SyncManager
import hk.norrezo.navigation.Route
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
class UserPlaylistEditViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    private val source: UserPlaylistDetailRepository,
    private val syncManager: SyncManager,
) : IEditViewModel(applicationContext) {
    private val route = savedStateHandle.toRoute<Route.Profile.UserPlaylist.Edit>()
    private val id: String = route.id

    /**
     * Collection starts with the first subscriber and lasts until viewModelScope ends; until then
     * observers see an empty EditUiState().
     */
    override val uiState: StateFlow<EditUiState> = combine(
        dialogUiState,
        source.filteredList(id),
        selections
    ) { dialogUiState, list, selections ->
        val total = this.selections.value.size
        // Selections are positions in the filtered list, so checks follow index: with selections
        // {0, 2} and three items, the first and third rows are checked.
        val list = list.mapIndexed { idx, item ->
            when (item) {
                is Product.Audio -> AudioListItemUiState(item)
                    .copy(checked = selections.contains(idx), style = AudioListItemUiState.Style.CheckBox)

                is Product.Video -> VideoListItemUiState(item)
                    .copy(checked = selections.contains(idx), style = VideoListItemUiState.Style.CheckBox)
            }
        }
        EditUiState(dialogUiState, total, list)
    }.distinctUntilChanged()
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, EditUiState())

    override fun next() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    val databaseIds = uiState.value.list
                        .filter { item -> item.checked }
                        .mapNotNull {
                            when (it) {
                                is AudioListItemUiState -> it.databaseId
                                is VideoListItemUiState -> it.databaseId
                                else -> null
                            }
                        }
                    // An empty selection throws here, which skips the delete and the sync, and the
                    // catch only prints it.
                    require(databaseIds.isNotEmpty())
                    source.delete(databaseIds)

                    // This runs only after delete returns, because a throw from delete skips it.
                    syncManager.update(Key("UPL", id))
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // This runs on every path, so the screen closes after success, failure or an
                    // empty selection.
                    onBack()
                }
            }
        }
    }

}
