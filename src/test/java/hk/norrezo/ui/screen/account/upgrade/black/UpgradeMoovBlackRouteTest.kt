package hk.norrezo.ui.screen.account.upgrade.black

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import hk.norrezo.navigation.Route
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import hk.norrezo.feature.account.upgrade.black.UpgradeMoovBlackRoute as StringRouteUpgradeMoovBlackRoute

@RunWith(RobolectricTestRunner::class)
class UpgradeMoovBlackRouteTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun startListeningAfterThe24bitUpgradeOpensTheMenuAboveTheLanding() {
        lateinit var controller: NavHostController
        compose.setContent {
            controller = rememberNavController()
            NavHost(controller, startDestination = Route.Landing) {
                composable<Route.Landing> {}
                composable<Route.Menu> {}
                composable<Route.Account.InAppPurchase24bitSuccess> { UpgradeMoovBlackRoute(controller) }
            }
        }
        compose.runOnIdle { controller.navigate(Route.Account.InAppPurchase24bitSuccess) }

        compose.onNodeWithText("Start listening").performScrollTo().performClick()

        compose.runOnIdle {
            assertTrue(controller.currentDestination!!.hasRoute<Route.Menu>())
            assertTrue(controller.previousBackStackEntry!!.destination.hasRoute<Route.Landing>())
        }
    }

    @Test
    fun theStringRouteScreenAlsoOpensTheMenuAboveTheLanding() {
        lateinit var controller: NavHostController
        compose.setContent {
            controller = rememberNavController()
            NavHost(controller, startDestination = "landing") {
                composable("landing") {}
                composable("menu") {}
                composable("upgrade-black") { StringRouteUpgradeMoovBlackRoute(controller) }
            }
        }
        compose.runOnIdle { controller.navigate("upgrade-black") }

        compose.onNodeWithText("Start listening").performScrollTo().performClick()

        compose.runOnIdle {
            assertEquals("menu", controller.currentDestination!!.route)
            assertEquals("landing", controller.previousBackStackEntry!!.destination.route)
        }
    }
}
