package hk.norrezo.navigation

import kotlinx.serialization.Serializable

/**
 * Route is a plain namespace and is not serializable itself.
 */
object Route {
    @Serializable
    object Setting {
        @Serializable
        object Run

        @Serializable
        object Storage

        @Serializable
        object RunGenre

        @Serializable
        object BluetoothLyrics

        @Serializable
        object Bluetooth

        @Serializable
        object DarkMode

        @Serializable
        object Language

        @Serializable
        object AudioQuality

        @Serializable
        object VideoQuality

        @Serializable
        object DownloadQuality

        @Serializable
        object DebugLog

        @Serializable
        object About
    }

    /**
     * Being a data class, SplashAds carries its id in the serialized form, and routes with equal
     * ids compare equal.
     */
    @Serializable
    data class SplashAds(val id: String)
}
