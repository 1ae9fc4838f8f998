/*
 * Registers the account area's destinations in a navigation graph, in two forms. accountNavigation
 * adds them flat to the caller's graph, keyed by Route.Account and Route.Dialog types.
 * navigateToAccount nests a parallel set under AccountScreen, starting at LoginRegister. Both
 * forms render the same screen composables, so changing one of those composables changes what both
 * entry points show. Full screens use composable and overlays use dialog. In the flat graph only,
 * profile editing launches a separate Activity.
 */
package hk.norrezo.ui.screen.account

import androidx.navigation.NavGraphBuilder
import androidx.navigation.activity
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import com.ralvolin.moov.activities.edituserprofile.EditUserProfileActivity
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.account.device.manageDevice
import androidx.navigation.compose.navigation
import hk.norrezo.ui.ext.ScreenView
import hk.norrezo.ui.screen.account.device.remove.DeviceRemoveRoute
import hk.norrezo.ui.screen.account.dialog.creditcard.CreditCardExpiryRoute
import hk.norrezo.ui.screen.account.dialog.expiry.account.AccountExpiryRoute
import hk.norrezo.ui.screen.account.dialog.expiry.login.LoginExpiryRoute
import hk.norrezo.ui.screen.account.dialog.family.activated.FamilyPlanActivatedRoute
import hk.norrezo.ui.screen.account.dialog.family.dateofbirth.FamilyPlanRequireDataOfBirthRoute
import hk.norrezo.ui.screen.account.dialog.family.offline.FamilyPlanRequireOnlineRoute
import hk.norrezo.ui.screen.account.dialog.inactive.InactiveRoute
import hk.norrezo.ui.screen.account.dialog.payment.PaymentFailedRoute
import hk.norrezo.ui.screen.account.dialog.requirelogin.RequireLoginRoute
import hk.norrezo.ui.screen.account.dialog.resubscription.ReSubscriptionRoute
import hk.norrezo.ui.screen.account.dialog.suspend.AccountSuspendTwoButtonRoute
import hk.norrezo.ui.screen.account.dialog.suspend.one.AccountSuspendOneButtonRoute
import hk.norrezo.ui.screen.account.dialog.upgrade.default_.UpgradeRoute
import hk.norrezo.ui.screen.account.dialog.upgrade.family.UpgradeFamilyRoute
import hk.norrezo.ui.screen.account.dialog.upsell.Upsell24bitRoute
import hk.norrezo.ui.screen.account.dialog.verifyemail.VerifyEmailRoute
import hk.norrezo.ui.screen.account.exclusive.ExclusiveContentRoute
import hk.norrezo.ui.screen.account.login.LoginRoute
import hk.norrezo.ui.screen.account.loginregister.LoginRegisterRoute
import hk.norrezo.ui.screen.account.member.MemberRoute
import hk.norrezo.ui.screen.account.redemption.RedemptionRoute
import hk.norrezo.ui.screen.account.register.RegisterRoute
import hk.norrezo.ui.screen.account.upgrade.black.UpgradeMoovBlackRoute
import hk.norrezo.ui.screen.account.upgrade.green.UpgradeMoovGreenRoute

/**
 * Each route type maps to one destination here. Screens that show a message read it from the
 * back-stack entry's arguments bundle, not from a typed route object.
 */
fun NavGraphBuilder.accountNavigation() {
    composable<Route.Account.LoginRegistration> { LoginRegisterRoute() }
    composable<Route.Account.Registration> { RegisterRoute() }
    composable<Route.Account.Login> { LoginRoute() }
    composable<Route.Account.Redemption> { RedemptionRoute() }
    composable<Route.Account.Member> { MemberRoute() }
    // Each purchase-success route has its own screen: green for 16-bit, black for 24-bit.
    composable<Route.Account.InAppPurchase16bitSuccess> { UpgradeMoovGreenRoute() }
    composable<Route.Account.InAppPurchase24bitSuccess> { UpgradeMoovBlackRoute() }
    // Adds the destinations that manageDevice defines to this same builder, so they sit in the
    // caller's graph alongside the routes here.
    manageDevice()
    composable<Route.Account.RemoveDevice> { DeviceRemoveRoute() }
    // Dialog destinations are drawn in a dialog window over the destination beneath them, which
    // stays on the back stack underneath.
    dialog<Route.Dialog.CreditCardExpiry> { CreditCardExpiryRoute() }
    // The text is looked up under the argument key "message". If the entry has no arguments, or
    // nothing under that key, the dialog gets an empty string rather than null. For example, a
    // route that carries a message shows that text, while one without it shows an empty message.
    dialog<Route.Dialog.RequireChangePaymentMethod> { AccountSuspendTwoButtonRoute(message = it.arguments?.getString("message") ?: "") }
    dialog<Route.Dialog.RequireLogin> { RequireLoginRoute() }
    dialog<Route.Dialog.Upsell24bit> { Upsell24bitRoute() }
    // Navigating here starts EditUserProfileActivity as a separate Activity instead of drawing a
    // composable.
    activity<Route.Account.EditUserProfile> { activityClass = EditUserProfileActivity::class }
    dialog<Route.Account.FamilyPlan.Activated> { FamilyPlanActivatedRoute() }
    dialog<Route.Account.FamilyPlan.RequireOnline> { FamilyPlanRequireOnlineRoute() }
    dialog<Route.Account.FamilyPlan.RequireDateOfBirth> { FamilyPlanRequireDataOfBirthRoute() }
    // Uses the same message lookup as RequireChangePaymentMethod, so a missing argument falls back
    // to an empty string.
    dialog<Route.Account.ReSubscription> { ReSubscriptionRoute(message = it.arguments?.getString("message") ?: "") }
    dialog<Route.Dialog.Upgrade> { UpgradeRoute() }
    dialog<Route.Dialog.UpgradeFamily> { UpgradeFamilyRoute() }
    dialog<Route.Dialog.Account.Expiry> { AccountExpiryRoute() }
    dialog<Route.Dialog.LoginExpiry> { LoginExpiryRoute() }
    dialog<Route.Dialog.Account.Inactive> { InactiveRoute() }
    dialog<Route.Dialog.Account.Suspend> { AccountSuspendOneButtonRoute(message = it.arguments?.getString("message") ?: "") }
    dialog<Route.Dialog.VerifyEmail> { VerifyEmailRoute() }
    dialog<Route.Dialog.PaymentFailed> { PaymentFailedRoute() }
    dialog<Route.Dialog.ExclusiveContent> { ExclusiveContentRoute() }
}

