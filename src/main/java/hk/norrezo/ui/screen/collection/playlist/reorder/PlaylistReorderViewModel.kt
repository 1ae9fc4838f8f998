/*
 * Maps the repository's profile stream to list item states for a reorder screen, and on completion
 * saves the new order, asks the sync manager to reorder, then goes back. These completion steps
 * run in sequence inside one coroutine.
 */
package hk.norrezo.ui.screen.collection.playlist.reorder

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.collection.PlaylistRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ui.list.ChartListItemUiState
import hk.norrezo.core.model.ui.list.IListItemUiState
import hk.norrezo.core.model.ui.list.PlaylistListItemUiState
import hk.norrezo.core.model.ui.list.SharedPlaylistListItemUiState
import hk.norrezo.core.model.ui.list.UserPlaylistListItemUiState
import hk.norrezo.feature.sync.SyncManager
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class PlaylistReorderViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val source: PlaylistRepository,
    private val syncManager: SyncManager,
) : BaseViewModel(applicationContext) {

    /**
     * Re-mapped on the Default dispatcher each time source.all() emits; until the first emission,
     * collectors see an empty PlaylistReorderUiState().
     */
    val uiState: StateFlow<PlaylistReorderUiState> = source.all()
        .map {
            PlaylistReorderUiState(it.mapNotNull {
                // Four profile kinds each get their own item state; any other kind maps to null
                // and mapNotNull drops it, so it never appears in the list.
                when (it) {
                    is Profile.Chart -> ChartListItemUiState(it)
                    is Profile.OtherUserPlaylist -> SharedPlaylistListItemUiState(it)
                    is Profile.Playlist -> PlaylistListItemUiState(it)
                    is Profile.UserPlaylist -> UserPlaylistListItemUiState(it)
                    else -> null
                }
            })
        }
        .flowOn(Dispatchers.Default)
        .stateInViewModelScope(initialValue = PlaylistReorderUiState())

    fun onDone(list: List<IListItemUiState>) {
        viewModelScope.launch {
            // Saves only the keys, in the order of the passed list: items A, C, B store keys A, C,
            // B.
            source.update(list.map { it.key })
            syncManager.reorder(
                arrayOf(
                    Key("PP"),
                    Key("PC"),
                    Key("UPL"),
                    Key("OUPL")
                )
            )
            // Runs only after update and reorder have returned.
            onBack()
        }
    }
}
