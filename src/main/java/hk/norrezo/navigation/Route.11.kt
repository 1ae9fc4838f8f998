package hk.norrezo.navigation

import kotlinx.serialization.Serializable

object Route {

    object Home {
        @Serializable
        data object Root

    }

    object Profile {

        /**
         * autoPlay defaults to false, so these routes can be built from id alone.
         */
        @Serializable
        data class Artist(val id: String, val autoPlay: Boolean = false)

        @Serializable
        data class Chart(val id: String, val autoPlay: Boolean = false)

        @Serializable
        data class Concert(val id: String, val autoPlay: Boolean = false)
    }

}
