/*
 * Backs the "more" options sheet for the track currently held in the media session, turning it
 * into a screen state and turning user choices into dispatched actions or navigation callbacks.
 * The inherited mediaItem flow drives everything: a product lookup, the favourite flag and the
 * download flag are each derived from it, then merged with offline mode into one uiState. Action
 * methods read the current item at call time, and some stash data in SharedCache before invoking a
 * callback on the main thread so the next screen can pick it up.
 */
package hk.norrezo.feature.audioplayer.more

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import com.ralvolin.moov.audio.utils.albumId
import com.ralvolin.moov.audio.utils.artists
import com.ralvolin.moov.audio.utils.artworkUri
import com.ralvolin.moov.audio.utils.subtitle
import com.ralvolin.moov.audio.utils.title
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.IFavouriteProvider
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.AddToDownloadQueueParams
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Person
import hk.norrezo.core.model.Product
import hk.norrezo.core.ui.icon.toQualitiesIconUiState
import hk.norrezo.feature.share.ShareManager
import hk.norrezo.feature.share.ShareUrlHelper
import hk.norrezo.feature.share.instagram.ShareIG
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class MoreViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val actionDispatcher: ActionDispatcher,
    productRepository: ProductRepository,
    networkManager: INetworkManager,
    favouriteProvider: IFavouriteProvider,
    downloadManager: IDownloadManager,
    private val shareManager: ShareManager,
) : MediaSessionViewModel(applicationContext) {

    /**
     * These getters read mediaItem.value on each access, so actions always use the item current at
     * the moment they run, not when the view model was built.
     */
    private val mediaId get() = mediaItem.value.mediaId
    private val subtitle get() = mediaItem.value.subtitle
    private val thumbnail get() = mediaItem.value.artworkUri
    private val title get() = mediaItem.value.title

    /* ----------------------------------------
       Data
    ---------------------------------------- */

    private val product: StateFlow<Product?> =
        mediaItem
            .flatMapLatest { productRepository.item(it.mediaId) }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Stays false until first collected because of SharingStarted.Lazily; collecting uiState
     * starts it, since uiState combines it.
     */
    private val isFavourite = combine(
        mediaItem,
        favouriteProvider.flow(),
    ) { metadata, list ->
        list.contains(metadata.mediaId)
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Any known download status other than 0 counts as downloaded
    private val download = combine(
        mediaItem,
        downloadManager.map(),
    ) { metadata, map ->
        map[metadata.mediaId]?.run { status != DownloadStatus.NOT_DOWNLOAD } ?: false
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    /* ----------------------------------------
       UI State
    ---------------------------------------- */

    val uiState = combine(
        mediaItem,
        product,
        isFavourite,
        download,
        networkManager.offlineModeFlow(),
    ) { metadata, product, isFavourite, download, isOffline ->
        MoreUiState(
            mediaId = product?.id ?: metadata.mediaId,
            title = product?.title ?: metadata.title,
            subtitle = product?.artistName ?: metadata.subtitle,
            thumbnail = product?.thumbnail ?: metadata.artworkUri,
            qualities = (product as? Product.Audio)?.qualities.toQualitiesIconUiState(),
            isFavourite = isFavourite,
            isDownloaded = download,
            isDownloadEnabled = !isOffline,
            isFavouriteEnabled = !isOffline,
            isShareEnabled = true,
        )
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, MoreUiState())

    /* ----------------------------------------
       Actions
    ------------------------------------------- */

    fun addToPlaylist(block: () -> Unit) {
        // The id is written to the cache before the callback runs so the playlist screen can read
        // it; if SharedCache.get() returns null, the put is skipped but the callback still fires.
        viewModelScope.launch {
            SharedCache.get()?.put("selected-item", arrayOf(mediaId))
            withContext(Dispatchers.Main.immediate) { block() }
        }
    }

    /**
     * Queues just this one item, as a fresh download rather than a redownload.
     */
    fun download() {
        val action = Action.AddToDownloadQueue(
            AddToDownloadQueueParams(listOf(AddToDownloadQueueParams.Action(mediaId))),
            isRedownload = false
        )
        actionDispatcher.execute(action)
    }

    fun favourite() {
        val key = Key("ADO", mediaItem.value.mediaId)
        // Passes the favourite flag as currently observed; it only reflects the real list once the
        // lazily started isFavourite flow has been collected.
        val action = Action.Star(key, isFavourite.value)
        actionDispatcher.execute(action)
    }

    fun lyricSnap() {
        val action = Action.LyricSnap(mediaId)
        actionDispatcher.execute(action)
    }

    /**
     * When the item has no album id, the thrown exception is caught and printed, so the callback
     * is simply not called.
     */
    fun onAlbum(block: (String) -> Unit) {
        viewModelScope.launch {
            try {
                val id = mediaItem.value.albumId ?: throw IllegalArgumentException("missing album id")
                withContext(Dispatchers.Main.immediate) { block(id) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Chooses between a picker and direct navigation by artist count: two artists lead to
     * multiSelect, exactly one leads to goTo with that artist's id.
     */
    fun onArtist(multiSelect: () -> Unit, goTo: (String) -> Unit) {
        viewModelScope.launch {
            try {
                val artists = mediaItem.value.artists
                // An empty artist list throws here, is caught below, and neither callback runs.
                require(artists.isNotEmpty())
                if (artists.size > 1) {
                    val persons = artists.map {
                        // Names are taken in Traditional Chinese; a missing thumbnail becomes an
                        // empty string.
                        Person(
                            name = it.title.value(Language.TraditionalChinese),
                            refId = it.id,
                            image = it.thumbnail.orEmpty(),
                        )
                    }.toMutableList()
                    // The list is cached under "artist/select" before multiSelect runs so the
                    // selection screen can read it.
                    SharedCache.get()?.put("artist/select", persons)
                    withContext(Dispatchers.Main.immediate) { multiSelect() }
                } else {
                    val artist = artists.first()
                    withContext(Dispatchers.Main.immediate) { goTo(artist.id) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The share work runs on Dispatchers.Default, so actionDispatcher.execute is called off the
     * main thread here, unlike in download or favourite.
     */
    fun share() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    // With title "A" and subtitle "B" the shared text is "A - B"; the values come
                    // from the media item, not the product.
                    val title = "$title - $subtitle"
                    val url = ShareUrlHelper("ADO", mediaId).create()
                    val intent = shareManager.toIntent(title, url)
                    val action = Action.Share(intent)
                    actionDispatcher.execute(action)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Builds an Instagram audio share with the track URL as the sticker, then hands it to the
     * callback.
     */
    fun shareIG(block: (String) -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    val url = ShareUrlHelper("ADO", mediaId).create()
                    val ig = ShareIG.General.Audio(
                        title = title,
                        subtitle = subtitle,
                        background = thumbnail.orEmpty(),
                        sticker = url,
                    )
                    // Only the final share step switches to the main thread; URL creation stays on
                    // Default.
                    withContext(Dispatchers.Main.immediate) { ig.share(block) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
