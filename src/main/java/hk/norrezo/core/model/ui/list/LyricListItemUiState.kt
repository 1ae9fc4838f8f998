/*
 * Holds one audio track row built from a Product.Audio, along with a media id that places the
 * track inside its album, and builds a click object for each row action. Play passes the media id
 * along. Lyric snap passes the id and title. Download, undownload, favourite, playlist, share,
 * artist and album actions pass only the track id.
 */
package hk.norrezo.core.model.ui.list

import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.click.ListItemClick

data class LyricListItemUiState(
    val id: String,
    val thumbnail: String?,
    val title: String,
    val subtitle: String,
    val qualities: String,
    val isExplicit: Boolean = false,
    val isOffair: Boolean = false,
    val lyric: String,
    val index: Int = 0,
    val mediaId: MediaId? = null,
) : IListItemUiState {
    /**
     * Missing qualities and lyric become empty strings, while isExplicit, isOffair and index keep
     * their defaults.
     */
    constructor(audio: Product.Audio) : this(
        id = audio.id,
        thumbnail = audio.thumbnail,
        title = audio.title,
        subtitle = audio.artistName,
        qualities = audio.qualities ?: "",
        lyric = audio.lyric ?: "",
        mediaId =
            mediaId {
                // The media id names the album profile under "PAB", with this track's id as its
                // target.
                profile("PAB", audio.albumId)
                target = audio.id
            },
    )

    /**
     * mediaId is null when the row was built through the primary constructor without one.
     */
    fun playClick(): ListItemClick.Audio.Play {
        return ListItemClick.Audio.Play(
            id,
            null,
            mediaId,
        )
    }

    fun downloadClick(): ListItemClick.Audio.Download {
        return ListItemClick.Audio.Download(id = id)
    }

    fun unDownloadClick(): ListItemClick.Audio.UnDownload {
        return ListItemClick.Audio.UnDownload(id = id)
    }

    fun favouriteClick(remove: Boolean): ListItemClick.Audio.Favourite {
        return ListItemClick.Audio.Favourite(
            id = id,
            remove = remove,
        )
    }

    fun addToPlaylistClick(): ListItemClick.Audio.AddToPlaylist {
        return ListItemClick.Audio.AddToPlaylist(id = id)
    }

    fun shareClick(): ListItemClick.Audio.Share {
        return ListItemClick.Audio.Share(id = id)
    }

    fun shareInstagramClick(): ListItemClick.Audio.ShareInstagram {
        return ListItemClick.Audio.ShareInstagram(id = id)
    }

    fun lyricSnapClick(): ListItemClick.Audio.LyricSnap {
        return ListItemClick.Audio.LyricSnap(
            id,
            title,
        )
    }

    fun artistClick(): ListItemClick.Audio.GoToArtist {
        return ListItemClick.Audio.GoToArtist(id = id)
    }

    fun albumClick(): ListItemClick.Audio.GoToAlbum {
        return ListItemClick.Audio.GoToAlbum(id = id)
    }

    override val key: Key
        get() = Key("ADO", id)
}
