package hk.norrezo.ui.screen.account

import kotlinx.serialization.Serializable

/**
 * Destinations of the nested account graph that navigateToAccount registers; the object itself is
 * the graph's route. The suspend and re-subscription dialogs carry the message they show.
 */
@Serializable
object AccountScreen {
    /**
     * Each destination is serializable so it can serve as a type-safe navigation route.
     */
    @Serializable
    object LoginRegister

    @Serializable
    object Login

    @Serializable
    object Register

    @Serializable
    object Member

    /**
     * The message travels inside the route itself, so it has to be serializable text.
     */
    @Serializable
    data class AccountSuspendDialog(val message: String)

    @Serializable
    data class AccountSuspendOneButtonDialog(val message: String)

    @Serializable
    object AccountInactiveDialog

    @Serializable
    object Upgrade

    @Serializable
    object PaymentFailedDialog

    @Serializable
    data class ReSubscriptionDialog(val message: String)

    @Serializable
    object CreditCardExpiryDialog

    @Serializable
    object AccountExpiryDialog

    @Serializable
    object LoginExpiryDialog

    @Serializable
    object Upsell24bitDialog

    @Serializable
    object FamilyPlanRequireOnlineDialog

    @Serializable
    object FamilyPlanRequireDateOfBirthDialog

    @Serializable
    object FamilyPlanActivatedDialog

    @Serializable
    object UpgradeFamily

    @Serializable
    object RequireLoginDialog

    @Serializable
    object Redemption

    @Serializable
    object VerifyEmailDialog

    @Serializable
    object UpgradeMoovBlack

    @Serializable
    object UpgradeMoovGreen

    @Serializable
    object DeviceRemove

    @Serializable
    object ExclusiveContent
}
