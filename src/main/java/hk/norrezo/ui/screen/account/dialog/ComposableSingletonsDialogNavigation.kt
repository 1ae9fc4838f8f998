/*
 * Holds composable lambdas that each take a NavBackStackEntry and draw one account dialog or
 * screen route. Most of them ignore the entry and call their route with no arguments, while two
 * read a "message" string from the entry's arguments. The fields are created once with the object,
 * so every caller gets the same lambda instance.
 */
package hk.norrezo.ui.screen.account.dialog

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import hk.norrezo.ui.screen.account.dialog.upgrade.default_.UpgradeRoute
import hk.norrezo.ui.screen.account.dialog.upgrade.family.UpgradeFamilyRoute
import hk.norrezo.ui.screen.account.dialog.expiry.account.AccountExpiryRoute
import hk.norrezo.ui.screen.account.dialog.expiry.login.LoginExpiryRoute
import hk.norrezo.ui.screen.account.dialog.inactive.InactiveRoute
import hk.norrezo.ui.screen.account.dialog.suspend.one.AccountSuspendOneButtonRoute
import hk.norrezo.ui.screen.account.dialog.resubscription.ReSubscriptionRoute
import hk.norrezo.ui.screen.account.dialog.family.activated.FamilyPlanActivatedRoute
import hk.norrezo.ui.screen.account.dialog.family.offline.FamilyPlanRequireOnlineRoute
import hk.norrezo.ui.screen.account.dialog.family.dateofbirth.FamilyPlanRequireDataOfBirthRoute
import hk.norrezo.ui.screen.account.dialog.verifyemail.VerifyEmailRoute
import hk.norrezo.ui.screen.account.exclusive.ExclusiveContentRoute

object ComposableSingletonsDialogNavigation {
    @JvmField
    val lambda1: @Composable (NavBackStackEntry) -> Unit = { UpgradeRoute() }
    @JvmField
    val lambda2: @Composable (NavBackStackEntry) -> Unit = { UpgradeFamilyRoute() }
    @JvmField
    val lambda3: @Composable (NavBackStackEntry) -> Unit = { AccountExpiryRoute() }
    @JvmField
    val lambda4: @Composable (NavBackStackEntry) -> Unit = { LoginExpiryRoute() }
    @JvmField
    val lambda5: @Composable (NavBackStackEntry) -> Unit = { InactiveRoute() }
    /**
     * If the entry has no arguments bundle or no "message" key, the route gets an empty string, so
     * it never receives null.
     */
    @JvmField
    val lambda6: @Composable (NavBackStackEntry) -> Unit = { AccountSuspendOneButtonRoute(message = it.arguments?.getString("message") ?: "") }
    /**
     * This uses the same fallback as the suspend route: missing arguments or a missing key give an
     * empty message.
     */
    @JvmField
    val lambda7: @Composable (NavBackStackEntry) -> Unit = { ReSubscriptionRoute(message = it.arguments?.getString("message") ?: "") }
    @JvmField
    val lambda8: @Composable (NavBackStackEntry) -> Unit = { FamilyPlanActivatedRoute() }
    @JvmField
    val lambda9: @Composable (NavBackStackEntry) -> Unit = { FamilyPlanRequireOnlineRoute() }
    @JvmField
    val lambda10: @Composable (NavBackStackEntry) -> Unit = { FamilyPlanRequireDataOfBirthRoute() }
    @JvmField
    val lambda11: @Composable (NavBackStackEntry) -> Unit = { VerifyEmailRoute() }
    @JvmField
    val lambda12: @Composable (NavBackStackEntry) -> Unit = { ExclusiveContentRoute() }
}
