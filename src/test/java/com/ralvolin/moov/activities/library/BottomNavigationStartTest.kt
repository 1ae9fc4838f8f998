package com.ralvolin.moov.activities.library

import android.net.ConnectivityManager
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.ProgramStart
import hk.norrezo.navigation.Route
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.BackendStandIn

/** MainActivity's bottom navigation, used as a user does from the program's start. */
@RunWith(HostTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class BottomNavigationStartTest {

    private val start = ProgramStart(BackendStandIn.startHttps(0))

    @After
    fun tearDown() = start.stop()

    @Test
    fun eachTabOpensItsDestination() {
        launchAtTheLanding()
        val missing = mutableListOf<String>()
        fun expect(page: String, text: String) {
            settle()
            println("=== $page: ${start.texts()}")
            if (!start.shows(text)) missing += "$page shows no $text"
        }
        expect("landing", "New Albums")

        start.tab("Search")
        start.await("the search page") { route() == Route.Search.Main::class.qualifiedName }
        assertEquals(listOf("Search"), selectedTabs())
        expect("search", "")

        start.tab("Charts")
        start.await("the charts card") { route() == Route.Category.Card::class.qualifiedName + "/{type}/{id}" }
        assertEquals(listOf("Charts"), selectedTabs())
        expect("charts", "Top Six")

        start.tab("Menu")
        start.await("the menu") { route() == Route.Menu::class.qualifiedName }
        assertEquals(listOf("Menu"), selectedTabs())
        expect("menu", "Offline mode")

        start.tab("Home")
        start.await("the landing") { route() == Route.Landing::class.qualifiedName }
        assertEquals(listOf("Home"), selectedTabs())

        // the collections are for members: a guest is asked to log in
        start.tab("Collections")
        start.await("the collections") { route() != Route.Landing::class.qualifiedName }
        assertEquals(Route.Dialog.RequireLogin::class.qualifiedName, route())
        expect("collections", "Please log in")
        assertEquals(emptyList<String>(), missing)
    }

    @Test
    fun offlineLeavesOnlyCollectionsAndMenu() {
        launchAtTheLanding()
        val connectivity = ApplicationProvider.getApplicationContext<App>().getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        // the device loses its network and the system tells the app's callbacks
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        settle()

        assertEquals(
            mapOf("Home" to false, "Collections" to true, "Search" to false, "Charts" to false, "Menu" to true),
            tabs().mapValues { (_, node) -> node.node.config.getOrNull(SemanticsProperties.Disabled) == null },
        )
        start.tab("Menu")
        start.await("the menu") { route() == Route.Menu::class.qualifiedName }
    }

    /** The start as a guest finds it: the sign-up popup over the landing, which the user closes. */
    private fun launchAtTheLanding() {
        val activity = start.launch()
        start.await("the sign-up popup") { route() == Route.Dialog.RequireLogin::class.qualifiedName }
        settle()
        activity.navControllerProvider { println("start back stack: " + currentBackStack.value.map { it.destination.route }) }
        while (route() == Route.Dialog.RequireLogin::class.qualifiedName) {
            activity.navControllerProvider { popBackStack() }
            settle()
        }
        start.await("the landing") { route() == Route.Landing::class.qualifiedName }
    }

    private fun route() = start.current()?.destination?.route

    private fun tabs() = start.nodes()
        .filter { it.node.config.getOrNull(SemanticsProperties.Role) == Role.Tab }
        .associateBy { it.texts.joinToString() }

    private fun selectedTabs() = tabs().filterValues { it.node.config.getOrNull(SemanticsProperties.Selected) == true }.keys.toList()

    private fun settle() = repeat(25) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}
