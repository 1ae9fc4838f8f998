/*
 * Holds display data for one canned lyric tile in a grid; the Key uses its own id, while productId
 * keeps the id of the Product.Audio it was built from.
 */
package hk.norrezo.core.model.ui.grid

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.click.GridItemClick

data class CannedLyricGridItemUiState(
    val id: String,
    val productId: String,
    val thumbnail: String?,
    override val title: MultiLanguage,
    val subtitle: String,
    val qualities: String? = null,
    val isExplicit: Boolean,
) : IGridItemUiState {
    /**
     * The audio's title is wrapped in a MultiLanguage, and its artist name becomes the subtitle.
     */
    constructor(
        id: String,
        thumbnail: String,
        audio: Product.Audio,
    ) : this(
        id = id,
        productId = audio.id,
        thumbnail = thumbnail,
        title = MultiLanguage(audio.title),
        subtitle = audio.artistName,
        qualities = audio.qualities,
        isExplicit = audio.isExplicit,
    )

    override val key: Key
        get() = Key(
            type = "CLPM",
            id = id,
        )

    override fun itemClick(): GridItemClick {
        return super.itemClick()
    }
}
