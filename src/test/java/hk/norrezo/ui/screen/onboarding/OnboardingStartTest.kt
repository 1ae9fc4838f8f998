package hk.norrezo.ui.screen.onboarding

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.ProgramStart
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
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

    @get:Rule
    val compose = createEmptyComposeRule()

    // Crashlytics (started by App) replaces the JVM's handler of uncaught exceptions
    private val handler = Thread.getDefaultUncaughtExceptionHandler()
    private val backend = BackendStandIn.startHttps(0)

    @After
    fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(handler)
        System.clearProperty(BackendStandIn.API_HOST_PROPERTY)
        backend.stop()
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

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

    @Test
    fun theArtistsPickedMakeAPlaylistThatDoneSaves() {
        val activity = ProgramStart.launch(backend)
        activity.navControllerProvider { navigate(Route.Onboarding) }

        val picks = listOf("Aster Vale", "Bryn Holloway", "Coral Drift")
        ProgramStart.waitFor { picks.all(::shown) }
        for (artist in picks) compose.onNodeWithText(artist).performClick()
        ProgramStart.waitFor { shown("Next ( 3 )") }
        compose.onNodeWithText("Next ( 3 )").performClick()

        // The score picker's tips first, then on to the playlist
        ProgramStart.waitFor { shown("Confirm") }
        compose.onNodeWithText("Confirm").performClick()
        ProgramStart.waitFor { shown("Next") && !shown("Confirm") }
        compose.onNodeWithText("Next").performClick()
        ProgramStart.waitFor { shown("Done") }

        // The playlist's tips lie over the page and take the first taps, as on a device.
        repeat(4) {
            if (savedPlaylists().isEmpty()) {
                compose.onNodeWithText("Done").performClick()
                runCatching { ProgramStart.waitFor(timeoutMillis = 3_000) { savedPlaylists().isNotEmpty() } }
            }
        }
        assertEquals(
            mapOf("My playlist" to listOf("SG001", "SG002", "SG003", "SG004", "SG005", "SG006")),
            savedPlaylists().mapValues { it.value.sorted() },
        )
    }
}
