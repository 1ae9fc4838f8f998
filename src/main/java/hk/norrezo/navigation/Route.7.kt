package hk.norrezo.navigation

import kotlinx.serialization.Serializable

class Route {

    @Serializable
    object Landing

    @Serializable
    object Download {

        @Serializable
        object Local

        @Serializable
        object Remote {
            /**
             * All three fields are serialized with this route and have no defaults, so each must
             * be supplied.
             */
            @Serializable
            data class Detail(
                val deviceId: String,
                val name: String,
                val lastModifyDate: String,
            )
        }

        @Serializable
        object Remove

        @Serializable
        object Add

        @Serializable
        object AutoDelete

        /**
         * This object only groups nested routes; OverLimit is serializable, the grouping object is
         * not.
         */
        object Error {
            @Serializable
            object OverLimit
        }
    }

    object LyricSnap
}
