/*
 * Backs a screen that adds already selected items to one of the user's playlists. The selected ids
 * are read once from a shared cache at construction. The user's playlists are combined with their
 * item counts into rows, and the screen state is derived from those rows. Choosing a row adds the
 * items, queues downloads when auto-download is on, requests a sync, then shows a toast and closes
 * the flow.
 */
package hk.norrezo.feature.collection.playlist.add.select.playlist

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.data.collection.AutoDownloadRepository
import hk.norrezo.core.data.collection.UserPlaylistRepository
import hk.norrezo.core.model.download.AddToDownloadQueueParams
import hk.norrezo.core.model.Key
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.sync.SyncManager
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
import javax.inject.Inject

@HiltViewModel
class SelectPlaylistViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val repository: UserPlaylistRepository,
    private val autoDownloadRepository: AutoDownloadRepository,
    private val syncManager: SyncManager,
    val navController: NavControllerProvider,
    private val workManager: WorkManagerProvider,
) : ViewModel() {
    /**
     * Requires an array under this key to exist when the view model is built, since the cast
     * throws on a missing entry.
     */
    private val ids = SharedCache.get()?.get("selected-item") as Array<*>

    /* ==================================================================================== *
     *                                      UI STATE
     * ==================================================================================== */

    private val list: StateFlow<List<SelectPlaylistUiState.ItemUiState>> = combine(
        repository.flow(),
        repository.countFlow()
    ) { playlists, counts ->
        playlists.map { playlist ->
            val size = counts[playlist.id] ?: 0
            // Playlists absent from the count map count as 0. A row is enabled only if adding
            // every selected id keeps it at 300 or fewer: 290 existing plus 10 selected passes,
            // plus 11 fails.
            SelectPlaylistUiState.ItemUiState(
                playlist.id,
                playlist.thumbnail,
                playlist.title.zh_HK,
                size,
                size + ids.size <= 300,
            )
        }
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())


    /**
     * The first flag turns true once there are 200 or more playlists. The selected count is passed
     * through for display.
     */
    val uiState: StateFlow<SelectPlaylistUiState> = list
        .map { list ->
            SelectPlaylistUiState(list.size >= 200, ids.size, list)
        }.flowOn(Dispatchers.Default)
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            SelectPlaylistUiState(),
        )

    /* ==================================================================================== *
     *                                    USER INTENT
     * ==================================================================================== */

    fun onCreate() {
        navController.run { it.navigate("add-to-playlist/create-playlist") }
    }

    /**
     * The index is a position in the current uiState list, which stays empty until the flows emit.
     * An out-of-range index throws inside the try and is only printed.
     */
    fun onSelect(index: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val item = uiState.value.list[index]
                val key = Key("UPL", item.id)
                // Only String entries of the cached array are added; entries of any other type are
                // dropped.
                val items = ids.filterIsInstance<String>()
                repository.addToPlaylist(item.id, items)

                // Queues downloads only when the chosen playlist has auto-download enabled for its
                // key.
                if (autoDownloadRepository.isEnabled(key)) {
                    workManager.addToDownloadQueue(
                        items.map { AddToDownloadQueueParams.Action(it) },
                        true, "skip"
                    )
                }
                delay(300)
                syncManager.update(Key("UPL", item.id))


                // The coroutine runs on Default, so the toast and navigation are switched to the
                // main thread.
                withContext(Dispatchers.Main) {
                    val message = applicationContext.getString(
                        R.string.add_to_playlist_success,
                        item.name
                    )
                    Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()

                    // Pops the inclusive "add-to-playlist" destination, which closes the whole add
                    // flow rather than just this screen.
                    navController.run { it.popBackStack("add-to-playlist", true) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
