package hk.norrezo.navigation

import kotlinx.serialization.Serializable

object Route {
    // Destinations shown as dialogs
    object Dialog {
        /**
         * Namespace only and not serializable itself, so only the nested objects are destinations.
         */
        object Permission {
            @Serializable
            object Rationale

            @Serializable
            object NeverAsk

            @Serializable
            object Denied
        }

        object Account {
            /**
             * The message is serialized along with the destination, so it must stay serializable
             * text.
             */
            @Serializable
            data class Suspend(
                val message: String
            )
            @Serializable
            object Inactive

            @Serializable
            object Expiry
        }

        @Serializable
        object LoginExpiry

        @Serializable
        object ExclusiveContent

        @Serializable
        object CreditCardExpiry

        @Serializable
        object ConfirmToPlay

        @Serializable
        data class PaymentFailed(
            val message: String
        )

    }

}
