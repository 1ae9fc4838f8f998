package com.ralvolin.moov.activities.library

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.session.MediaLibraryService
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.App
import com.ralvolin.moov.FreshProcess
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.music.MusicService
import hk.norrezo.navigation.Route
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.BackendStandIn

/**
 * The bottom navigation of MainActivity, used as a user does from the program's start. The screen is
 * read through the semantics of the windows' compose views (a compose test rule would start the
 * application before the device is prepared).
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class BottomNavigationTest {

    private val handler = Thread.getDefaultUncaughtExceptionHandler()
    private val backend = BackendStandIn.startHttps(0)
    private var activity: ActivityController<MainActivity>? = null
    private var service: ServiceController<MusicService>? = null

    @After
    fun tearDown() {
        activity?.pause()?.stop()?.destroy()
        service?.destroy()
        Thread.setDefaultUncaughtExceptionHandler(handler)
        System.clearProperty(BackendStandIn.API_HOST_PROPERTY)
        backend.stop()
    }

    @Test
    fun eachTabOpensItsDestination() {
        val activity = start()
        expectShown("landing", "New Albums")

        click(tab("Search"))
        await("the search page") { route(activity) == Route.Search.Main::class.qualifiedName }
        assertSelected("Search")
        dump("search")

        click(tab("Charts"))
        await("the charts card") { route(activity)?.startsWith(Route.Category.Card::class.qualifiedName!!) == true }
        assertSelected("Charts")
        expectShown("charts", "Top Six")

        click(tab("Menu"))
        await("the menu") { route(activity) == Route.Menu::class.qualifiedName }
        assertSelected("Menu")
        expectShown("menu", "Offline mode")

        click(tab("Home"))
        await("the landing") { route(activity) == Route.Landing::class.qualifiedName }
        assertSelected("Home")

        // a guest is asked to log in for the collections
        click(tab("Collections"))
        await("the collections") { route(activity) != Route.Landing::class.qualifiedName }
        assertEquals(Route.Dialog.RequireLogin::class.qualifiedName, route(activity))
        expectShown("collections", "Please log in")
        assertEquals(emptyList<String>(), missing)
    }

    @Test
    fun offlineLeavesOnlyCollectionsAndMenu() {
        val activity = start()
        val connectivity = ApplicationProvider.getApplicationContext<App>().getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        // the system loses the network and tells the app's callbacks
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        dump("offline")

        assertEquals(
            listOf("Home" to false, "Collections" to true, "Search" to false, "Charts" to false, "Menu" to true),
            listOf("Home", "Collections", "Search", "Charts", "Menu").map { it to tab(it).enabled },
        )
        click(tab("Menu"))
        await("the menu") { route(activity) == Route.Menu::class.qualifiedName }
    }

    private fun start(): MainActivity {
        System.setProperty(BackendStandIn.API_HOST_PROPERTY, backend.url())
        FreshProcess.prepare()
        HostTestRunner.prepareDevice()
        val app = ApplicationProvider.getApplicationContext<App>()
        service = HostTestRunner.serveBinds(MusicService::class.java, MediaLibraryService.SERVICE_INTERFACE)
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        activity = controller
        val main = controller.get()
        // a guest is asked to sign up at the start: the user closes the popup
        await("the landing") { route(main) == Route.Landing::class.qualifiedName || route(main) == Route.Dialog.RequireLogin::class.qualifiedName }
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        main.navControllerProvider { println("start back stack: " + currentBackStack.value.map { it.destination.route }) }
        while (route(main) == Route.Dialog.RequireLogin::class.qualifiedName) {
            main.navControllerProvider { popBackStack() }
            shadowOf(Looper.getMainLooper()).idle()
        }
        await("the landing") { route(main) == Route.Landing::class.qualifiedName }
        return main
    }

    private fun route(activity: MainActivity): String? {
        var route: String? = null
        activity.navControllerProvider { route = currentDestination?.route }
        return route
    }

    /** Lets the main looper's clock and the background threads run until [condition] holds. */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("waited for $what; route ${activity?.get()?.let(::route)}; screen ${texts()}")
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    // ---- the screen, as its semantics tell it

    private class Node(val node: SemanticsNode) {
        val text get() = (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")
        val enabled get() = node.config.getOrNull(SemanticsProperties.Disabled) == null
        val selected get() = node.config.getOrNull(SemanticsProperties.Selected) == true
        val isTab get() = node.config.getOrNull(SemanticsProperties.Role) == Role.Tab
    }

    /** Every node that the app's windows (the activity's and any dialog's) show, merged as a user perceives them. */
    private fun nodes(): List<Node> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.flatMap { composeRoots(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.map(::Node)
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tab(label: String) = nodes().single { it.isTab && it.text == label }

    private fun assertSelected(label: String) {
        assertEquals(listOf(label), nodes().filter { it.isTab && it.selected }.map { it.text })
    }

    private fun click(node: Node) {
        requireNotNull(node.node.config.getOrNull(SemanticsActions.OnClick)?.action) { "${node.text} takes no click" }.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun dump(what: String) {
        repeat(25) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        println("=== $what: " + texts())
    }

    private val missing = mutableListOf<String>()

    /** Notes [text] if the screen doesn't show it (checked at the test's end, so one run tells all). */
    private fun expectShown(page: String, text: String) {
        dump(page)
        if (texts().none { text in it }) missing += "$page: $text"
    }

    private fun texts() = nodes().map { it.text + (if (it.isTab) "[tab]" else "") }.filter { it.isNotBlank() }
}
