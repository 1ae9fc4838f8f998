package hk.norrezo.ui.screen.search

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.ProgramStart
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

    private val program = ProgramStart(BackendStandIn.startHttps(0))

    @After
    fun tearDown() = program.stop()

    private fun openSearch() {
        program.launch()
        // The test waits for the bottom bar before tapping its tab.
        program.await("the bottom bar") { program.shows("Search") }
        program.tab("Search")
        // The search field has no fixed text to find it by, so it is found as the node that
        // accepts SetText.
        program.await("the search field") { program.nodes().any { it.node.config.getOrNull(SemanticsActions.SetText) != null } }
    }

    @Test
    fun aSearchForAWordListsTheCataloguesMatches() {
        openSearch()
        // Types the word into the field and submits it.
        program.typeAndSend("snow")

        // The song's row names its artist (a suggestion names the title only); the lyric match
        // shows its line.
        program.await("the matches") { program.shows("Aster Vale") && program.shows("The first snow is here") }
        assertTrue(program.shows("First Snow"))
        // A title that does not match stays out of the results.
        assertFalse(program.shows("Lantern Street"))
    }

    @Test
    fun anEmptyQuerySearchedSaysThereAreNoResults() {
        openSearch()
        // An empty query is still submitted, so the "no results" answer shows.
        program.typeAndSend("")

        program.await("the answer") { program.shows("No results") }
        assertTrue(program.shows("Try another word."))
    }
}
