package hk.norrezo.ui.screen.landing

import androidx.navigation.toRoute
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.ProgramStart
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

    private val program = ProgramStart(BackendStandIn.startHttps(0))

    @After
    fun tearDown() = program.stop()

    @Test
    fun theLandingShowsTheBackendsSectionsAndAnItemOpensItsPage() {
        program.launch()

        // Section titles show in capitals; a grid section shows its items.
        program.await("the landing's first section") { program.shows("NEW ALBUMS") && program.shows("Paper Harbour") }
        for (section in listOf("PLAYLISTS", "ARTISTS", "Lantern Street")) program.scrollTo(section)

        program.scrollTo("Paper Harbour", step = -400f)
        program.click("Paper Harbour")
        program.await("the album's page") {
            program.current()?.destination?.route?.startsWith(Route.Profile.Album::class.qualifiedName!!) == true
        }
        assertEquals("AL002", program.current()!!.toRoute<Route.Profile.Album>().id)
    }
}
