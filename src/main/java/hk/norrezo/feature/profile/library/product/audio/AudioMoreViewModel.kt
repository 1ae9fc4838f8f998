/*
 * Backs an options sheet for one audio product, whose id comes from the saved-state argument "id".
 * Four lazily shared flows (the repository product, its favourite flag, its download flag and
 * offline mode) are combined into one UI state. That state falls back to defaults whenever the
 * product is not an audio item. Each user action becomes an Action sent through the dispatcher,
 * built from the product snapshot held in the product flow. The two share methods work off the
 * main thread and only print failures.
 */
package hk.norrezo.feature.profile.library.product.audio

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.IFavouriteProvider
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.ext.resizeThumbnail
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.AddToDownloadQueueParams
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.RemoveFromDownloadParams
import hk.norrezo.core.model.category
import hk.norrezo.core.ui.icon.toQualitiesIconUiState
import hk.norrezo.feature.analytics.logShareEvent
import hk.norrezo.feature.profile.library.model.AudioMoreUiState
import hk.norrezo.feature.share.ShareManager
import hk.norrezo.feature.share.ShareUrlHelper
import hk.norrezo.feature.share.instagram.ShareIG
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
class AudioMoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val actionDispatcher: ActionDispatcher,
    productRepository: ProductRepository,
    networkManager: INetworkManager,
    downloadManager: IDownloadManager,
    favouriteProvider: IFavouriteProvider,
    private val shareManager: ShareManager,
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException while the view model is built if "id" is absent,
     * so every method below can treat it as non-null.
     */
    private val id: String = checkNotNull(savedStateHandle["id"])

    /**
     * Holds null until the repository emits, and collection starts only on first subscription.
     * album(), artist() and the share methods read this value, so before uiState is collected they
     * find null.
     */
    private val product = productRepository.item(id)
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Before the provider's first emission, or while nothing collects this flow, the flag reads
     * false.
     */
    private val favourite = favouriteProvider.flow().map { it.contains(id) }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * A missing map entry and a status of 0 both count as not downloaded; any other status, for
     * example 2, counts as downloaded.
     */
    private val download = downloadManager.map()
        .map { (it[id]?.status ?: 0) != 0 }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    val uiState: StateFlow<AudioMoreUiState> = combine(
        product, favourite, download, networkManager.offlineModeFlow()
    ) { product, favourite, download, offline ->
        try {
            // The cast throws for null or for any non-audio Product, and the catch maps that to
            // the default state. While the product is still loading, the sheet therefore shows
            // defaults.
            val audio = product as Product.Audio
            AudioMoreUiState(
                id = audio.id,
                title = audio.title,
                artistName = audio.artistName,
                thumbnail = audio.thumbnail.resizeThumbnail(),
                qualities = audio.qualities.toQualitiesIconUiState(),
                favourite = favourite,
                download = download,
                share = !offline,
                artist = !offline,
                share2ig = true
            )
        } catch (_: Exception) {
            AudioMoreUiState()
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, AudioMoreUiState())

    fun addToPlaylist() {
        actionDispatcher.execute(Action.AddToPlaylist(listOf(id)))
    }

    fun album() {
        // Does nothing when the product, its album or the album key is null.
        product.value?.album?.key?.let {
            val album = Nav.album(it.id)
            actionDispatcher.execute(Action.Route(album))
        }
    }

    fun artist() {
        // Does nothing while the product is null.
        product.value?.artists?.let {
            actionDispatcher.execute(Action.Artists(it))
        }
    }

    fun download() {
        actionDispatcher.execute(
            Action.AddToDownloadQueue(
                AddToDownloadQueueParams(listOf(AddToDownloadQueueParams.Action(id))),
                false
            )
        )
    }

    fun lyricSnap() {
        actionDispatcher.execute(Action.LyricSnap(id))
    }

    fun onFavourite() {
        // Sends the favourite flag as it is before the toggle. If the favourite flow has not been
        // collected yet, this is false.
        actionDispatcher.execute(Action.Star(Key("ADO", id), favourite.value))
    }

    fun share() {
        logShareEvent(
            category = product.value?.key?.category(),
            productId = product.value?.id,
            productName = product.value?.title,
        )
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    // Waits 300 ms before building the intent. If the product is still null, the
                    // !! throws, and the catch only prints the exception.
                    delay(300)
                    actionDispatcher.execute(Action.Share(shareManager.toIntent(product.value!!)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun shareIG(block: (String) -> Unit) {
        logShareEvent(
            platform = "Instagram",
            category = product.value?.key?.category(),
            productId = product.value?.id,
            productName = product.value?.title,
        )
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    // Computed from the nullable value before the cast, so a null thumbnail
                    // becomes an empty string rather than an error.
                    val thumbnail = product.value?.thumbnail.resizeThumbnail().orEmpty()
                    // A null or non-audio product throws here, and that is caught below, so block
                    // is never called.
                    val product = product.value as Product.Audio
                    val shareIG = ShareIG.General.Audio(
                        title = product.title,
                        artistName = product.artistName,
                        thumbnailUrl = thumbnail,
                        externalUrl = ShareUrlHelper("ADO", id).create()
                    )
                    // Switches back to the main thread so that block runs there.
                    withContext(Dispatchers.Main.immediate) {
                        shareIG.share(block)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun unDownload() {
        actionDispatcher.execute(
            Action.RemoveFromDownload(RemoveFromDownloadParams(listOf(id), confirm = false), false)
        )
    }
}
