/*
 * Adds the Route.Onboarding destination to a navigation graph, shown by OnboardingRoute.
 */
package hk.norrezo.ui.screen.onboarding

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import hk.norrezo.navigation.Route

fun NavGraphBuilder.onboardingNavigation() {
    composable<Route.Onboarding> { OnboardingRoute() }
}
