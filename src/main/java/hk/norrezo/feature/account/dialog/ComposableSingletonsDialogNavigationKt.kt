/*
 * Holds fourteen composable lambdas, each built once through composableLambdaInstance and stored
 * as a Function3 that takes a NavBackStackEntry, a Composer and an Int. Because they are stored,
 * callers reuse the same instance instead of creating a new lambda. Eleven of them ignore the
 * entry and call a route with no arguments. Three read the string argument "message" from the
 * entry and pass it on, using an empty string when it is absent. The fields share no state beyond
 * the object's single initialization, and they need no call order.
 */
package hk.norrezo.feature.account.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import hk.norrezo.feature.account.dialog.upgrade.default_.UpgradeRoute
import hk.norrezo.feature.account.dialog.upgrade.family.UpgradeFamilyRoute
import hk.norrezo.feature.account.dialog.expiry.creditcard.CreditCardExpiryRoute
import hk.norrezo.feature.account.dialog.expiry.account.AccountExpiryRoute
import hk.norrezo.feature.account.dialog.expiry.login.LoginExpiryRoute
import hk.norrezo.feature.account.dialog.inactive.InactiveRoute
import hk.norrezo.feature.account.dialog.suspend.one.AccountSuspendOneButtonRoute
import hk.norrezo.feature.account.dialog.suspend.two.AccountSuspendTwoButtonRoute
import hk.norrezo.feature.account.dialog.resubscription.ReSubscriptionRoute
import hk.norrezo.feature.account.dialog.family.activated.FamilyPlanActivatedRoute
import hk.norrezo.feature.account.dialog.family.offline.FamilyPlanRequireOnlineRoute
import hk.norrezo.feature.account.dialog.family.dateofbirth.FamilyPlanRequireDataOfBirthRoute
import hk.norrezo.feature.account.dialog.verifyemail.VerifyEmailRoute
import hk.norrezo.feature.account.dialog.requestlogin.RequestLoginRoute

