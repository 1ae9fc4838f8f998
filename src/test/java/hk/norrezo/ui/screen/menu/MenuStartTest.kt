package hk.norrezo.ui.screen.menu

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
 * The menu tab of the started program lists the backend's menu; an entry for a category opens the
 * category's page, which lists its playlists.
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MenuStartTest {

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

    @Test
    fun theMenuListsItsEntriesAndACategoryEntryOpensItsPlaylists() {
        val activity = ProgramStart.launch(backend)
        ProgramStart.waitFor { compose.onAllNodes(hasText("Menu") and isSelectable()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Menu") and isSelectable()).performClick()

        ProgramStart.waitFor { shown("Playlist Picks") }
        compose.onNodeWithText("Settings").assertExists()

        compose.onNodeWithText("Playlist Picks").performClick()
        ProgramStart.waitFor { shown("Morning Calm") && shown("Late Drive") }
        val route = ProgramStart.current(activity)!!.toRoute<Route.Category.Profile>()
        assertEquals(Route.Category.Profile("PPC", "PPC001"), route)
    }
}
