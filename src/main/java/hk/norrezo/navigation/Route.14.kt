package hk.norrezo.navigation

import kotlinx.serialization.Serializable

// Declares the nested Search route objects and the serializable RegionArtist data class
// used by the search routes.
class Route {

    // region Search
    @Serializable
    object Search {
        @Serializable
        object Main
        /**
         * Renaming id or title changes the serialized keys, since kotlinx.serialization encodes
         * property names.
         */
        @Serializable
        data class RegionArtist(val id: String, val title: String)
        @Serializable
        object Collections
        @Serializable
        object Playlist
        @Serializable
        object Shazam
        @Serializable
        object ArtistCategory
    }
}
