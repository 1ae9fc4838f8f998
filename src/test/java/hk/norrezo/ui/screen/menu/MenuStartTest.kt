package hk.norrezo.ui.screen.menu

import androidx.navigation.toRoute
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import hk.norrezo.navigation.Route
import com.ralvolin.moov.ProgramStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.BackendStandIn

/**
 * The menu tab of the started program lists the backend's menu; an entry for a category opens the
 * category's page, which lists its playlists.
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MenuStartTest {

    private val program = ProgramStart(BackendStandIn.startHttps(0))

    @After
    fun tearDown() = program.stop()

    @Test
    fun theMenuListsItsEntriesAndACategoryEntryOpensItsPlaylists() {
        program.launch()
        // The bottom bar's "Menu" tab shows only once the program's first page is up; a tap
        // earlier would find no node.
        program.await("the bottom bar") { program.shows("Menu") }
        program.tab("Menu")

        program.await("the menu's entries") { program.shows("Playlist Picks") }
        assertTrue(program.shows("Settings"))

        program.click("Playlist Picks")
        program.await("the category's playlists") { program.shows("Morning Calm") && program.shows("Late Drive") }
        // The route carries the refType and refValue the tapped entry was given.
        assertEquals(Route.Category.Profile("PPC", "PPC001"), program.current()!!.toRoute<Route.Category.Profile>())
    }
}
