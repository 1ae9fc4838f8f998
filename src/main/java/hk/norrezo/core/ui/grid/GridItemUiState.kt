/*
 * Defines the UI models for grid items. Each variant carries an id, an optional thumbnail, a title
 * and a ripple flag, plus its own display fields. Each variant builds its key from a string prefix
 * and its id. Most variants use a fixed prefix, but Playlist and Category take the prefix from
 * their type field.
 */
package hk.norrezo.core.ui.grid

import hk.norrezo.core.model.IKey
import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.model.Key

sealed interface GridItemUiState : IKey {
    val id: String
    val thumbnail: String?
    val title: String
    /**
     * Every variant defaults this flag to true, so callers must pass false explicitly to turn it
     * off.
     */
    val rippleEffect: Boolean

    data class Album(
        override val id: String,
        override val thumbnail: String?,
        override val title: String,
        val subtitle: String,
        val qualities: String?,
        val isExplicit: Boolean,
        override val rippleEffect: Boolean = true,
    ) : GridItemUiState {
        /**
         * A getter, so a new Key is built on each access from the fixed "PAB" prefix and the
         * current id.
         */
        override val key: Key get() = Key("PAB", id)
    }

    data class Artist(
        override val id: String,
        override val thumbnail: String?,
        override val title: String,
        override val rippleEffect: Boolean = true,
    ) : GridItemUiState {
        override val key: Key get() = Key("PAT", id)

        companion object {
            // Converts the number to the id and puts it in the title, so preview(3) gives id "3"
            // and title "Title #3", with the default ripple flag.
            fun preview(id: Int): Artist = Artist(
                id = id.toString(),
                thumbnail = "https://images.example/poster/album/preview.jpg",
                title = "Title #$id",
            )
        }
    }

    data class Chart(
        override val id: String,
        override val thumbnail: String?,
        override val title: String,
        val subtitle: String,
        override val rippleEffect: Boolean = true,
    ) : GridItemUiState {
        override val key: Key get() = Key("PC", id)
    }

    data class Concert(
        override val id: String,
        override val thumbnail: String?,
        override val title: String,
        val subtitle: String,
        override val rippleEffect: Boolean = true,
    ) : GridItemUiState {
        override val key: Key get() = Key("PCO", id)
    }

    /**
     * The key is built from id, not productId, so two items that share a productId but have
     * different ids get different keys.
     */
    data class CannedLyric(
        override val id: String,
        val productId: String,
        override val thumbnail: String?,
        override val title: String,
        val subtitle: String,
        val qualities: String? = null,
        val isExplicit: Boolean,
        override val rippleEffect: Boolean = true,
    ) : GridItemUiState {
        override val key: Key get() = Key("CLPM", id)
    }

    data class Playlist(
        val type: String,
        override val id: String,
        override val thumbnail: String?,
        override val title: String,
        val subtitle: String,
        override val rippleEffect: Boolean = true,
    ) : GridItemUiState {
        /**
         * The prefix comes from type, so Playlist(type = "UPL", id = "7") passes the same
         * arguments to Key as UserPlaylist with id "7".
         */
        override val key: Key get() = Key(type, id)
    }

    data class UserPlaylist(
        override val id: String,
        override val thumbnail: String?,
        override val title: String,
        override val rippleEffect: Boolean = true,
    ) : GridItemUiState {
        override val key: Key get() = Key("UPL", id)
    }

    data class ShareUserPlaylist(
        override val id: String,
        override val thumbnail: String?,
        override val title: String,
        val subtitle: String,
        override val rippleEffect: Boolean = true,
    ) : GridItemUiState {
        override val key: Key get() = Key("OUPL", id)
    }

    data class RunDetail(
        override val id: String,
        override val thumbnail: String?,
        override val title: String,
        override val rippleEffect: Boolean = true,
    ) : GridItemUiState {
        override val key: Key get() = Key("PRUP", id)
    }

    data class Category(
        val type: String,
        override val id: String,
        override val thumbnail: String?,
        override val title: String,
        override val rippleEffect: Boolean = true,
    ) : GridItemUiState {
        override val key: Key get() = Key(type, id)
    }

    /**
     * Title comes before thumbnail here, unlike the other variants, so positional calls must
     * follow this order; imageStyle defaults to Rectangle.
     */
    data class Video(
        override val id: String,
        override val title: String,
        override val thumbnail: String?,
        val artistName: String,
        val isExplicit: Boolean,
        override val rippleEffect: Boolean = true,
        val imageStyle: ImageStyle = ImageStyle.Rectangle,
    ) : GridItemUiState {
        override val key: Key get() = Key("VDO", id)
    }
}
