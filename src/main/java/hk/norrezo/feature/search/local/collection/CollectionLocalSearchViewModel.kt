/*
 * Runs a local search over the user's collection and turns the results into list UI state. Each
 * new keyword cancels the previous search and starts a new one on the IO dispatcher, and the
 * latest result is kept in list. uiState merges the keyword, that result, offline mode, bookmarks,
 * downloads and the current media item and playing flag, and rebuilds whenever any of them emits.
 * Both flows start only when they are first collected. Item clicks are sent to the action
 * dispatcher, and Play builds its queue from the cached result.
 */
package hk.norrezo.feature.search.local.collection

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.MoovData
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.data.collection.CollectionRepository
import hk.norrezo.core.model.DownloadDescription
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.core.ui.list.productListItemUiState
import hk.norrezo.feature.search.local.LocalSearchUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class CollectionLocalSearchViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val source: CollectionRepository,
    private val actionDispatcher: ActionDispatcher,
    offlineProvider: INetworkManager,
    bookmarkManager: BookmarkManagerProvider,
    downloadManager: IDownloadManager,
) : MediaSessionViewModel(applicationContext),
    IClick {

    /**
     * User Input Keyword
     */
    private val keyword = MutableStateFlow("")

    /**
     *  Moov Local Search trigger by keyword changed and return of MoovData
     */
    private val list = keyword
        .flatMapLatest { source.search(it) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Search UiState
     */
    val uiState = combine(
        keyword,
        list,
        offlineProvider.offlineModeFlow(),
        bookmarkManager.flow(),
        downloadManager.map(),
        mediaItem,
        playing,
    ) { args ->
        val keyword = args[0] as String
        // list starts as null before the first search emits, so the cast is nullable and null
        // falls through to WaitingForInput.
        val moovData = args[1] as? MoovData
        // These casts depend on position, so they must follow the exact order of the seven flows
        // passed to combine above.
        val offline = args[2] as Boolean
        @Suppress("UNCHECKED_CAST")
        val favourites = args[3] as HashSet<String>
        @Suppress("UNCHECKED_CAST")
        val downloads = args[4] as HashMap<String, DownloadDescription>
        val mediaItem = args[5] as MediaItem
        val playing = args[6] as Boolean

        // Anything other than Success or NoResult, including the initial null, shows
        // WaitingForInput.
        val listUiState: LocalSearchUiState.ListUiState = when (moovData) {
            is MoovData.Success -> LocalSearchUiState.ListUiState.Success(
                result = (moovData.data as? List<*>)
                    ?.filterIsInstance<Product.Audio>()
                    ?.map { item ->
                        item.productListItemUiState {
                            // An item with no download entry gets a null desc, so downloaded is
                            // false and a null description is set on the row.
                            val desc = downloads[item.id]
                            // status 2 marks a completed download
                            val downloaded = desc?.status == DownloadStatus.DOWNLOADED
                            setFavourite(favourites.contains(item.id))
                            setDownloadDescription(desc)
                            // Only the row whose id matches the session's current mediaId is the
                            // target, while playing is the same flag for every row.
                            target = item.id == mediaItem.mediaId
                            setPlaying(playing)
                            // Offline with no completed download gives a row that is disabled and
                            // not clickable. Online but off air gives a row that is disabled yet
                            // still clickable.
                            setEnabled((!offline || downloaded) && !item.isOffair)
                            setClickable(!(offline && !downloaded))
                        }
                    }
                    ?: emptyList()
            )

            is MoovData.NoResult -> LocalSearchUiState.ListUiState.NoResult
            else -> LocalSearchUiState.ListUiState.WaitingForInput
        }

        // inputReady is true on every emission from combine. The default LocalSearchUiState() is
        // shown only until the first emission.
        LocalSearchUiState(
            inputReady = true,
            keyword = keyword,
            listUiState = listUiState
        )
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, LocalSearchUiState())

    override fun onClick(click: Click) {
        // Clicks that are not list item clicks are ignored.
        if (click !is ListItemClick) return
        when (click) {
            is ListItemClick.Audio.More -> actionDispatcher.execute(Action.More.Audio(click.id))
            is ListItemClick.Audio.Favourite -> actionDispatcher.star(Key("ADO", click.id), click.remove)
            is ListItemClick.Audio.Play -> {
                // The queue comes from the latest search result, not from uiState. It holds every
                // audio id in result order and is empty unless the search succeeded.
                val audios = list.value
                    ?.takeIf { it is MoovData.Success }
                    ?.let { (it as MoovData.Success).data as? List<*> }
                    ?.filterIsInstance<Product.Audio>()
                    ?.map { it.id }
                    ?: emptyList()
                actionDispatcher.play {
                    // Ids are joined with commas, so ids a and b become "a,b". target then picks
                    // the clicked item as the starting point.
                    setId(audios.joinToString(","))
                    target = click.id
                }
            }
            else -> Unit
        }
    }

    /**
     * Keyword changed, trigger search process
     */
    fun valueChanged(text: String) {
        // StateFlow drops a value equal to the current one, so typing the same text again does not
        // start a new search.
        keyword.value = text
    }
}
