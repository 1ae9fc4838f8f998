/*
 * Grid tile state for a video, built from a Product.Video; unlike the playlist tiles, it overrides
 * itemClick to request playback, passing the tile key plus a media id that the secondary
 * constructor builds from the album and the video.
 */
package hk.norrezo.core.model.ui.grid

import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.click.GridItemClick

data class VideoGridItemUiState(
    val id: String,
    override val title: MultiLanguage,
    val thumbnail: String?,
    val subtitle: String,
    val isExplicit: Boolean,
    val imageStyle: ImageStyle = ImageStyle.Rectangle,
    val mediaId: MediaId? = null,
) : IGridItemUiState {

    override val key: Key
        get() = Key("VDO", id)

    /**
     * When the primary constructor is used without a mediaId, Play receives null.
     */
    override fun itemClick(): GridItemClick = GridItemClick.Play(key, mediaId)

    constructor(video: Product.Video) : this(
        id = video.id,
        title = MultiLanguage(video.title),
        thumbnail = video.thumbnail,
        subtitle = video.artistName,
        isExplicit = video.isExplicit,
        mediaId = mediaId {
            profile("PCO", video.albumId)
            target = video.id
        }
    )
}
