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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.BackendStandIn

/** MainActivity's bottom navigation, as the program's start shows it to a user. */
@RunWith(HostTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class BottomNavigationStartTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own backend on a free port.
     */
    private val start = ProgramStart(BackendStandIn.startHttps(0))

    @After
    fun tearDown() = start.stop()

    @Test
    fun offlineLeavesOnlyCollectionsAndMenu() {
        launchAtTheLanding()
        val connectivity = ApplicationProvider.getApplicationContext<App>().getSystemService(ConnectivityManager::class.java)
        // Taken before the network info is cleared, because onLost needs this Network.
        val network = connectivity.activeNetwork!!
        // the device loses its network and the system tells the app's callbacks
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        // Advances the looper clock by 6 s so offline handling can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // The bar shows the offline tabs once it has recomposed (on a busy machine, after more than a few frames)
        val offline = mapOf("Home" to false, "Collections" to true, "Search" to false, "Charts" to false, "Menu" to true)
        // Map equality ignores tab order. A missing or extra tab keeps the wait going.
        start.await("only Collections and Menu enabled") { enabled() == offline }
        start.tab("Menu")
        start.await("the menu") { route() == Route.Menu::class.qualifiedName }
    }

    /** The start as a guest finds it: the sign-up popup over the landing, which the user closes. */
    private fun launchAtTheLanding() {
        val activity = start.launch()
        start.await("the sign-up popup") { route() == Route.Dialog.RequireLogin::class.qualifiedName }
        settle()
        // Pops while the popup is still the current route, settling before each new read.
        while (route() == Route.Dialog.RequireLogin::class.qualifiedName) {
            activity.navControllerProvider { popBackStack() }
            settle()
        }
        start.await("the landing") { route() == Route.Landing::class.qualifiedName }
    }

    private fun route() = start.current()?.destination?.route

    /**
     * Tabs are keyed by their texts joined with ", ". Two tabs with the same text fold into one
     * entry.
     */
    private fun tabs() = start.nodes()
        .filter { it.node.config.getOrNull(SemanticsProperties.Role) == Role.Tab }
        .associateBy { it.texts.joinToString() }

    /**
     * A tab counts as enabled exactly when it has no Disabled semantics property.
     */
    private fun enabled() = tabs().mapValues { (_, node) -> node.node.config.getOrNull(SemanticsProperties.Disabled) == null }

    /**
     * 25 × 20 ms: 500 ms of real time and of looper clock.
     */
    private fun settle() = repeat(25) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}
