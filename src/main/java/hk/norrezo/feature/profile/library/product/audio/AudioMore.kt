/*
 * Backs an options panel for one audio product. show(id) turns the panel on and selects the
 * product, and hide() turns it off. A change of id restarts the repository lookup, and each
 * product it loads is cached in product. getArtists, getAlbumId, share and shareInstagram read
 * that cached product. flow() merges the active flag, the product, the bookmark state and the
 * download state into one AudioMoreUiState.
 */
package hk.norrezo.feature.profile.library.product.audio

import android.content.Intent
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider
import hk.norrezo.core.common.ext.resizeThumbnail
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.Person
import hk.norrezo.core.model.Product
import hk.norrezo.core.ui.icon.toQualitiesIconUiState
import hk.norrezo.feature.analytics.logShareEvent
import hk.norrezo.feature.share.ShareManager
import hk.norrezo.feature.share.instagram.ShareIG
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

class AudioMore @Inject constructor(
    productRepository: ProductRepository,
    bookmarkManager: BookmarkManagerProvider,
    downloadManager: IDownloadManager,
    internal val shareManager: ShareManager,
) {
    /**
     * This is only set while flow() is being collected. It stays null before the first load, and
     * hide() does not clear it.
     */
    var product: Product? = null

    private val active = MutableStateFlow(false)
    private val _id = MutableStateFlow("")
    /**
     * transformLatest cancels the collection for the previous id when the id changes, so only the
     * latest id's repository stream feeds the state.
     */
    private val _product: Flow<Product> = _id.transformLatest {
        emitAll(productRepository.item(it))
    }.onEach {
        product = it
    }.flowOn(Dispatchers.IO)

    private val favourite: Flow<Boolean> = _id.combine(bookmarkManager.flow()) { pid, bookmarks ->
        pid in bookmarks
    }.flowOn(Dispatchers.IO)

    // True when the item has any non-zero download status
    private val download: Flow<Boolean> = _id.combine(downloadManager.map()) { id, map ->
        map[id]?.let {
            // If the download map has no entry for the id, this yields false.
            it.status != DownloadStatus.NOT_DOWNLOAD
        } ?: false
    }

    /**
     * combine emits nothing until all four flows have each emitted once, so no state appears until
     * the product has loaded.
     */
    fun flow(): Flow<AudioMoreUiState> = combine(
        active,
        _product,
        favourite,
        download,
    ) { active, p, fav, down ->
        if (!active) {
            return@combine AudioMoreUiState.None
        }
        try {
            // A product that is not Product.Audio makes require throw. The catch below turns that
            // into None.
            require(p is Product.Audio)
            AudioMoreUiState.Success(
                id = p.id,
                title = p.title,
                artistName = p.artistName,
                thumbnail = p.thumbnail.resizeThumbnail(),
                qualities = p.qualities.toQualitiesIconUiState(),
                isBookmarked = fav,
                downloaded = down,
                active = true,
            )
        } catch (e: Exception) {
            AudioMoreUiState.None
        }
    }

    fun show(id: String) {
        active.value = true
        _id.value = id
    }

    fun hide() {
        active.value = false
        _id.value = ""
    }

    /**
     * Returns the empty string before show() and after hide().
     */
    fun getId() = _id.value

    fun getArtists(): List<Person>? {
        return product?.artists?.map { it.toPerson() }
    }

    fun getAlbumId(): String? {
        return product?.albumId
    }

    /**
     * This does nothing while product is null. The block runs on Dispatchers.Default after a 300
     * ms delay, not in the caller's context. Exceptions are printed, not rethrown.
     */
    suspend fun share(block: (Intent) -> Unit) {
        product?.let {
            logShareEvent(type = "ADO", id = it.id, title = it.title)
            withContext(Dispatchers.Default) {
                try {
                    delay(300L)
                    block.invoke(
                        shareManager.toIntent(
                            product = it
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * This runs synchronously on the caller. If resizeThumbnail gives null, orEmpty keeps the
     * thumbnail non-null.
     */
    fun shareInstagram(block: (ShareIG.General.Audio) -> Unit) {
        product?.also { p ->
            logShareEvent(
                method = "Instagram",
                type = "ADO",
                id = p.id,
                title = p.title
            )
            block.invoke(
                ShareIG.General.Audio(
                    title = p.title,
                    subtitle = p.artistName,
                    thumbnail = p.thumbnail.resizeThumbnail().orEmpty(),
                    link = "",
                )
            )
        }
    }
}
