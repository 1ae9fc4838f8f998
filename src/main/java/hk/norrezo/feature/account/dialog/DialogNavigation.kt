/*
 * Registers the account dialog destinations on a navigation graph, mapping each route string to
 * the composable that renders it. Most routes take no arguments. Three pass a message path segment
 * through decode(), and two turn a path segment into a choice between two values. Screens read
 * nothing from the back stack entry except these arguments.
 */
package hk.norrezo.feature.account.dialog

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import androidx.navigation.navArgument
import hk.norrezo.feature.account.dialog.expiry.account.AccountExpiryRoute

fun NavGraphBuilder.dialogNavigation() {
    // Routes without placeholders open their dialog with no arguments at all.
    dialog(
        route = "dialog/upgrade",
    ) {
        UpgradeSubscriptionRoute()
    }
    dialog(
        route = "dialog/upgrade/family",
    ) {
        UpgradeFamilySubscriptionRoute()
    }
    dialog(
        route = "dialog/credit-card-expiry",
    ) {
        CreditCardExpiryDialogRoute()
    }
    dialog(
        route = "dialog/account-expiry",
    ) {
        AccountExpiryRoute()
    }
    dialog(
        route = "dialog/login-expiry",
    ) {
        LoginExpiryRoute()
    }
    dialog(
        route = "dialog/account-inactive",
    ) {
        AccountInactiveRoute()
    }
    dialog(
        route = "dialog/account-suspend/{message}",
        arguments = listOf(
            navArgument("message") {},
        )
    ) {
        // A missing bundle or argument gives an empty message rather than null. The other two
        // message routes below use the same fallback.
        AccountSuspendRoute(
            message = it.arguments?.getString("message")?.decode() ?: ""
        )
    }
    dialog(
        route = "dialog/change-payment-method-required/{message}",
        arguments = listOf(
            navArgument("message") {},
        )
    ) {
        ChangePaymentMethodRequiredRoute(
            message = it.arguments?.getString("message")?.decode() ?: ""
        )
    }
    dialog(
        route = "dialog/re-subscription/{message}",
        arguments = listOf(
            navArgument("message") {},
        )
    ) {
        ReSubscriptionRoute(
            message = it.arguments?.getString("message")?.decode() ?: ""
        )
    }
    dialog(
        route = "dialog/family-plan/activated",
    ) {
        FamilyPlanActivatedRoute()
    }
    dialog(
        route = "dialog/family-plan/require-online",
    ) {
        FamilyPlanRequireOnlineRoute()
    }
    // Unlike the scene route, no arguments list is declared here, yet the action is still read
    // from the entry's bundle.
    dialog(
        route = "dialog/family-plan/require-date-of-birth/{action}",
    ) {
        FamilyPlanRequireDateOfBirthRoute(
            action = when (it.arguments?.getString("action")) {
                ACTION_REMOVE_MEMBER -> FamilyPlanDateOfBirthAction.RemoveMember
                else -> FamilyPlanDateOfBirthAction.CreateFamilyPlan
            }
        )
    }
    dialog(
        route = "dialog/verify/email/{scene}",
        arguments = listOf(
            navArgument("scene") {},
        )
    ) {
        VerifyEmailRoute(
            scene = when (it.arguments?.getString("scene")) {
                SCENE_SIGN_UP -> VerificationScene.SignUp
                else -> VerificationScene.ResetPassword
            }
        )
    }
    dialog(
        route = "dialog/login",
    ) {
        LoginRoute()
    }
}
