package hk.norrezo.navigation

import kotlinx.serialization.Serializable

object Route {
    // Account routes: edit profile, family plan, in-app purchase, login, member,
    // redemption, registration and device removal.
    object Account {
        @Serializable
        object Registration

        @Serializable
        object LoginRegistration

        @Serializable
        object Login

        /**
         * Message has no default, so every ReSubscription route must carry one.
         */
        @Serializable
        data class ReSubscription(val message: String)

        @Serializable
        object Member

        @Serializable
        object InAppPurchase24bitSuccess

        @Serializable
        object InAppPurchase16bitSuccess

        @Serializable
        object Redemption

        @Serializable
        object RemoveDevice

        @Serializable
        object EditUserProfile

        object FamilyPlan {
            @Serializable
            object Activated

            @Serializable
            object RequireOnline

            /**
             * The empty default lets this route be built without an action; the other fields here
             * have no default, so must be supplied.
             */
            @Serializable
            data class RequireDateOfBirth(val action: String = "")
        }
    }
}
