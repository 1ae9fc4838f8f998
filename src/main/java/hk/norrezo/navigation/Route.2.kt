package hk.norrezo.navigation

import kotlinx.serialization.Serializable

/**
 * Navigation destinations of the application.
 *
 * Each destination is a serializable object or class nested in this holder.
 */
class Route {
    /**
     * Base routes.
     */
    sealed class Routes {
        /** Main home screen */
        @Serializable
        data object Home : Routes()

        /** Search screen */
        @Serializable
        data object Search : Routes()

        /**
         * Media content detail view.
         *
         * @property mediaType The type of media content to display
         * @property id Server ID of the media item
         */
        @Serializable
        data class Tracks(
            val mediaType: MediaType,
            val id: Long
        ) : Routes()

        /**
         * Settings screen.
         *
         * @property editServer If true, opens in edit mode
         */
        @Serializable
        data class Settings(val editServer: Boolean) : Routes()
    }

    /**
     * Mobile-specific routes.
     */
    @Serializable
    sealed class MobileRoutes {
        /** Full-screen media player */
        @Serializable
        data class Player(
            val mediaType: MediaType,
            val id: Long,
        ) : MobileRoutes()

        /** Playing queue screen */
        @Serializable
        data object Queue : MobileRoutes()
    }

    /**
     * iOS platform routes.
     */
    sealed class IosRoutes {
    }

    /**
     * Routes for adding items to playlists.
     *
     * Multi-step flow for selecting media and target playlist.
     */
    @Serializable
    object AddToPlaylist {
        /** Select a playlist to add items to */
        @Serializable
        object SelectPlaylist

        /** Browse and select specific tracks to add */
        @Serializable
        object SelectItem

        /** Create a new playlist */
        @Serializable
        object CreatePlaylist
    }
}