/**
 * Each cast below narrows the composableLambdaInstance result to a generic Function3. Type
 * arguments are erased at runtime, so only the Function3 interface itself is checked, and this
 * annotation silences the unchecked-cast warnings.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$DialogNavigationKt` {
    /**
     * Every property is initialized once, when the object is first accessed, and later reads
     * return that same instance. The Int and false go straight to composableLambdaInstance as its
     * key and tracked arguments, and each property here uses a different key.
     */
    internal val upgradeContent: Function3<NavBackStackEntry, Composer, Int, Unit> =
        composableLambdaInstance(128315008, false, @Composable { _: NavBackStackEntry ->
            UpgradeRoute()
        }) as Function3<NavBackStackEntry, Composer, Int, Unit>

    internal val upgradeFamilyContent: Function3<NavBackStackEntry, Composer, Int, Unit> =
        composableLambdaInstance(1730142697, false, @Composable { _: NavBackStackEntry ->
            UpgradeFamilyRoute()
        }) as Function3<NavBackStackEntry, Composer, Int, Unit>

    /**
     * When called as a Function3, it receives the entry, the current Composer and an Int of change
     * flags. This body reads none of the entry's data.
     */
    internal val creditCardExpiryContent: Function3<NavBackStackEntry, Composer, Int, Unit> =
        composableLambdaInstance(-1870177592, false, @Composable { _: NavBackStackEntry ->
            CreditCardExpiryRoute()
        }) as Function3<NavBackStackEntry, Composer, Int, Unit>

    internal val accountExpiryContent: Function3<NavBackStackEntry, Composer, Int, Unit> =
        composableLambdaInstance(-1175530585, false, @Composable { _: NavBackStackEntry ->
            AccountExpiryRoute()
        }) as Function3<NavBackStackEntry, Composer, Int, Unit>

    internal val loginExpiryContent: Function3<NavBackStackEntry, Composer, Int, Unit> =
        composableLambdaInstance(-480883578, false, @Composable { _: NavBackStackEntry ->
            LoginExpiryRoute()
        }) as Function3<NavBackStackEntry, Composer, Int, Unit>

    internal val inactiveContent: Function3<NavBackStackEntry, Composer, Int, Unit> =
        composableLambdaInstance(213763429, false, @Composable { _: NavBackStackEntry ->
            InactiveRoute()
        }) as Function3<NavBackStackEntry, Composer, Int, Unit>

    /**
     * Reads "message" from the entry's arguments bundle. If the bundle is null or lacks that key,
     * the chain yields null and orEmpty turns it into "", so the route never gets null. For
     * example, an entry with no arguments gives message = "".
     */
    internal val accountSuspendOneButtonContent: Function3<NavBackStackEntry, Composer, Int, Unit> =
        composableLambdaInstance(908410436, false, @Composable { navBackStackEntry: NavBackStackEntry ->
            AccountSuspendOneButtonRoute(
                message = navBackStackEntry.arguments?.getString("message").orEmpty()
            )
        }) as Function3<NavBackStackEntry, Composer, Int, Unit>

    /**
     * Handles message the same way as accountSuspendOneButtonContent, so the two suspend lambdas
     * differ only in the route they call.
     */
    internal val accountSuspendTwoButtonContent: Function3<NavBackStackEntry, Composer, Int, Unit> =
        composableLambdaInstance(1603057443, false, @Composable { navBackStackEntry: NavBackStackEntry ->
            AccountSuspendTwoButtonRoute(
                message = navBackStackEntry.arguments?.getString("message").orEmpty()
            )
        }) as Function3<NavBackStackEntry, Composer, Int, Unit>

    /**
     * Takes message with the same null-to-empty fallback and is the last of the three lambdas that
     * read the entry.
     */
    internal val reSubscriptionContent: Function3<NavBackStackEntry, Composer, Int, Unit> =
        composableLambdaInstance(-1997262846, false, @Composable { navBackStackEntry: NavBackStackEntry ->
            ReSubscriptionRoute(
                message = navBackStackEntry.arguments?.getString("message").orEmpty()
            )
        }) as Function3<NavBackStackEntry, Composer, Int, Unit>

    /**
     * From here through requestLoginContent, the lambdas discard the entry and call their routes
     * without arguments.
     */
    internal val familyPlanActivatedContent: Function3<NavBackStackEntry, Composer, Int, Unit> =
        composableLambdaInstance(-1302615839, false, @Composable { _: NavBackStackEntry ->
            FamilyPlanActivatedRoute()
        }) as Function3<NavBackStackEntry, Composer, Int, Unit>

    internal val familyPlanRequireOnlineContent: Function3<NavBackStackEntry, Composer, Int, Unit> =
        composableLambdaInstance(402692379, false, @Composable { _: NavBackStackEntry ->
            FamilyPlanRequireOnlineRoute()
        }) as Function3<NavBackStackEntry, Composer, Int, Unit>

    internal val familyPlanRequireDataOfBirthContent: Function3<NavBackStackEntry, Composer, Int, Unit> =
        composableLambdaInstance(1097339386, false, @Composable { _: NavBackStackEntry ->
            FamilyPlanRequireDataOfBirthRoute()
        }) as Function3<NavBackStackEntry, Composer, Int, Unit>

    internal val verifyEmailContent: Function3<NavBackStackEntry, Composer, Int, Unit> =
        composableLambdaInstance(1791986393, false, @Composable { _: NavBackStackEntry ->
            VerifyEmailRoute()
        }) as Function3<NavBackStackEntry, Composer, Int, Unit>

    /**
     * Like every property above, this is a single stored instance, so repeated reads do not create
     * a new lambda.
     */
    internal val requestLoginContent: Function3<NavBackStackEntry, Composer, Int, Unit> =
        composableLambdaInstance(-1808333896, false, @Composable { _: NavBackStackEntry ->
            RequestLoginRoute()
        }) as Function3<NavBackStackEntry, Composer, Int, Unit>
}
