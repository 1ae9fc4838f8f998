/*
 * Lets the user tick audio and video products to add to a playlist. The candidate ids come from
 * the shared cache, and the chosen ids leave through the same cache. Product ids flow into
 * repository items. Those items are combined with download state, the session's current media item
 * and playing state to build row states. The rows are then joined with the set of selected keys to
 * form the screen state. Toggling and select-all only replace that key set. onNext reads the
 * latest screen state, stores the checked ids and moves to the playlist picker.
 */
package hk.norrezo.feature.collection.playlist.add.select.item

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.ICheckable
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.core.ui.list.audio.AudioListItemUiState
import hk.norrezo.core.ui.list.audio.CheckedAudioListItemUiState
import hk.norrezo.core.ui.list.audio.audioListItemUiState
import hk.norrezo.core.ui.list.video.CheckedVideoListItemUiState
import hk.norrezo.core.ui.list.video.VideoListItemUiState
import hk.norrezo.core.ui.list.video.toUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SelectItemViewModel @Inject constructor(
    @ApplicationContext
    override val applicationContext: Context,
    private val productRepository: ProductRepository,
    downloadManager: IDownloadManager,
    private val navController: NavControllerProvider
) : MediaSessionViewModel(applicationContext) {

    /**
     * Read once when the view model is built. A missing entry or an entry of another type makes
     * the cast, and so construction, fail.
     */
    private val action = (SharedCache.get()?.get("add-to-playlist") as Action.AddToPlaylist)

    /**
     * The only state this class writes. Each change assigns a new set, so the StateFlow emits and
     * uiState recombines.
     */
    private val selections = MutableStateFlow(emptySet<Key>())

    /**
     * The single id list is switched into the repository's item flow. Lazily starts it on first
     * collection and keeps it for the view model's lifetime.
     */
    private val products = flowOf(action.ids)
        .transformLatest { emitAll(productRepository.items(it)) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    private val list: Flow<List<Any>> = combine(
        products,
        downloadManager.map(),
        mediaItem,
        playing,
    ) { items, downloads, mediaItem, playing ->
        items.mapNotNull {
            // Products that are neither audio nor video become null and are dropped, so they never
            // appear as rows or in the total. Both row kinds have clicking and the more button
            // turned off, and video rows never show as playing.
            when (it) {
                is Product.Audio -> audioListItemUiState(it) {
                    setDownloadDescription(downloads[it.id])
                    // Marks the row whose id equals the session's current media id.
                    target = it.id == mediaItem.mediaId
                    setPlaying(playing)
                    setClickable(false)
                    setMoreEnabled(false)
                }

                is Product.Video -> it.toUiState().copy(playing = false, clickable = false, moreEnabled = false)
                else -> null
            }
        }
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Each row is wrapped with whether its key is in the selection. For example, 3 rows with 1 key
     * ticked gives selections 1 and total 3.
     */
    val uiState: StateFlow<SelectItemUiState> = combine(
        list,
        selections,
    ) { list, selections ->
        SelectItemUiState(
            list = list.mapNotNull {
                when (it) {
                    is AudioListItemUiState -> CheckedAudioListItemUiState(selections.contains(it.key), it)
                    is VideoListItemUiState -> CheckedVideoListItemUiState(selections.contains(it.key), it)
                    else -> null
                }
            },
            selections = selections.size,
            total = list.size,
        )
    }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, SelectItemUiState())

    fun onNext() {
        viewModelScope.launch(Dispatchers.Default) {
            // Takes only the checked rows, keeps their key ids as an array, and stores them under
            // "selected-item" for the next screen.
            SharedCache.get()?.put("selected-item", uiState.value.list
                .filter(ICheckable::selected)
                .map(ICheckable::key)
                .map(Key::id)
                .toTypedArray()
            )

            // Navigation is switched back to the main dispatcher before it runs.
            withContext(Dispatchers.Main) {
                navController.run { it.navigate("add-to-playlist/select-playlist") }
            }
        }
    }

    fun onSelect(key: Key) {
        // Toggles the key, so selecting the same key twice restores the set.
        selections.value = when (selections.value.contains(key)) {
            true -> selections.value - key
            false -> selections.value + key
        }
    }

    fun onSelectAll() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    uiState.value.run {
                        // If the current state reports select-all as enabled, its keySets are
                        // added to the current selection; otherwise the whole selection is
                        // cleared.
                        this@SelectItemViewModel.selections.value = when (selectAllEnabled) {
                            true -> this@SelectItemViewModel.selections.value + keySets
                            false -> emptySet()
                        }
                    }
                } catch (ex: Exception) {
                    // On failure the stack trace is printed and the selection stays as it was.
                    ex.printStackTrace()
                }
            }
        }
    }
}
