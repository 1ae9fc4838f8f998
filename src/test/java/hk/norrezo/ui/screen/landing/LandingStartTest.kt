package hk.norrezo.ui.screen.landing

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.toRoute
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.ProgramStart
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
 * The program's start destination, the landing page, shows the sections of the backend's landing,
 * and a tap on an item of a section opens that item's page.
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LandingStartTest {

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

    @Test
    fun theLandingShowsTheBackendsSectionsAndAnItemOpensItsPage() {
        val activity = ProgramStart.launch(backend)

        ProgramStart.waitFor { compose.onAllNodes(hasText("NEW ALBUMS")).fetchSemanticsNodes().isNotEmpty() }
        // The page's own list comes first; the modules' rows scroll too.
        val page = compose.onAllNodes(hasScrollAction()).onFirst()
        for (title in listOf("NEW ALBUMS", "PLAYLISTS", "ARTISTS")) {
            page.performScrollToNode(hasText(title))
            compose.onNodeWithText(title).assertExists()
        }
        // The list group's first module lists its songs.
        page.performScrollToNode(hasText("Lantern Street"))
        compose.onNodeWithText("Lantern Street").assertExists()

        page.performScrollToNode(hasText("NEW ALBUMS"))
        compose.onNodeWithText("Paper Harbour").performClick()
        ProgramStart.waitFor {
            ProgramStart.current(activity)?.destination?.route?.startsWith(Route.Profile.Album::class.qualifiedName!!) == true
        }
        assertEquals("AL002", ProgramStart.current(activity)!!.toRoute<Route.Profile.Album>().id)
    }
}
