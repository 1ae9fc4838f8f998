package hk.norrezo.ui.screen.search

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import hk.norrezo.ui.screen.ProgramStart
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.BackendStandIn

/**
 * The search tab of the started program: a word typed and searched lists the catalogue's matches;
 * an empty query searched says there are no results.
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SearchStartTest {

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

    /** The search tab opened from the bottom bar: its search field. */
    private fun openSearch(): SemanticsNodeInteraction {
        ProgramStart.launch(backend)
        ProgramStart.waitFor { compose.onAllNodes(hasText("Search") and isSelectable()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Search") and isSelectable()).performClick()
        ProgramStart.waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        return compose.onNode(hasSetTextAction())
    }

    private fun shown(text: String) =
        compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aSearchForAWordListsTheCataloguesMatches() {
        val field = openSearch()
        field.performTextInput("snow")
        field.performImeAction()

        // The song's row names its artist (a suggestion names the title only); the lyric match
        // shows its line.
        ProgramStart.waitFor { shown("Aster Vale") }
        ProgramStart.waitFor { shown("The first snow is here") }
        assertTrue(shown("First Snow"))
        assertFalse(shown("Lantern Street"))
    }

    @Test
    fun anEmptyQuerySearchedSaysThereAreNoResults() {
        openSearch().performImeAction()

        ProgramStart.waitFor { shown("No results") }
        assertTrue(shown("Try another word."))
    }
}
