package hk.norrezo.ui.screen.account.dialog

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import androidx.navigation.navArgument

/**
 * Each route opens as a dialog over the current destination, and a route string must match
 * exactly, so "dialog/upgrade" and "dialog/upgrade/family" are separate entries.
 */
fun NavGraphBuilder.dialogNavigation() {
    dialog(route = "dialog/upgrade") { UpgradeRoute() }
    dialog(route = "dialog/upgrade/family") { FamilyUpgradeRoute() }

    dialog(route = "dialog/account-expiry") { SubscriptionExpiryRoute() }
    dialog(route = "dialog/login-expiry") { LoginExpiryRoute() }
    dialog(route = "dialog/account-inactive") { SubscriptionInactiveRoute() }

    // The message is a required path segment. A caller must supply it, encoded for a URL, or the
    // route will not match.
    dialog(
        route = "dialog/account-suspend/{message}",
        arguments = listOf(navArgument("message") {})
    ) { AccountSuspendRoute() }
    dialog(
        route = "dialog/re-subscription/{message}",
        arguments = listOf(navArgument("message") {})
    ) { ReSubscriptionRoute() }

    dialog(route = "dialog/family-plan/activated") { FamilyPlanActivatedRoute() }
    dialog(route = "dialog/family-plan/require-online") { FamilyPlanRequireOnlineRoute() }
    // The action placeholder is matched as a path segment even though no argument is declared for
    // it.
    dialog(route = "dialog/family-plan/require-date-of-birth/{action}") { FamilyPlanRequireDateOfBirthRoute() }

    dialog(
        route = "dialog/verify/email/{scene}",
        arguments = listOf(navArgument("scene") {})
    ) { VerifyEmailRoute() }

    dialog(route = "dialog/exclusive-content") { ExclusiveContentRoute() }
}