/**
 * Builds a nested graph whose route is AccountScreen. Navigating to AccountScreen itself lands on
 * its start destination, LoginRegister.
 */
fun NavGraphBuilder.navigateToAccount() {
    navigation<AccountScreen>(
        startDestination = AccountScreen.LoginRegister,
    ) {
        composable<AccountScreen.LoginRegister> {
            LoginRegisterRoute()
        }
        composable<AccountScreen.Login> {
            // Only this Login entry calls ScreenView with "login" before drawing the screen. The
            // flat Route.Account.Login destination draws LoginRoute without it.
            ScreenView("login")
            LoginRoute()
        }
        composable<AccountScreen.Register> {
            RegisterRoute()
        }
        composable<AccountScreen.Member> {
            MemberRoute()
        }
        // The two suspend dialogs map to different composables: AccountSuspendDialog to the
        // two-button one and AccountSuspendOneButtonDialog to the one-button one. Each gets an
        // empty message if none was passed.
        dialog<AccountScreen.AccountSuspendDialog> { entry ->
            AccountSuspendTwoButtonRoute(message = entry.arguments?.getString("message") ?: "")
        }
        dialog<AccountScreen.AccountSuspendOneButtonDialog> { entry ->
            AccountSuspendOneButtonRoute(message = entry.arguments?.getString("message") ?: "")
        }
        dialog<AccountScreen.AccountInactiveDialog> {
            InactiveRoute()
        }
        dialog<AccountScreen.Upgrade> {
            UpgradeRoute()
        }
        dialog<AccountScreen.PaymentFailedDialog> {
            PaymentFailedRoute()
        }
        dialog<AccountScreen.ReSubscriptionDialog> {
            ReSubscriptionRoute(message = it.arguments?.getString("message") ?: "")
        }
        dialog<AccountScreen.CreditCardExpiryDialog> {
            CreditCardExpiryRoute()
        }
        dialog<AccountScreen.AccountExpiryDialog> {
            AccountExpiryRoute()
        }
        dialog<AccountScreen.LoginExpiryDialog> {
            LoginExpiryRoute()
        }
        dialog<AccountScreen.Upsell24bitDialog> {
            Upsell24bitRoute()
        }
        dialog<AccountScreen.FamilyPlanRequireOnlineDialog> {
            FamilyPlanRequireOnlineRoute()
        }
        dialog<AccountScreen.FamilyPlanRequireDateOfBirthDialog> {
            FamilyPlanRequireDataOfBirthRoute()
        }
        dialog<AccountScreen.FamilyPlanActivatedDialog> {
            FamilyPlanActivatedRoute()
        }
        dialog<AccountScreen.UpgradeFamily> {
            UpgradeFamilyRoute()
        }
        dialog<AccountScreen.RequireLoginDialog> {
            RequireLoginRoute()
        }
        composable<AccountScreen.Redemption> {
            RedemptionRoute()
        }
        dialog<AccountScreen.VerifyEmailDialog> {
            VerifyEmailRoute()
        }
        // The Moov Black and Green upgrade screens are plain destinations here, while the flat
        // graph reaches the same composables through the purchase-success routes.
        composable<AccountScreen.UpgradeMoovBlack> {
            UpgradeMoovBlackRoute()
        }
        composable<AccountScreen.UpgradeMoovGreen> {
            UpgradeMoovGreenRoute()
        }
        composable<AccountScreen.DeviceRemove> {
            DeviceRemoveRoute()
        }
        dialog<AccountScreen.ExclusiveContent> {
            ExclusiveContentRoute()
        }
    }
}
