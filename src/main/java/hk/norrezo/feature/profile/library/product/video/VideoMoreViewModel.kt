/*
 * Backs a sheet of extra actions for one video, keyed by the "id" in saved state. The item, its
 * detail and its favourite flag are each turned into a lazily started StateFlow. uiState combines
 * them with the offline flag into one display state. The handlers read the current `.value` of
 * these flows and dispatch actions or share intents. Because of `SharingStarted.Lazily`,
 * `product.value` stays null until something collects `uiState`, so the handlers do nothing useful
 * before the screen starts collecting.
 */
package hk.norrezo.feature.profile.library.product.video

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IFavouriteProvider
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.common.ext.resizeThumbnail
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.Person
import hk.norrezo.core.model.Product
import hk.norrezo.feature.profile.library.model.VideoMoreUiState
import hk.norrezo.feature.share.ShareManager
import hk.norrezo.feature.share.ShareUrlHelper
import hk.norrezo.feature.share.instagram.ShareIG

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class VideoMoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val actionDispatcher: ActionDispatcher,
    productRepository: ProductRepository,
    networkManager: INetworkManager,
    favouriteProvider: IFavouriteProvider,
    private val shareManager: ShareManager
) : ViewModel() {

    /**
     * The screen must be opened with an "id" argument; without it `!!` throws while the ViewModel
     * is being built.
     */
    private val id = savedStateHandle.get<String>("id")!!
    private val product = productRepository.item(id)
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * True when the provider's current collection contains this id, and false until the provider
     * first emits.
     */
    private val favourite = favouriteProvider.flow()
        .map { it.contains(id) }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    private val productDetail = productRepository.detail(id)
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * combine emits only after all four sources have emitted once, so the `VideoMoreUiState()`
     * seed stays until then.
     */
    val uiState: StateFlow<VideoMoreUiState> = combine(
        product,
        productDetail,
        favourite,
        networkManager.offlineModeFlow()
    ) { product, productDetail, favourite, offline ->
        return@combine try {
            // Fails for a null product or any non-video product; the catch below turns that into
            // the default state.
            require(product is Product.Video)
            // The cover falls back to the item thumbnail when the detail is null or has no
            // albumCover. Both trailing flags are true only while online.
            VideoMoreUiState(
                product.title,
                product.artistName, // not handling muti-artist
                productDetail?.albumCover ?: product.thumbnail,
                favourite,
                !offline,
                !offline,
            )
        } catch (e: Exception) {
            VideoMoreUiState()
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, VideoMoreUiState())

    fun onAddToPlaylist() {
        actionDispatcher.execute(
            Action.AddToPlaylist(listOf(id))
        )
    }

    fun onArtist() {
        // Does nothing when the product or its artists are null, or the artist list is empty.
        product.value?.artists?.apply {
            // Multiple artist mode
            if (size > 1) {
                // The Traditional Chinese title becomes the name, and an artist with no thumbnail
                // gets an empty image string.
                val artists = map { Person(name = it.title.value(Language.TraditionalChinese), refId = it.id, image = it.thumbnail ?: "") }.toList()
                // If `SharedCache.get()` returns null the list is not stored, but the route below
                // is still dispatched.
                SharedCache.get()
                    ?.put("artist/select", artists)
                actionDispatcher.execute(
                    Action.Route(
                        nav = "artist/select",
                        current = "video-player",
                        closeCurrent = true
                    )
                )
                // Returning here keeps the single-artist route from also firing.
                return
            }
            // Single artist mode
            val artistId = firstOrNull()?.id ?: return
            actionDispatcher.execute(
                Action.Route(
                    nav = Nav.artist(artistId),
                    current = "video-player",
                    closeCurrent = true
                )
            )
        }
    }

    fun onConcert() {
        // Dispatches only when the product, album, key and id are all non-null; `this` is that id.
        product.value?.album?.key?.id?.apply {
            actionDispatcher.execute(
                Action.Route(
                    nav = Nav.concert(this),
                    current = "video-player",
                    closeCurrent = true
                )
            )
        }
    }

    fun onFavourite() {
        // Sends the current flag, so a starred video sends `favourite = true`. The flag stays
        // false while the flow is not yet collected.
        actionDispatcher.execute(
            Action.Star(key = Key("VDO", id), favourite = favourite.value)
        )
    }

    fun onShare() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    // The delay runs inside the try, so cancelling the scope during the pause is
                    // caught and printed like any other failure.
                    delay(300) // short pause before opening the share sheet
                    // Throws if the product has not loaded. The error is printed, so nothing is
                    // shared.
                    val intent = shareManager.toIntent(product.value!!)
                    actionDispatcher.execute(Action.Share(intent))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun onShareIG(block: (key: String) -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    // The thumbnail is computed before the type check, and a null result becomes
                    // an empty string.
                    val thumbnail: String = product.value?.thumbnail.resizeThumbnail() ?: ""
                    val productValue = product.value
                    // Non-video products stop here, and the catch prints the error.
                    require(productValue is Product.Video)
                    productValue.run {
                        val video = ShareIG.General.Video(
                            thumbnail = thumbnail,
                            title = title,
                            subtitle = artistName,
                            shareUrl = ShareUrlHelper("VDO", this@VideoMoreViewModel.id).create()
                        )
                        // Only the share call runs on the main dispatcher; the data is prepared on
                        // Default.
                        withContext(Dispatchers.Main.immediate) {
                            video.share(block)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
