package hk.norrezo.navigation

import kotlinx.serialization.Serializable

data object Route {

    object Player {
        @Serializable
        data class Audio(
            val mode: String = "",
        )

        @Serializable
        object Video
    }

    object Profile {
        /**
         * Only id is required; autoPlay falls back to false when absent.
         */
        @Serializable
        data class Album(
            val id: String,
            val autoPlay: Boolean = false,
        )

        @Serializable
        data class AnnualReport(
            val id: String,
            val autoPlay: Boolean = false,
        )
    }

}
