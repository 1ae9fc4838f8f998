package hk.norrezo.ui.screen.account

import androidx.navigation.NavGraphBuilder
import androidx.navigation.activity
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import com.ralvolin.moov.activities.edituserprofile.EditUserProfileActivity
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.account.device.manageDevice

/**
 * Registers every account screen and dialog in the caller's graph. Each route type may be
 * registered once; adding a duplicate would make navigation resolution ambiguous.
 */
fun NavGraphBuilder.accountNavigation() {
    composable<Route.Account.LoginRegistration> { LoginRegisterScreen() }
    composable<Route.Account.Registration> { RegistrationScreen() }
    composable<Route.Account.Login> { LoginScreen() }
    composable<Route.Account.Redemption> { RedemptionScreen() }
    composable<Route.Account.Member> { MemberScreen() }
    // Both purchase-success routes share one screen, so the route type alone decides the is24Bit
    // flag passed in.
    composable<Route.Account.InAppPurchase16bitSuccess> { MemberSuccessScreen(is24Bit = false) }
    composable<Route.Account.InAppPurchase24bitSuccess> { MemberSuccessScreen(is24Bit = true) }
    // Device-management destinations are registered by their own builder extension rather than
    // listed inline here.
    manageDevice()
    composable<Route.Account.RemoveDevice> { RemoveDeviceScreen() }
    dialog<Route.Dialog.CreditCardExpiry> { CreditCardExpiryDialog() }
    dialog<Route.Dialog.RequireChangePaymentMethod> { RequireChangePaymentMethodDialog() }
    dialog<Route.Dialog.RequireLogin> { RequireLoginDialog() }
    dialog<Route.Dialog.Upsell24bit> { Upsell24BitDialog() }
    // This route leaves Compose and starts a separate Activity, so arguments and back behaviour
    // follow Activity rules, not the composable back stack.
    activity<Route.Account.EditUserProfile> { activityClass = EditUserProfileActivity::class }
    dialog<Route.Account.FamilyPlan.Activated> { FamilyPlanActivatedDialog() }
    dialog<Route.Account.FamilyPlan.RequireOnline> { FamilyPlanRequireOnlineDialog() }
    dialog<Route.Account.FamilyPlan.RequireDateOfBirth> { FamilyPlanRequireDateOfBirthDialog() }
    dialog<Route.Account.ReSubscription> { ReSubscriptionDialog() }
    dialog<Route.Dialog.Upgrade> { UpgradeDialog() }
    dialog<Route.Dialog.UpgradeFamily> { UpgradeFamilyDialog() }
    dialog<Route.Dialog.Account.Expiry> { AccountExpiryDialog() }
    dialog<Route.Dialog.LoginExpiry> { LoginExpiryDialog() }
    dialog<Route.Dialog.Account.Inactive> { AccountInactiveDialog() }
    dialog<Route.Dialog.Account.Suspend> { AccountSuspendDialog() }
    dialog<Route.Dialog.VerifyEmail> { VerifyEmailDialog() }
    dialog<Route.Dialog.PaymentFailed> { PaymentFailedDialog() }
    dialog<Route.Dialog.ExclusiveContent> { ExclusiveContentDialog() }
}
