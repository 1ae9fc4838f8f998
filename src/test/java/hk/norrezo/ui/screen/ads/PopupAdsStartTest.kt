package hk.norrezo.ui.screen.ads

import androidx.navigation.toRoute
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.ProgramStart
import hk.norrezo.navigation.Route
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
 * The backend's popup and splash ad through the program's start. Every start keeps the backend's
 * popups (moov/api/ad/getPopup); the 24-bit upsell dialog shows the one tagged for it. A signed-in
 * resume fetches the splash ads and opens the unread one over the page it covers.
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class, qualifiers = "w400dp-h1600dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PopupAdsStartTest {

    /**
     * Port 0: each test instance gets a backend on a free port of its own.
     */
    private val program = ProgramStart(BackendStandIn.startHttps(0))

    @After
    fun tearDown() = program.stop()

    @Test
    fun hiResChosenWithoutItsPlanShowsTheBackendsPopupWhichItsButtonCloses() {
        program.launch()
        program.closePrompts()
        program.navigate(Route.Setting.DownloadQuality)
        program.open(Route.Setting.DownloadQuality::class, "24-bit hi-res")

        program.click("24-bit hi-res")
        program.await("the popup's buttons") {
            program.onPage(Route.Dialog.Upsell24bit::class) && program.shows("Not now") && program.shows("Audio settings")
        }
        program.click("Not now")
        // Closing the popup returns to the quality page and leaves no popup button behind.
        program.await("the popup closed") { program.onPage(Route.Setting.DownloadQuality::class) && !program.shows("Not now") }
    }

    @Test
    fun aSignedInResumeShowsTheSplashAdWhoseCloseReturnsToThePageItCovered() {
        signedInResume()
        program.click("Not now")
        program.await("the landing again") { program.onPage(Route.Landing::class) && !program.shows("Tidal Rooms is out") }
    }

    @Test
    fun theSplashAdsLinkOpensWhatItNames() {
        signedInResume()
        program.click("Listen now")
        program.await("the album the ad names") { program.onPage(Route.Profile.Album::class) }
        assertEquals("AL003", program.current()!!.toRoute<Route.Profile.Album>().id)
    }

    /** The listener signs in, leaves the program and comes back: the splash ad opens over the landing. */
    private fun signedInResume() {
        program.launch()
        program.closePrompts()
        program.submitLogin(program.openLogin(), "listener@example.com", "listen-123")
        program.await("the signed-in landing", 20_000) { program.onPage(Route.Landing::class) }
        program.closePrompts()
        // The splash ads are fetched on resume, and only for a signed-in listener.
        program.resume()
        program.await("the splash ad", 20_000) {
            program.onPage(Route.SplashAds::class) && program.shows("Tidal Rooms is out") && program.shows("Listen now")
        }
        // The splash route carries the ad's id, and the ad's link names album AL003.
        assertEquals("AD101", program.current()!!.toRoute<Route.SplashAds>().id)
        assertTrue(program.shows("The new album by Coral Drift"))
    }
}
