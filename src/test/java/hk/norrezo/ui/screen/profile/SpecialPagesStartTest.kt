package hk.norrezo.ui.screen.profile

import androidx.media3.common.Player
import androidx.navigation.toRoute
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.ProgramStart
import hk.norrezo.navigation.Route
import kotlin.reflect.KClass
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
 * The genre, annual report, shared playlist and special pages as the program opens them from the
 * backend's menu entries (NavigationUseCase takes each entry's type to its page); a song tapped
 * on a page plays in the music service for a signed-in listener.
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class, qualifiers = "w400dp-h1600dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SpecialPagesStartTest {

    private val program = ProgramStart(BackendStandIn.startHttps(0))

    @After
    fun tearDown() = program.stop()

    @Test
    fun theGenreEntryOpensTheGenresSongsAndASongPlays() {
        // Signed in, because the page asks for sign-in before a song plays.
        openFromMenu("Quiet Folk", Route.Profile.Genre::class, "Low Tide Waltz", signedIn = true)
        assertEquals("PG001", program.current()!!.toRoute<Route.Profile.Genre>().id)
        playsOnTap("Folded Maps", "SG004")
    }

    @Test
    fun theAnnualReportEntryOpensTheListenersYearAndASongPlays() {
        openFromMenu("My Year in Music", Route.Profile.AnnualReport::class, "Lantern Street", signedIn = true)
        assertEquals("PUAPL001", program.current()!!.toRoute<Route.Profile.AnnualReport>().id)
        program.await("the report's songs and listener") { program.shows("Salt and Glass") && program.shows("Listener") }
        playsOnTap("Salt and Glass", "SG005")
    }

    @Test
    fun theSharedPlaylistEntryOpensTheFriendsPlaylistAndASongPlays() {
        openFromMenu("Harbour Walk", Route.Profile.Shared::class, "Harbour Friend", signedIn = true)
        assertEquals("OUPL001", program.current()!!.toRoute<Route.Profile.Shared>().id)
        program.await("the playlist's songs") { program.shows("Folded Maps") && program.shows("Lantern Street") }
        playsOnTap("Lantern Street", "SG003")
    }

    @Test
    fun aSpecialEntryOpensTheSpecialPageWhichTellsItsContentIsNotAvailable() {
        // No sign-in here: no song is tapped on this page.
        openFromMenu("Summer Special", Route.Profile.Special::class, "This content is not available.")
        // A Special route carries its type as well as its id.
        assertEquals(Route.Profile.Special("SPE", "SPE001"), program.current()!!.toRoute<Route.Profile.Special>())
    }

    /**
     * The start's prompts closed (and the listener signed in, as the pages ask before a song
     * plays), the menu tab's entry [entry] tapped: its page shows [text].
     */
    private fun openFromMenu(entry: String, route: KClass<*>, text: String, signedIn: Boolean = false) {
        program.launch()
        program.closePrompts()
        if (signedIn) {
            program.submitLogin(program.openLogin(), "listener@example.com", "listen-123")
            // A longer wait than the others, since signing in takes a round trip before the
            // landing shows.
            program.await("the signed-in landing", 20_000) { program.onPage(Route.Landing::class) }
            // The test closes prompts again, since the signed-in landing can open its own.
            program.closePrompts()
        }
        program.tab("Menu")
        program.await("the menu's entry $entry") { program.shows(entry) }
        program.click(entry)
        // This waits until the route is current and the page shows the text.
        program.open(route, text)
    }

    /** A tap on the song [title] plays it (the song [id]) in the music service (the songs are short: the first one played). */
    private fun playsOnTap(title: String, id: String) {
        val player = program.musicService().player
        val played = mutableListOf<String>()
        // The listener is added before the tap, so the first start of playback is not missed.
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // The current item's media id is recorded each time playback starts; orEmpty
                // covers a start with no item.
                if (isPlaying) played += player.currentMediaItem?.mediaId.orEmpty()
            }
        })
        program.click(title)
        program.await("$title playing in the service") { played.isNotEmpty() }
        // Checked with contains, not equals: the song id only needs to appear in the service's
        // media id.
        assertTrue("played $played", played.first().contains(id))
    }
}
