package hk.norrezo.navigation

import kotlinx.serialization.Serializable

object Route {
    object Profile {
        @Serializable
        data class Genre(val id: String)
        /**
         * autoPlay defaults to false when a route omits it.
         */
        @Serializable
        data class Playlist(val id: String, val autoPlay: Boolean = false)
        @Serializable
        object Recent
        @Serializable
        data class Run(val id: String)
    }
}
