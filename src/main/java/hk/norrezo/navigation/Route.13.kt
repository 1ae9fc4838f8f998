package hk.norrezo.navigation

import kotlinx.serialization.Serializable

object Route {
    /**
     * Restore destination routes.
     */
    @Serializable
    object Restore {
        @Serializable
        object Main

        /**
         * Route arguments must be serializable, so the payload travels as a string.
         */
        @Serializable
        data class Preview(val json: String)

        @Serializable
        data class Select(val json: String)
    }
}
