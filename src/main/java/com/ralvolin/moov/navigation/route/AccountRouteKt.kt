/*
 * Registers account, subscription and family-plan prompts as dialog destinations directly on the
 * caller's graph, with no nested route of their own. Each route opens one handler composable.
 * Three routes pass a free-text message as a path segment, and the upsell route passes a tag that
 * is read back as a ZonedDateTime.
 */
package com.ralvolin.moov.navigation.route

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import androidx.navigation.navArgument
import java.time.ZonedDateTime

fun NavGraphBuilder.accountRoute() {
    dialog(route = "dialog/upgrade", content = { UpgradeDialogHandler() })
    dialog(route = "dialog/upgrade/family", content = { UpgradeFamilyDialogHandler() })
    // The tag argument has no type or default, so it is kept as a string. getZonedDateTime reads
    // it as a time, and if that returns null, or the entry has no arguments, the dialog uses the
    // current time instead.
    dialog(
        route = "dialog/upsell/24bit/{tag}",
        arguments = listOf(navArgument("tag") {}),
        content = {
            val launchTime = it.arguments?.getZonedDateTime("tag") ?: ZonedDateTime.now()
            UpsellDialogHandler(
                launchTime = launchTime,
            )
        },
    )
    dialog(route = "dialog/account-inactive", content = { AccountInactiveDialogHandler() })
    dialog(route = "dialog/account-expiry", content = { AccountExpiryDialogHandler() })
    dialog(route = "dialog/login-expiry", content = { LoginExpiryDialogHandler() })
    dialog(route = "dialog/credit-card-expiry", content = { CreditCardExpiryDialogHandler() })
    // The message comes from the path segment and may be null, for example when the bundle is
    // absent; the handler gets that value as it is.
    dialog(
        route = "dialog/account-suspend-one-button/{message}",
        arguments = listOf(navArgument("message") {}),
        content = {
            val message = it.arguments?.getString("message")
            AccountSuspendOneButtonDialogHandler(message = message)
        },
    )
    dialog(
        route = "dialog/change-payment-method-required/{message}",
        arguments = listOf(navArgument("message") {}),
        content = {
            val message = it.arguments?.getString("message")
            ChangePaymentMethodRequiredDialogHandler(message = message)
        },
    )
    dialog(
        route = "dialog/re-subscription/{message}",
        arguments = listOf(navArgument("message") {}),
        content = {
            val message = it.arguments?.getString("message")
            ReSubscriptionDialogHandler(message = message)
        },
    )
    dialog(route = "dialog/family-plan/activated", content = { FamilyPlanActivatedDialogHandler() })
    dialog(route = "dialog/family-plan/require-online", content = { RequireOnlineDialogHandler() })
    // {action} is a placeholder with no navArgument, so Navigation treats it as a string argument,
    // but this content lambda never reads it.
    dialog(route = "dialog/family-plan/require-date-of-birth/{action}", content = { RequireDateOfBirthDialogHandler() })
}
