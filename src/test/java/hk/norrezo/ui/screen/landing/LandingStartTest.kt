package hk.norrezo.ui.screen.landing

import androidx.navigation.toRoute
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import hk.norrezo.navigation.Route
import com.ralvolin.moov.ProgramStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.BackendStandIn

/**
 * The program's start destination, the landing page, shows the sections of the backend's landing,
 * and a tap on an item of a section opens that item's page.
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LandingStartTest {

    /**
     * JUnit builds one instance per test, so each test gets its own backend; tearDown stops it.
     */
    private val program = ProgramStart(BackendStandIn.startHttps(0))

    @After
    fun tearDown() = program.stop()

    /** The page's list (the first that scrolls up and down) moved by [step]. */
    private fun scroll(step: Float) {
        // Only the page list has both a vertical axis range and ScrollBy; the horizontal rows
        // inside it are skipped. With no such node this does nothing, and the await simply polls
        // again.
        program.nodes().firstOrNull {
            it.node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null &&
                it.node.config.getOrNull(SemanticsActions.ScrollBy) != null
        }?.node?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, step)
    }

    @Test
    fun theLandingShowsTheBackendsSectionsAndAnItemOpensItsPage() {
        program.launch()

        // Section titles show in capitals; a grid section shows its items; the list section its songs.
        for (section in listOf("NEW ALBUMS", "PLAYLISTS", "ARTISTS", "Lantern Street")) {
            // Sections are awaited in page order, so scrolling 400 px down at a time is enough to
            // reach each one.
            program.await(section) { program.shows(section).also { if (!it) scroll(400f) } }
        }

        // The loop left the page scrolled down, so this scrolls back up until the item shows.
        program.await("Paper Harbour") { program.shows("Paper Harbour").also { if (!it) scroll(-400f) } }
        program.click("Paper Harbour")
        program.await("the album's page") {
            // A typed route's pattern starts with the route class's qualified name, followed by
            // its arguments.
            program.current()?.destination?.route?.startsWith(Route.Profile.Album::class.qualifiedName!!) == true
        }
        // The tapped item's id as the backend serves it.
        assertEquals("AL002", program.current()!!.toRoute<Route.Profile.Album>().id)
    }
}
