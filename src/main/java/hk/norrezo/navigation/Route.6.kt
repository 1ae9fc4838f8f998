package hk.norrezo.navigation

import kotlinx.serialization.Serializable

/**
 * Type-safe routes for the app
 */
object Route {
    /**
     * Dialog routes
     */
    object Dialog {
        /**
         * Properties are serialized with the route, so each must stay a serializable type.
         */
        @Serializable
        data class VerifyEmail(val scene: Int)

        @Serializable
        data class Upsell24bit(
            val tag: String
        )

        /**
         * Objects carry no arguments, so every use yields the same route.
         */
        @Serializable
        object Upgrade

        @Serializable
        object UpgradeFamily

        @Serializable
        object RequireLogin

        @Serializable
        data class RequireChangePaymentMethod(val message: String)

        @Serializable
        object VideoTutorial
    }
}
