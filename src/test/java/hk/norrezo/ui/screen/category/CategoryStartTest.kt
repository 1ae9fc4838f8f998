package hk.norrezo.ui.screen.category

import androidx.navigation.toRoute
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import hk.norrezo.navigation.Route
import com.ralvolin.moov.ProgramStart
import org.junit.After
import org.junit.Assert.assertEquals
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

    private val program = ProgramStart(BackendStandIn.startHttps(0))

    @After
    fun tearDown() = program.stop()

    @Test
    fun theChartsTabShowsTheChartCardsAndACardOpensItsChart() {
        program.launch()
        // The bottom bar must be composed before a tab can be tapped.
        program.await("the bottom bar") { program.shows("Charts") }
        program.tab("Charts")

        // The card names the chart and lists its songs with their artists.
        program.await("the chart's card") { program.shows("Top Six") && program.shows("Lantern Street") }
        // The charts tab opens on the category card route, given its category and card ids.
        assertEquals(Route.Category.Card("PCC_D", "PCC1000000002"), program.current()!!.toRoute<Route.Category.Card>())

        program.click("Top Six")
        program.await("the chart's page") {
            // A typed route's destination string begins with its class's qualified name, and the
            // chart's arguments follow it.
            program.current()?.destination?.route?.startsWith(Route.Profile.Chart::class.qualifiedName!!) == true
        }
        assertEquals("PC001", program.current()!!.toRoute<Route.Profile.Chart>().id)
    }
}
