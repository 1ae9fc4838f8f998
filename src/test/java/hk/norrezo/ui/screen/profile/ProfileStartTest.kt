package hk.norrezo.ui.screen.profile

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.media3.session.MediaLibraryService
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.activities.library.MainActivity
import com.ralvolin.moov.music.MusicService
import hk.norrezo.navigation.Route
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.BackendStandIn

/**
 * The profile pages as the program opens them: MainActivity's NavController goes to a
 * Route.Profile.*, Hilt makes the page's view model, which loads the profile from the backend
 * stand-in's catalogue; a tap goes where the page's click handling sends it.
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class, qualifiers = "w400dp-h1600dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProfileStartTest {

    // Crashlytics (started by App) replaces the JVM's handler of uncaught exceptions.
    private val handler = Thread.getDefaultUncaughtExceptionHandler()
    private val backend = BackendStandIn.startHttps(0)
    private var service: ServiceController<MusicService>? = null
    private var activity: ActivityController<MainActivity>? = null

    /** The device as the app finds it, before the compose rule (which may reach the application). */
    @get:Rule(order = 0)
    val device = object : ExternalResource() {
        override fun before() {
            System.setProperty(BackendStandIn.API_HOST_PROPERTY, backend.url())
            freshProcess()
            HostTestRunner.prepareDevice()
        }

        override fun after() {
            activity?.pause()?.stop()?.destroy()
            service?.destroy()
            Thread.setDefaultUncaughtExceptionHandler(handler)
            System.clearProperty(BackendStandIn.API_HOST_PROPERTY)
            backend.stop()
        }
    }

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun anArtistPageShowsTheArtistsSongsAndAlbumsAndAnAlbumOpensItsPage() {
        val activity = start()
        activity.navControllerProvider { navigate(Route.Profile.Artist("AR001")) }

        // Aster Vale sings First Snow, Quiet Orbit and (with Coral Drift) Low Tide Waltz, and made
        // the album Northern Lights.
        waitForTexts("First Snow", "Quiet Orbit", "Low Tide Waltz", "Northern Lights")
        compose.onAllNodesWithText("Northern Lights").onFirst().performClick()

        compose.waitUntil(TIMEOUT) { current(activity)?.destination?.hasRoute(Route.Profile.Album::class) == true }
        assertEquals("AL001", current(activity)!!.toRoute<Route.Profile.Album>().id)
        // The album's footer: its two tracks.
        waitForTexts("2 songs")
    }

    @Test
    fun anAlbumPageShowsItsTracksAndATrackAsksAListenerWhoIsNotSignedInToSignIn() {
        val activity = start()
        activity.navControllerProvider { navigate(Route.Profile.Album("AL002")) }

        waitForTexts("Paper Harbour", "Lantern Street", "Folded Maps")
        compose.onAllNodesWithText("Folded Maps").onFirst().performClick()

        // Playing is for members: the page opens the sign-in prompt instead.
        compose.waitUntil(TIMEOUT) { current(activity)?.destination?.hasRoute(Route.Dialog.RequireLogin::class) == true }
    }

    @Test
    fun aPlaylistPageShowsItsSongsAndASongsMenuOpensItsAlbum() {
        val activity = start()
        activity.navControllerProvider { navigate(Route.Profile.Playlist("PP001")) }

        waitForTexts("Morning Calm", "First Snow", "Salt and Glass", "Quiet Orbit")
        // A long press opens the song's menu, as its more button does.
        compose.onAllNodesWithText("Salt and Glass").onFirst().performTouchInput { longClick() }
        waitForTexts("Go to album")
        compose.onAllNodesWithText("Go to album").onFirst().performClick()

        compose.waitUntil(TIMEOUT) { current(activity)?.destination?.hasRoute(Route.Profile.Album::class) == true }
        assertEquals("AL003", current(activity)!!.toRoute<Route.Profile.Album>().id)
        waitForTexts("Tidal Rooms", "Low Tide Waltz")
    }

    private fun start(): MainActivity {
        val app = ApplicationProvider.getApplicationContext<App>()
        service = HostTestRunner.serveBinds(MusicService::class.java, MediaLibraryService.SERVICE_INTERFACE)
        activity = Robolectric.buildActivity(
            MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName),
        ).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return activity!!.get()
    }

    /**
     * A fresh process for this start when an earlier test of the JVM started the app: the old
     * lifecycle library's dispatcher (started by its manifest provider) otherwise stays bound to
     * that earlier application, and ProcessLifecycleOwner finds no ReportFragment in the new
     * activity. (Belongs beside FirebaseApp.clearInstancesForTest in HostTestRunner.prepareDevice.)
     */
    private fun freshProcess() {
        val initialized = Class.forName("android.arch.lifecycle.LifecycleDispatcher").getDeclaredField("sInitialized")
        initialized.isAccessible = true
        (initialized.get(null) as AtomicBoolean).set(false)
    }

    private fun waitForTexts(vararg texts: String) {
        compose.waitUntil(TIMEOUT) {
            texts.all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    private fun current(activity: MainActivity): NavBackStackEntry? {
        var entry: NavBackStackEntry? = null
        activity.navControllerProvider { entry = currentBackStackEntry }
        return entry
    }

    private companion object {
        const val TIMEOUT = 10_000L
    }
}
