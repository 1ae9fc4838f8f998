package hk.norrezo.core.ui

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import hk.norrezo.core.ui.bottombar.MenuBottomBar
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MenuBottomBarTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun entriesOpenTheirRoutesAndOfflineOnesOnlyWarn() {
        val routes = mutableListOf<String>()
        compose.setContent {
            // With offline = true, entries that need the network show a toast and don't report a
            // route.
            MenuBottomBar(controller = rememberNavController(), offline = true) { routes += it }
        }

        compose.onNodeWithText("Collection").performClick()
        compose.onNodeWithText("Home").performClick()
        compose.onNodeWithText("More").performClick()

        // Home is missing because offline it only warns. Collection and More still report their
        // routes.
        assertEquals(listOf("collection", "menu"), routes)
        assertEquals("Go online to open this", ShadowToast.getTextOfLatestToast())
    }
}
