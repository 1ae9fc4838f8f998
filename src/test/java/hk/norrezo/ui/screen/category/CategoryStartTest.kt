package hk.norrezo.ui.screen.category

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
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
 * The charts tab of the started program opens the charts category as cards, each chart with its
 * songs; a tap on a card opens the chart.
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CategoryStartTest {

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

    private fun shown(text: String) =
        compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theChartsTabShowsTheChartCardsAndACardOpensItsChart() {
        val activity = ProgramStart.launch(backend)
        ProgramStart.waitFor { compose.onAllNodes(hasText("Charts") and isSelectable()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Charts") and isSelectable()).performClick()

        // The card names the chart and lists its songs with their artists.
        ProgramStart.waitFor { shown("Top Six") && shown("Lantern Street") }
        assertEquals(Route.Category.Card("PCC_D", "PCC1000000002"), ProgramStart.current(activity)!!.toRoute<Route.Category.Card>())

        compose.onAllNodes(hasText("Top Six", substring = true), useUnmergedTree = true)[0].performClick()
        ProgramStart.waitFor {
            ProgramStart.current(activity)?.destination?.route?.startsWith(Route.Profile.Chart::class.qualifiedName!!) == true
        }
        assertEquals("PC001", ProgramStart.current(activity)!!.toRoute<Route.Profile.Chart>().id)
    }
}
