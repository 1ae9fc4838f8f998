/*
 * Registers the account dialog destinations on a navigation graph, so that each route string opens
 * its composable in a dialog window. Callers open a dialog by navigating to its route string. The
 * account-suspend and re-subscription routes carry a message path segment, which is read from the
 * back stack entry's arguments and passed to the screen. This function only adds destinations, so
 * it must run inside a NavHost graph builder before any of these routes is navigated to.
 */
package hk.norrezo.ui.screen.account.dialog

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import androidx.navigation.navArgument
import hk.norrezo.ui.screen.account.dialog.expiry.account.AccountExpiryRoute
import hk.norrezo.ui.screen.account.dialog.expiry.login.LoginExpiryRoute
import hk.norrezo.ui.screen.account.dialog.family.activated.FamilyPlanActivatedRoute
import hk.norrezo.ui.screen.account.dialog.family.dateofbirth.FamilyPlanRequireDataOfBirthRoute
import hk.norrezo.ui.screen.account.dialog.family.offline.FamilyPlanRequireOnlineRoute
import hk.norrezo.ui.screen.account.dialog.inactive.InactiveRoute
import hk.norrezo.ui.screen.account.dialog.resubscription.ReSubscriptionRoute
import hk.norrezo.ui.screen.account.dialog.suspend.one.AccountSuspendOneButtonRoute
import hk.norrezo.ui.screen.account.dialog.upgrade.default_.UpgradeRoute
import hk.norrezo.ui.screen.account.dialog.upgrade.family.UpgradeFamilyRoute
import hk.norrezo.ui.screen.account.dialog.verifyemail.VerifyEmailRoute
import hk.norrezo.ui.screen.account.exclusive.ExclusiveContentRoute

/**
 * Callers must pass these route strings exactly, because navigating to a route that is not
 * registered fails at runtime.
 */
fun NavGraphBuilder.dialogNavigation() {
    dialog(route = "dialog/upgrade") { UpgradeRoute() }
    dialog(route = "dialog/upgrade/family") { UpgradeFamilyRoute() }

    dialog(route = "dialog/account-expiry") { AccountExpiryRoute() }
    dialog(route = "dialog/login-expiry") { LoginExpiryRoute() }
    dialog(route = "dialog/account-inactive") { InactiveRoute() }

    // Navigating to "dialog/account-suspend/Overdue" gives the message "Overdue". If the argument
    // is absent, the screen gets an empty string rather than null.
    dialog(
        route = "dialog/account-suspend/{message}",
        arguments = listOf(navArgument("message") {})
    ) { AccountSuspendOneButtonRoute(message = it.arguments?.getString("message") ?: "") }
    dialog(
        route = "dialog/re-subscription/{message}",
        arguments = listOf(navArgument("message") {})
    ) { ReSubscriptionRoute(message = it.arguments?.getString("message") ?: "") }

    dialog(route = "dialog/family-plan/activated") { FamilyPlanActivatedRoute() }
    dialog(route = "dialog/family-plan/require-online") { FamilyPlanRequireOnlineRoute() }
    dialog(route = "dialog/family-plan/require-date-of-birth/{action}") { FamilyPlanRequireDataOfBirthRoute() }

    dialog(
        route = "dialog/verify/email/{scene}",
        arguments = listOf(navArgument("scene") {})
    ) { VerifyEmailRoute() }

    dialog(route = "dialog/exclusive-content") { ExclusiveContentRoute() }
}
