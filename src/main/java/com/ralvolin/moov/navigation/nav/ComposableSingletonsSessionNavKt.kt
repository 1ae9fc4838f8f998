/*
 * Holds eight navigation screen bodies as values on a singleton object. Each one is a composable
 * that runs inside an AnimatedContentScope, takes a NavBackStackEntry, ignores it, and calls one
 * route composable with no arguments. Every value is built once, when the object is first
 * initialized, so each use gets the same instance instead of a new lambda on each composition. The
 * function type matches the content parameter of navigation-compose destinations, so these values
 * can be passed wherever the graph declares its screens.
 */
package com.ralvolin.moov.navigation.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import com.ralvolin.moov.activities.library.ui.account.DeviceRemoveRoute
import com.ralvolin.moov.activities.library.ui.download.restore.startup.main.RestoreMainRoute
import com.ralvolin.moov.activities.library.ui.download.restore.startup.preview.RestorePreviewRoute
import com.ralvolin.moov.activities.library.ui.download.restore.startup.select.RestoreSelectRoute
import com.ralvolin.moov.activities.login.ui.LoginRoute
import com.ralvolin.moov.activities.loginregister.LoginRegisterRoute
import com.ralvolin.moov.activities.redemption.RedemptionRoute
import com.ralvolin.moov.activities.register.RegisterRoute

// Cached composable destinations used by the session navigation graph.
@Suppress("ktlint", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
object `ComposableSingletons$SessionNavKt` {

    /**
     * composableLambdaInstance wraps the function under an integer key, with false as its tracking
     * flag. The cast is needed because the call returns a ComposableLambda object rather than the
     * declared function type. The back stack entry goes unused, so LoginRegisterRoute gets no
     * route arguments from it.
     */
    internal val lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        composableLambdaInstance(-218658888, false, @Composable fun AnimatedContentScope.(it: NavBackStackEntry) {
            LoginRegisterRoute()
        }) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

    /**
     * Each value has its own key; the three login-side screens follow the same pattern, with only
     * the key and the called route changing.
     */
    internal val lambda_2: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        composableLambdaInstance(-293613905, false, @Composable fun AnimatedContentScope.(it: NavBackStackEntry) {
            RegisterRoute()
        }) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

    internal val lambda_3: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        composableLambdaInstance(-1178349712, false, @Composable fun AnimatedContentScope.(it: NavBackStackEntry) {
            LoginRoute()
        }) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

    internal val lambda_4: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        composableLambdaInstance(-2063085519, false, @Composable fun AnimatedContentScope.(it: NavBackStackEntry) {
            RedemptionRoute()
        }) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

    /**
     * DeviceRemoveRoute also gets nothing from the entry, so this screen cannot read navigation
     * arguments.
     */
    internal val lambda_5: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        composableLambdaInstance(1347145970, false, @Composable fun AnimatedContentScope.(it: NavBackStackEntry) {
            DeviceRemoveRoute()
        }) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

    internal val lambda_6: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        composableLambdaInstance(462410163, false, @Composable fun AnimatedContentScope.(it: NavBackStackEntry) {
            RestoreMainRoute()
        }) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

    /**
     * lambda_6 through lambda_8 show the restore flow's main, preview and select screens. Each is
     * reached separately, with no data passed between them through the entry.
     */
    internal val lambda_7: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        composableLambdaInstance(-422325644, false, @Composable fun AnimatedContentScope.(it: NavBackStackEntry) {
            RestorePreviewRoute()
        }) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

    internal val lambda_8: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        composableLambdaInstance(-1307061451, false, @Composable fun AnimatedContentScope.(it: NavBackStackEntry) {
            RestoreSelectRoute()
        }) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
}
