/*
 * Holds the immutable state of one audio or video row in a list, with a mutable Builder and three
 * functions that create it. Each function makes a Builder (empty, filled from a Product, or copied
 * from an existing state), runs the caller's lambda on it, then calls build(). Download status
 * reaches the state only through the Builder's downloadDescription setter or the copy constructor.
 * The click methods turn the row into ListItemClick events keyed by id, and they throw for any
 * product type other than Audio or Video.
 */
package hk.norrezo.core.ui.list

import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.model.DownloadDescription
import hk.norrezo.core.model.IKey
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.ProductType
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.core.model.library.product.Thumbnail
import hk.norrezo.core.ui.icon.download.DownloadState

data class ProductListItemUiState(
    val productType: ProductType,
    val id: String,
    val thumbnail: Thumbnail?,
    val title: String,
    val subtitle: String,
    val isTarget: Boolean = false,
    val isPlaying: Boolean = false,
    val isExplicit: Boolean = false,
    val isOffair: Boolean = false,
    val isFavourite: Boolean = false,
    val enabled: Boolean = true,
    val clickable: Boolean = true,
    val showMore: Boolean = true,
    val ranking: Int? = null,
    val downloadState: DownloadState,
    val moduleKey: Key? = null,
    val index: Int? = null,
) : IKey {

    /**
     * The prefix is the same for every row, so two rows with the same id have equal keys even if
     * their product types differ.
     */
    override val key: Key
        get() = Key("ADO", id)
    /**
     * True only for the three finished states; Pending, Downloading and None give false.
     */
    val downloaded: Boolean
        get() = downloadState == DownloadState.Downloaded128kbpsOr320kbps
                || downloadState == DownloadState.Downloaded16bit
                || downloadState == DownloadState.Downloaded24bit

    /**
     * The Builder's default productType is Unknown, so a state built without setting a type throws
     * here and in the other click methods.
     */
    fun moreClick(): ListItemClick = when (productType) {
        ProductType.Audio -> ListItemClick.Audio.More(this.id)
        ProductType.Video -> ListItemClick.Video.More(this.id)
        else -> error("unknown type")
    }

    fun playClick(): ListItemClick = when (productType) {
        // Play is the only event that carries the row's index and moduleKey, so the receiver can
        // locate the row inside its module.
        ProductType.Audio -> ListItemClick.Audio.Play(this.id, this.index, moduleKey = this.moduleKey)
        ProductType.Video -> ListItemClick.Video.Play(this.id, this.index, moduleKey = this.moduleKey)
        else -> error("unknown type")
    }

    fun offairClick(): ListItemClick = when (productType) {
        ProductType.Audio -> ListItemClick.Audio.Offair(this.id)
        ProductType.Video -> ListItemClick.Video.Offair(this.id)
        else -> error("unknown type")
    }

    fun favouriteClick(): ListItemClick = when (productType) {
        // The current favourite flag is sent, so the receiver can toggle it from this value.
        ProductType.Audio -> ListItemClick.Audio.Favourite(this.id, this.isFavourite)
        ProductType.Video -> ListItemClick.Video.Favourite(this.id, this.isFavourite)
        else -> error("unknown type")
    }

    class Builder {
        var productType: ProductType = ProductType.Unknown
        var id = ""
        var title = ""
        var subtitle = ""
        var enabled = true
        var clickable = true
        var showMore = true
        var thumbnail: Thumbnail? = null
        var isTarget = false
        var isPlaying = false
        var ranking: Int? = null
        var isFavourite = false
        var isExplicit = false
        var isOffair = false
        /**
         * Private, so callers set it only through downloadDescription; the copy constructor is the
         * other way in.
         */
        private var downloadState: DownloadState = DownloadState.None
        var moduleKey: Key? = null
        var index: Int? = null
        /**
         * The setter maps the description to a DownloadState before storing it. For example,
         * status 2 with quality equal to AudioQuality.LL.value gives Downloaded16bit. Status 2
         * with an unlisted quality, any other status, or null all give None.
         */
        var downloadDescription: DownloadDescription? = null
            set(value) {
                // status: 1 = pending, 3 = downloading, 2 = downloaded
                downloadState = when (value?.status) {
                    1 -> DownloadState.Pending
                    // value.progress is passed through unchanged.
                    3 -> DownloadState.Downloading(value.progress)
                    2 -> when (value.quality) {
                        AudioQuality.HR.value -> DownloadState.Downloaded24bit
                        AudioQuality.LL.value -> DownloadState.Downloaded16bit
                        AudioQuality.HD.value, AudioQuality.SD.value -> DownloadState.Downloaded128kbpsOr320kbps
                        else -> DownloadState.None
                    }

                    else -> DownloadState.None
                }
                field = value
            }

        /**
         * The class has no primary constructor, so this empty constructor is declared explicitly
         * for the lambda-only factory.
         */
        constructor()

        /**
         * The index is copied too, so a rebuilt item keeps its position unless it is set again.
         */
        constructor(uiState: ProductListItemUiState) {
            this.productType = uiState.productType
            this.id = uiState.id
            this.thumbnail = uiState.thumbnail
            this.title = uiState.title
            this.subtitle = uiState.subtitle
            this.isExplicit = uiState.isExplicit
            this.isOffair = uiState.isOffair
            this.isTarget = uiState.isTarget
            this.isPlaying = uiState.isPlaying
            this.ranking = uiState.ranking
            this.isFavourite = uiState.isFavourite
            this.enabled = uiState.enabled
            this.clickable = uiState.clickable
            this.showMore = uiState.showMore
            // The state is copied directly, and downloadDescription stays null. Reading it back
            // gives null even though the download state is kept.
            this.downloadState = uiState.downloadState
            this.moduleKey = uiState.moduleKey
            this.index = uiState.index
        }

        /**
         * Only the identity, text, flag and thumbnail fields come from the product; subtitle takes
         * artistName. Playing, favourite, ranking, index and download state keep their defaults
         * unless the lambda sets them.
         */
        constructor(product: Product) {
            this.productType = product.productType
            this.id = product.id
            this.title = product.title
            this.subtitle = product.artistName
            this.isExplicit = product.isExplicit
            this.isOffair = product.isOffair
            this.thumbnail = when (product) {
                is Product.Audio -> Thumbnail.Audio(product.thumbnail)
                is Product.Video -> Thumbnail.Video(product.thumbnail)
            }
        }

        fun build() = ProductListItemUiState(
            productType = this.productType,
            id = this.id,
            thumbnail = this.thumbnail,
            title = this.title,
            subtitle = this.subtitle,
            isTarget = this.isTarget,
            isPlaying = this.isPlaying,
            isExplicit = this.isExplicit,
            isOffair = this.isOffair,
            isFavourite = this.isFavourite,
            enabled = this.enabled,
            clickable = this.clickable,
            showMore = this.showMore,
            ranking = this.ranking,
            downloadState = this.downloadState,
            moduleKey = this.moduleKey,
            index = this.index,
        )

    }
}

/**
 * Every field starts at the Builder default, so productType stays Unknown unless the lambda sets
 * it.
 */
fun productListItemUiState(builder: ProductListItemUiState.Builder.() -> Unit): ProductListItemUiState {
    val uiBuilder = ProductListItemUiState.Builder()
    uiBuilder.builder()
    return uiBuilder.build()
}

fun productListItemUiState(
    product: Product,
    builder: ProductListItemUiState.Builder.() -> Unit,
): ProductListItemUiState {
    val uiBuilder = ProductListItemUiState.Builder(product)
    uiBuilder.builder()
    return uiBuilder.build()
}

/**
 * The lambda runs after the copy, so only the fields it assigns change. For example, { isPlaying =
 * true } returns an equal state with only that flag flipped.
 */
fun productListItemUiState(
    uiState: ProductListItemUiState,
    builder: ProductListItemUiState.Builder.() -> Unit,
): ProductListItemUiState {
    val uiBuilder = ProductListItemUiState.Builder(uiState)
    uiBuilder.builder()
    return uiBuilder.build()
}
