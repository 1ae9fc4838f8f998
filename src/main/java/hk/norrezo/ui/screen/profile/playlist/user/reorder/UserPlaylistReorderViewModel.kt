/*
 * Builds the state for a screen that reorders a user playlist's items and saves the new order. The
 * playlist id comes from the navigation route stored in the saved state. The repository's flow of
 * products for that id is turned into audio or video list rows off the main thread and held as a
 * StateFlow. When the user is done, onDone saves the rows' database ids in their new order, asks
 * the sync manager to reorder, then navigates back.
 */
package hk.norrezo.ui.screen.profile.playlist.user.reorder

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
import hk.norrezo.core.model.ui.list.IListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.feature.sync.SyncManager
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class UserPlaylistReorderViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    private val source: UserPlaylistDetailRepository,
    private val syncManager: SyncManager,
) : BaseViewModel(applicationContext) {
    private val route = savedStateHandle.toRoute<Route.Profile.UserPlaylist.Reorder>()
    val uiState: StateFlow<UserPlaylistReorderUiState> = source.all(route.id)
        .map { products ->
            UserPlaylistReorderUiState(
                products.map {
                    // This when is used as a value, so it must cover every Product subtype.
                    when (it) {
                        is Product.Audio -> AudioListItemUiState(it)
                        is Product.Video -> VideoListItemUiState(it)
                    }
                }
            )
        }
        .flowOn(Dispatchers.Default)
        .stateInViewModelScope(initialValue = UserPlaylistReorderUiState())

    fun onDone(list: List<IListItemUiState>) {
        viewModelScope.launch {
            source.update(
                list = list.mapNotNull {
                    // Rows of any other type are dropped, so the saved list can be shorter than
                    // the shown one.
                    when (it) {
                        is AudioListItemUiState -> it.databaseId
                        is VideoListItemUiState -> it.databaseId
                        else -> null
                    }
                }
            )
            // Runs only after update returns in the same coroutine, and the screen closes only
            // after both.
            syncManager.reorder(Key("UPL", route.id))
            onBack()
        }
    }
}
