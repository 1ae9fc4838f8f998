/*
 * Searches the cached products for the current navigation arguments by a typed keyword and turns
 * the matches into list rows. Each keyword change flows through list, which filters and ranks
 * audio products. The result then goes into uiState, which joins the ranking with offline mode,
 * bookmarks, downloads and the current media item to mark each row. Play clicks read the same
 * ranked list, so playback queues the rows in their shown order.
 */
package hk.norrezo.feature.search.local.playlist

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
import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.data.ext.upperContains
import hk.norrezo.core.data.ext.upperStartsWith
import hk.norrezo.core.data.navigation.NavArgsRepository
import hk.norrezo.core.data.profile.ProductRepository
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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * Also handles clicks from its own rows, routing each kind to the action dispatcher.
 */
@HiltViewModel
class PlaylistLocalSearchViewModel @Inject constructor(
    @ApplicationContext override val applicationContext: Context,
    private val actionDispatcher: ActionDispatcher,
    source: ProductRepository,
    offlineProvider: INetworkManager,
    bookmarkManager: BookmarkManagerProvider,
    downloadManager: IDownloadManager,
    navArgsRepository: NavArgsRepository
) : MediaSessionViewModel(applicationContext), IClick {

    /**
     * Starts empty, so the list stays in the Loading state until valueChanged supplies a non-blank
     * keyword.
     */
    private val keyword: MutableStateFlow<String> = MutableStateFlow("")
    private val list: StateFlow<MoovData?> = combine(keyword, navArgsRepository.flow()) { keyword, args ->
        if (keyword.isBlank()) return@combine MoovData.Loading
        // Each key is a Boolean, and false sorts before true, so products rank by title prefix,
        // then artist prefix, then title substring, then artist substring.
        val comparator = compareBy<Product>(
            { it.title.upperStartsWith(keyword) },
            { it.artistName.upperStartsWith(keyword) },
            { it.title.upperContains(keyword) },
            { it.artistName.upperContains(keyword) }
        )
        // With keyword "lo", "Love" has a true title-prefix key while "Hello" has false, so the
        // ascending sort puts Hello first and the reversal puts Love first; ties also come out in
        // reverse cache order.
        source.loadCache(args)
            .filterIsInstance<Product.Audio>()
            .filter { it.artistName.upperContains(keyword) || it.title.upperContains(keyword) }
            // ascending order puts the strongest matches last, so reverse it
            .sortedWith(comparator)
            .asReversed()
            .let {
                if (it.isEmpty()) MoovData.NoResult
                else MoovData.Success(it)
            }
    }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Seven flows are combined as an array and cast by position, so the order of the arguments
     * below must match the indices read from it.
     */
    val uiState: StateFlow<LocalSearchUiState> = combine(
        keyword,
        list,
        offlineProvider.offlineModeFlow(),
        bookmarkManager.flow(),
        downloadManager.map(),
        getMediaItem(),
        getPlaying()
    ) {
        val keyword = it[0] as String
        val list = it[1] as? MoovData
        val isOfflineMode = it[2] as Boolean
        val bookmarks = it[3] as HashSet<String>
        val downloads = it[4] as HashMap<String, DownloadDescription>
        val mediaItem = it[5] as MediaItem
        val isPlaying = it[6] as Boolean
        LocalSearchUiState(
            true,
            keyword,
            when (list) {
                is MoovData.NoResult -> LocalSearchUiState.ListUiState.NoResult
                is MoovData.Success<*> -> LocalSearchUiState.ListUiState.Success(
                    (list.data as? List<*>)?.filterIsInstance<Product.Audio>()?.map { product ->
                        product.productListItemUiState {
                            setFavourite(bookmarks.contains(product.id))
                            val downloadDescription = downloads[product.id]
                            val isDownloaded = downloadDescription?.status == DownloadStatus.DOWNLOADED
                            setDownloadDescription(downloadDescription)
                            // Marks the row whose id equals the current media item's id;
                            // setPlaying then gives every row the same shared playing flag.
                            target = product.id == mediaItem.mediaId
                            setPlaying(isPlaying)
                            // Offline and not downloaded gives disabled and not clickable; online
                            // but off-air gives disabled yet still clickable.
                            setEnabled((!isOfflineMode || isDownloaded) && !product.isOffair)
                            setClickable(!(isOfflineMode && !isDownloaded))
                        }
                    } ?: emptyList()
                )
                else -> LocalSearchUiState.ListUiState.WaitingForInput
            }
        )
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, LocalSearchUiState())

    override fun onClick(click: Click) {
        if (click is ListItemClick) when (click) {
            is ListItemClick.Audio.Play -> {
                // Ids come from the ranked list rather than from uiState, and a search still
                // loading or with no result gives an empty queue.
                val ids = ((list.value as? MoovData.Success<*>)?.data as? List<*>)
                    ?.filterIsInstance<Product.Audio>()
                    ?.map { it.id }
                    ?: emptyList()
                actionDispatcher.play { configurePlay(ids, click) }
            }
            is ListItemClick.Audio.Favourite -> actionDispatcher.star(
                Key("ADO", click.id),
                click.remove
            )
            is ListItemClick.Audio.More -> actionDispatcher.execute(Action.More.Audio(click.id))
            else -> {}
        }
    }

    fun valueChanged(keyword: String) {
        this.keyword.value = keyword
    }

    private companion object {
        /**
         * Valid only for a Play click, since the cast below throws for any other Click; the id is
         * the comma-joined queue and the target is the tapped row.
         */
        fun MediaId.Builder.configurePlay(
            list: List<String>,
            data: Click
        ) {
            this.setId(list.joinToString(","))
            this.target = (data as ListItemClick.Audio.Play).id
        }
    }
}
