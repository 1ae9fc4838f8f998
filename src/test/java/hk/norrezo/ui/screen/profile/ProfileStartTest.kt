package hk.norrezo.ui.screen.profile

import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.ProgramStart
import com.ralvolin.moov.activities.library.MainActivity
import hk.norrezo.navigation.Route
import kotlin.reflect.KClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.BackendStandIn

/**
 * The profile pages as the program opens them: MainActivity's NavController goes to a
 * Route.Profile.*, Hilt makes the page's view model, which loads the profile from the backend
 * stand-in's catalogue; a tap goes where the page's click handling sends it. (A tall screen, so
 * that a page's list composes all its rows.)
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class, qualifiers = "w400dp-h1600dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProfileStartTest {

    /**
     * Each test gets its own program and HTTPS backend on a free port, since JUnit makes a new
     * instance per test.
     */
    private val program = ProgramStart(BackendStandIn.startHttps(0))
    private lateinit var activity: MainActivity

    @After
    fun tearDown() = program.stop()

    @Test
    fun anArtistPageShowsTheArtistsSongsAndAlbumsAndAnAlbumOpensItsPage() {
        open(Route.Profile.Artist("AR001"))

        // Aster Vale sings First Snow, Quiet Orbit and (with Coral Drift) Low Tide Waltz, and made
        // the album Northern Lights.
        showsAll("First Snow", "Quiet Orbit", "Low Tide Waltz", "Northern Lights")
        // page(), not current(), is used after a tap, because a dialog may sit on top of the page.
        program.click("Northern Lights")

        awaitPage(Route.Profile.Album::class)
        assertEquals("AL001", page()!!.toRoute<Route.Profile.Album>().id)
        // The album's footer: its two tracks.
        showsAll("2 songs")
    }

    @Test
    fun anAlbumPageShowsItsTracksAndItsArtistOpensTheArtistsPage() {
        open(Route.Profile.Album("AL002"))

        showsAll("Paper Harbour", "Lantern Street", "Folded Maps", "2 songs")
        // The artist's name on the album page leads to the artist's page.
        program.click("Bryn Holloway")

        awaitPage(Route.Profile.Artist::class)
        assertEquals("AR002", page()!!.toRoute<Route.Profile.Artist>().id)
    }

    @Test
    fun aPlaylistPageShowsItsSongsAndASongsMenuOpensItsAlbum() {
        open(Route.Profile.Playlist("PP001"))

        showsAll("Morning Calm", "First Snow", "Salt and Glass", "Quiet Orbit")
        // A long press on a song opens its menu, as its more button does.
        program.longClick("Salt and Glass")
        showsAll("Go to album")
        program.click("Go to album")

        awaitPage(Route.Profile.Album::class)
        assertEquals("AL003", page()!!.toRoute<Route.Profile.Album>().id)
        showsAll("Tidal Rooms", "Low Tide Waltz")
    }

    /**
     * The start opens the sign-in prompt (a dialog, once or twice) for a listener who is not
     * signed in; the listener closes it, then the page opens as the program opens it.
     */
    private fun open(route: Any) {
        activity = program.launch()
        // The test waits for the prompt before closing it; closing any earlier could leave the
        // prompt to open later over the page.
        program.await("the start's sign-in prompt") { program.current()?.destination?.hasRoute(Route.Dialog.RequireLogin::class) == true }
        program.closePrompts()
        // The test navigates only once the prompts are closed, so the route lands on the page
        // rather than under a dialog.
        activity.navControllerProvider { navigate(route) }
        awaitPage(route::class)
        // The landing shows some of the same titles; it leaves once the NavHost's crossfade ends.
        program.await("the landing gone") { !program.shows("NEW ALBUMS") }
    }

    private fun showsAll(vararg texts: String) =
        program.await(texts.joinToString()) { texts.all(program::shows) }

    private fun awaitPage(route: KClass<*>) =
        program.await("the page ${route.simpleName}") { page()?.destination?.hasRoute(route) == true }

    /**
     * The page the NavHost shows under any dialog: the start opens the sign-in prompt for a
     * listener who is not signed in, on top of whichever page is open then.
     */
    private fun page(): NavBackStackEntry? {
        var entry: NavBackStackEntry? = null
        // Dialog destinations are FloatingWindows. Skipping them from the top of the back stack
        // finds the page beneath.
        activity.navControllerProvider { entry = it.currentBackStack.value.lastOrNull { e -> e.destination !is FloatingWindow } }
        return entry
    }
}
