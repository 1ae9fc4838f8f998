/*
 * Lets the user choose one of their playlists to receive items selected earlier, which are read
 * from a shared cache under "selected-item". The playlist list joins the repository's playlists
 * with their item counts and feeds uiState. Choosing a row adds the selected ids to that playlist
 * and queues downloads if auto-download is on for it. It then requests a sync, shows a toast and
 * pops back out of the add-to-playlist flow.
 */
package hk.norrezo.ui.screen.collection.playlist.add.select.playlist

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.ralvolin.moov.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.data.collection.AutoDownloadRepository
import hk.norrezo.core.data.collection.UserPlaylistRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.download.AddToDownloadQueueParams
import hk.norrezo.feature.sync.SyncManager
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SelectPlaylistViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val repository: UserPlaylistRepository,
    private val autoDownloadRepository: AutoDownloadRepository,
    private val syncManager: SyncManager,
    private val workManager: WorkManagerProvider
) : BaseViewModel(applicationContext) {

    /**
     * Read once when the view model is built. The non-null cast throws if the cache or entry is
     * missing or is not an array, so the selection must be stored before this screen opens.
     */
    private val ids = SharedCache.get()?.get("selected-item") as Array<*>

    /**
     * A playlist missing from counts is treated as empty. A row is disabled when its count plus
     * the selection size exceeds 300: for example, 290 existing plus 15 selected gives 305, so
     * that playlist cannot be chosen.
     */
    private val list: StateFlow<List<SelectPlaylistUiState.ItemUiState>> = repository.flow()
        .combine(repository.countFlow()) { playlists, counts ->
            playlists.map { playlist ->
                SelectPlaylistUiState.ItemUiState(
                    id = playlist.id,
                    thumbnail = playlist.thumbnail,
                    name = playlist.title.zh_HK,
                    count = counts[playlist.id] ?: 0,
                    enabled = (counts[playlist.id] ?: 0) + ids.size <= 300
                )
            }
        }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    val uiState: StateFlow<SelectPlaylistUiState> = list.map {
        // The exceeded flag is set once there are 200 or more playlists; totalCount is the number
        // of selected ids.
        SelectPlaylistUiState(exceeded = it.size >= 200, totalCount = ids.size, list = it)
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, SelectPlaylistUiState())

    fun onCreate() {
        navigate(Route.AddToPlaylist.CreatePlaylist)
    }

    /**
     * index refers to the current uiState list. An out-of-range index throws inside the try, so
     * the only effect is a printed stack trace.
     */
    fun onSelect(index: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                uiState.value.list.get(index).let { item ->
                    val key = Key("UPL", item.id)
                    // Non-string entries in the cached array are dropped silently before being
                    // added.
                    val ids: List<String> = ids.mapNotNull { it as? String }
                    repository.addToPlaylist(item.id, ids)
                    // Downloads are queued only when auto-download is enabled for this playlist's
                    // key, and the "skip" policy is passed through.
                    if (autoDownloadRepository.isEnabled(key)) {
                        workManager.addToDownloadQueue(
                            actions = ids.map { AddToDownloadQueueParams.Action(it) },
                            allowAutoDelete = true,
                            policy = "skip"
                        )
                    }
                    delay(300)

                    syncManager.update(Key("UPL", item.id))
                    // Switches to Main because the coroutine runs on Default, and both the toast
                    // and navigation need the main thread.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            applicationContext,
                            applicationContext.getString(
                                R.string.add_to_playlist_success,
                                item.name
                            ), Toast.LENGTH_SHORT
                        ).show()
                        navController.run { it.popToAddToPlaylist() }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Passing true as the inclusive flag also removes the AddToPlaylist destination itself.
     */
    private fun NavController.popToAddToPlaylist() {
        popBackStack(Route.AddToPlaylist, true)
    }

}
