/*
 * Adds the Route.SplashAds destination to a navigation graph, showing AdsRoute there.
 */
package hk.norrezo.ui.screen.ads

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import hk.norrezo.navigation.Route

fun NavGraphBuilder.adsNavigation() {
    composable<Route.SplashAds> {
        AdsRoute()
    }
}
