/*
 * Builds the list-row state for an audio item, either from explicit values or from a
 * Product.Audio, and turns actions on the row into ListItemClick events that carry the item id.
 * The Style variant sets how the row looks and whether tapping it plays. Key, ranking and the
 * download flags are recomputed on each read, so a copy with a new index or downloadStatus updates
 * them.
 */
package hk.norrezo.core.model.ui.list

import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.model.ICheckable
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.click.ListItemClick

data class AudioListItemUiState(
    override val checked: Boolean = false,
    val id: String,
    val thumbnail: String?,
    val title: String,
    val subtitle: String,
    val qualities: String = "",
    val isExplicit: Boolean = false,
    val isOffair: Boolean = false,

    val databaseId: Int? = null,
    val mediaId: MediaId? = null,

    val style: Style = Style.Default(),
    val index: Int = 0,
    val downloadStatus: Int? = null,
) : IListItemUiState, ICheckable {

    /**
     * A null qualities value becomes an empty string. The mediaId uses the "PAB" profile with the
     * album id and targets this audio, and off-air tracks get the Offair style.
     */
    constructor(audio: Product.Audio) : this(
        id = audio.id,
        thumbnail = audio.thumbnail,
        title = audio.title,
        subtitle = audio.artistName,
        qualities = audio.qualities ?: "",
        isExplicit = audio.isExplicit,
        isOffair = audio.isOffair,
        databaseId = audio.databaseId,
        mediaId = mediaId {
            profile("PAB", audio.albumId)
            target = audio.id
        },
        style = if (audio.isOffair) Style.Offair else Style.Default()
    )


    /**
     * The key pairs the fixed "ADO" tag with the id, so items with the same id share a key
     * whatever their other fields.
     */
    override val key: Key
        get() = Key("ADO", id)

    /**
     * Ranking is one-based: index 0 shows as 1, index 4 as 5.
     */
    val ranking: Int
        get() = index + 1

    // status 2 counts as downloaded, 1 and 3 as still downloading
    val downloaded: Boolean
        get() = downloadStatus == DownloadStatus.DOWNLOADED

    /**
     * A null downloadStatus makes both this and downloaded false.
     */
    val downloading: Boolean
        get() = downloadStatus == DownloadStatus.DOWNLOADING || downloadStatus == DownloadStatus.PENDING


    fun addToPlaylistClick() = ListItemClick.Audio.AddToPlaylist(id)
    fun albumClick() = ListItemClick.Audio.GoToAlbum(id)
    fun artistClick() = ListItemClick.Audio.GoToArtist(id)
    fun downloadClick() = ListItemClick.Audio.Download(id)
    fun unDownloadClick() = ListItemClick.Audio.UnDownload(id)
    /**
     * The caller decides through remove whether this adds or removes the favourite.
     */
    fun favouriteClick(remove: Boolean) = ListItemClick.Audio.Favourite(id, remove)
    fun lyricSnapClick() = ListItemClick.Audio.LyricSnap(id, title)
    fun shareClick() = ListItemClick.Audio.Share(id)
    fun shareInstagramClick() = ListItemClick.Audio.ShareInstagram(id)

    /**
     * Offair and CheckBox rows return null. Default rows play with this index and mediaId, which
     * stays null unless it is passed in or built by the Product.Audio constructor.
     */
    fun itemClick(): ListItemClick.Audio? {
        return if (style is Style.Default) {
            ListItemClick.Audio.Play(id, index, mediaId)
        } else {
            null
        }
    }

    fun offairClick() = ListItemClick.Audio.Offair(id)


    /**
     * The base defaults match Default's, so the objects list only the flags they change.
     */
    sealed class Style(
        open val checkable: Boolean = false,
        open val clickable: Boolean = true,
        open val dim: Boolean = false,
        open val showThumbnail: Boolean = true,
        open val showRanking: Boolean = false,
        open val showOffair: Boolean = false,
        open val showStar: Boolean = true,
        open val showMore: Boolean = true,
    ) {
        data class Default(
            override val checkable: Boolean = false,
            override val clickable: Boolean = true,
            override val dim: Boolean = false,
            override val showThumbnail: Boolean = true,
            override val showRanking: Boolean = false,
            override val showOffair: Boolean = false,
            override val showStar: Boolean = true,
            override val showMore: Boolean = true
        ) : Style(
            checkable,
            clickable,
            dim,
            showThumbnail,
            showRanking,
            showOffair,
            showStar,
            showMore
        )

        data object Offair : Style(
            dim = true,
            showOffair = true,
            showStar = false,
            showMore = false,
        )

        // The row stays clickable and shows checkboxes, yet itemClick still returns null for it.
        data object CheckBox : Style(
            checkable = true,
            showStar = false,
            showMore = false,
        )
    }
}
