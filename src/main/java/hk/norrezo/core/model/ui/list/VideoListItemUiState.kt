/*
 * Holds the display state of one video row in a list and turns taps on that row into
 * ListItemClick.Video events. It is built either field by field or from a Product.Video, which
 * also fills in the media id and picks the style. Style decides which controls the row shows and
 * whether it can play.
 */
package hk.norrezo.core.model.ui.list

import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.model.ICheckable
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.click.ListItemClick

data class VideoListItemUiState(
    override val checked: Boolean = false,
    val id: String,
    val thumbnail: String?,
    val title: String,
    val subtitle: String,
    val isExplicit: Boolean,
    val isOffair: Boolean,
    val databaseId: Int? = null,
    val mediaId: MediaId? = null,
    val style: Style = Style.Default(),
    val index: Int = 0,
) : IListItemUiState, ICheckable {
    /**
     * Pairs the fixed "VDO" tag with id, so two items with the same id share a key even when their
     * other fields differ.
     */
    override val key: Key
        get() = Key("VDO", id)

    /**
     * Off-air videos get Style.Offair here, so itemClick returns null for them.
     */
    constructor(video: Product.Video) : this(
        id = video.id,
        thumbnail = video.thumbnail,
        title = video.title,
        subtitle = video.artistName,
        isExplicit = video.isExplicit,
        isOffair = video.isOffair,
        databaseId = video.databaseId,
        mediaId = mediaId {
            // Uses the album id under the "PCO" profile, with the video id as target; Play reuses
            // this instead of the fallback in itemClick.
            profile("PCO", video.albumId)
            target = video.id
        },
        style = if (video.isOffair) Style.Offair else Style.Default(),
    )

    /**
     * The base defaults match Default's defaults, so each object overrides only the flags that
     * differ.
     */
    sealed class Style(
        open val checkable: Boolean = false,
        open val clickable: Boolean = true,
        open val dim: Boolean = false,
        open val showOffair: Boolean = false,
        open val showStar: Boolean = true,
        open val showMore: Boolean = true,
    ) {
        // A checkable row without star or more buttons; itemClick returns null for it because it
        // is not Default.
        data object CheckBox : Style(
            checkable = true,
            showStar = false,
            showMore = false,
        )

        // Re-declares every flag so callers can change one, e.g. Default(dim = true), and the row
        // still plays.
        data class Default(
            override val checkable: Boolean = false,
            override val clickable: Boolean = true,
            override val dim: Boolean = false,
            override val showOffair: Boolean = false,
            override val showStar: Boolean = true,
            override val showMore: Boolean = true,
        ) : Style(
            checkable = checkable,
            clickable = clickable,
            dim = dim,
            showOffair = showOffair,
            showStar = showStar,
            showMore = showMore,
        )

        data object Offair : Style(
            dim = true,
            showOffair = true,
            showMore = false,
            showStar = false,
        )
    }

    // Only default-styled items are playable; without a media id a default one is built from the id.
    fun itemClick(): ListItemClick.Video? {
        return when (style) {
            is Style.Default -> ListItemClick.Video.Play(
                id = id,
                index = index,
                mediaId = mediaId ?: mediaId {
                    // The label makes the item's id the one read inside the builder lambda.
                    default(this@VideoListItemUiState.id)
                }
            )

            else -> null
        }
    }

    /**
     * This method and the others below build an event that carries only the video id.
     */
    fun artistClick() = ListItemClick.Video.GoToArtist(id)

    fun concertClick() = ListItemClick.Video.GoToConcert(id)

    fun favouriteClick(remove: Boolean) = ListItemClick.Video.Favourite(id, remove)

    fun offairClick() = ListItemClick.Video.Offair(id)

    fun addToPlaylistClick() = ListItemClick.Video.AddToPlaylist(id)

    fun shareClick() = ListItemClick.Video.Share(id)

    fun shareInstagramClick() = ListItemClick.Video.ShareInstagram(id)
}
