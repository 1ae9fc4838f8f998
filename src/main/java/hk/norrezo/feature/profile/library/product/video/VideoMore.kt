/*
 * Drives a video's "more" menu. show(id) switches the menu on and sets the id, which loads the
 * product from the repository and checks it against the bookmark set. flow() combines these into a
 * UI state. The share methods read the product cached by that pipeline, so flow() must be
 * collected before sharing does anything.
 */
package hk.norrezo.feature.profile.library.product.video

import android.content.Intent
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider
import hk.norrezo.core.common.ext.resizeThumbnail
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.Product
import hk.norrezo.feature.analytics.logShareEvent
import hk.norrezo.feature.share.ShareManager
import hk.norrezo.feature.share.instagram.ShareIG
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class VideoMore @Inject constructor(
    productRepository: ProductRepository,
    bookmarkManager: BookmarkManagerProvider,
    private val shareManager: ShareManager,
) {

    private val active = MutableStateFlow(false)
    private val _id = MutableStateFlow("")
    /**
     * Set only as _product emits, so it stays null until flow() is collected; albumId, artists and
     * both share methods then yield null or do nothing.
     */
    var product: Product? = null
    private val _product: Flow<Product> = _id.flatMapLatest {
        productRepository.item(id = it)
    }.onEach {
        product = it
    }.flowOn(Dispatchers.IO)

    /**
     * Re-evaluates whenever the id or the bookmark collection changes.
     */
    private val favourite: Flow<Boolean> = combine(_id, bookmarkManager.flow()) { id, bookmark ->
        bookmark.contains(id)
    }.flowOn(Dispatchers.IO)

    val id get() = _id.value
    val albumId get() = product?.albumId
    val artists get() = product?.artists?.map { it.toPerson() }

    fun flow(): Flow<VideoMoreUiState> {
        // combine emits nothing until all three sources have emitted once, so no state appears
        // before the first product load.
        return combine(active, _product, favourite) { active, product, favourite ->
            try {
                if (!active) return@combine VideoMoreUiState.None
                // A non-video product throws here and is turned into None by the catch below.
                require(product is Product.Video)
                VideoMoreUiState.Success(
                    id = product.id,
                    title = product.title,
                    artists = product.artistName,
                    thumbnail = product.thumbnail.resizeThumbnail(),
                    favourite = favourite,
                )
            } catch (ex: Exception) {
                VideoMoreUiState.None
            }
        }
    }

    fun show(
        id: String,
    ) {
        active.value = true
        _id.value = id
    }

    fun hide() {
        active.value = false
        // Clearing the id also drops the cached favourite match.
        _id.value = ""
    }

    suspend fun share(
        block: (Intent) -> Unit,
    ) {
        product?.let {
            logShareEvent(itemType = "VDO", itemId = it.id, itemTitle = it.title)
            // block runs on Dispatchers.Default, not on the caller's context.
            withContext(Dispatchers.Default) {
                try {
                    // Waits 300 ms first; if the delay or toIntent throws, the trace is printed
                    // and block is not called.
                    delay(300)
                    shareManager.toIntent(it).let(block)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun shareInstagram(block: (ShareIG.General.Video) -> Unit) {
        product?.let {
            logShareEvent(channel = "Instagram", itemType = "VDO", itemId = it.id, itemTitle = it.title)
            block.invoke(
                ShareIG.General.Video(
                    name = it.title,
                    artist = it.artistName,
                    image = it.thumbnail.resizeThumbnail() ?: "",
                    stickerBgColor = ""
                )
            )
        }
    }

}
