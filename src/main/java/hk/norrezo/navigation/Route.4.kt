package hk.norrezo.navigation

import kotlinx.serialization.Serializable

// Navigation routes: the serializable collection routes (favourite albums, artists,
// audio, concerts, playlists and videos, each with its edit and reorder subroutes)
// and an empty dialog holder.
class Route {
    object Dialog {
    }

    /**
     * Default serial names are fully qualified, so the same-named Edit and Reorder objects stay
     * distinct by parent; moving or renaming one changes its serialized name.
     */
    @Serializable
    object Collections {
        @Serializable
        object FavouriteAlbum {
            @Serializable
            object Edit

            @Serializable
            object Reorder
        }

        @Serializable
        object FavouriteArtist {
            @Serializable
            object Edit

            @Serializable
            object Reorder
        }

        @Serializable
        object FavouriteConcert {
            @Serializable
            object Edit

            @Serializable
            object Reorder
        }

        @Serializable
        object FavouriteAudio {
            @Serializable
            object Edit

            @Serializable
            object Reorder
        }

        @Serializable
        object FavouriteVideo {
            @Serializable
            object Edit

            @Serializable
            object Reorder
        }

        @Serializable
        object FavouritePlaylist {
            @Serializable
            object Edit

            @Serializable
            object Reorder
        }
    }
}
