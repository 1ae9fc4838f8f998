package hk.norrezo.ui.screen.onboarding

import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import hk.norrezo.navigation.Route
import com.ralvolin.moov.ProgramStart
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.BackendStandIn

/**
 * Onboarding in the started program (opened as a login that allows it opens it): the artists
 * picked give the playlist of their songs, which Done saves to the listener's account.
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OnboardingStartTest {

    private val backend = BackendStandIn.startHttps(0)
    private val program = ProgramStart(backend)

    @After
    fun tearDown() = program.stop()

    /** The user playlists the backend keeps for the listener: name to song ids. */
    private fun savedPlaylists(): Map<String, List<String>> {
        val sync = JSONObject(URL(backend.url() + "/moov/api/sync/sync?refType=UPL").readText())
        val update = sync.getJSONArray("dataObject").getJSONObject(0).getJSONArray("update")
        return (0 until update.length()).associate { i ->
            val playlist = update.getJSONObject(i)
            val detail = JSONObject(URL(backend.url() + "/moov/api/sync/syncDetail?refValue=" + playlist.getString("refId")).readText())
            val products = detail.getJSONObject("dataObject").getJSONArray("products")
            playlist.getString("name") to (0 until products.length()).map { products.getJSONObject(it).getString("productId") }
        }
    }

    /** Onboarding opened, three artists picked, and the score picker's tips put away. */
    private fun openScorePicker() {
        val activity = program.launch()
        activity.navControllerProvider { navigate(Route.Onboarding) }

        val picks = listOf("Aster Vale", "Bryn Holloway", "Coral Drift")
        // The landing shows the same artists; it leaves once the NavHost's crossfade ends.
        program.await("the artists") { picks.all(program::shows) && !program.shows("NEW ALBUMS") }
        for (artist in picks) program.click(artist)
        program.await("the next step") { program.shows("Next ( 3 )") }
        program.click("Next ( 3 )")

        program.await("the score picker's tips") { program.shows("Confirm") }
        program.click("Confirm")
    }

    @Test
    fun theArtistsPickedMakeAPlaylistThatDoneSaves() {
        // The score picker with its tips, then the playlist of the picked artists' songs
        openScorePicker()
        program.click("Next")
        program.await("the playlist") { program.shows("Done") && program.shows("First Snow") }
        program.click("Done")

        program.await("the saved playlist") { savedPlaylists().isNotEmpty() }
        assertEquals(
            mapOf("My playlist" to listOf("SG001", "SG002", "SG003", "SG004", "SG005", "SG006")),
            savedPlaylists().mapValues { it.value.sorted() },
        )
    }

    @Test
    fun aPlaylistThatCannotBeMadeGivesTheScorePickerBack() {
        openScorePicker()
        // With the backend gone the playlist request fails: the loading page gives way to the
        // picker again, whose Next can be tried once more.
        backend.stop()
        program.click("Next")
        program.await("the score picker again") { program.shows("Next") }
    }
}
