package hk.norrezo.ui.screen

import android.os.Looper
import androidx.media3.session.MediaLibraryService
import androidx.navigation.NavBackStackEntry
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.activities.library.MainActivity
import com.ralvolin.moov.music.MusicService
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/**
 * The program started as the launcher starts it (the manifest's App, then MainActivity from the
 * launch intent) against the backend stand-in, for tests of this part's jobs through the start.
 */
internal object ProgramStart {

    fun launch(backend: BackendStandIn): MainActivity {
        System.setProperty(BackendStandIn.API_HOST_PROPERTY, backend.url())
        HostTestRunner.prepareDevice()
        val app = ApplicationProvider.getApplicationContext<App>()
        HostTestRunner.serveBinds(MusicService::class.java, MediaLibraryService.SERVICE_INTERFACE)
        val activity = Robolectric.buildActivity(
            MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName),
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Runs the main looper (its clock moving on) while background threads work, until [condition] holds. */
    fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** The destination the program's NavHost shows. */
    fun current(activity: MainActivity): NavBackStackEntry? {
        var entry: NavBackStackEntry? = null
        activity.navControllerProvider { entry = it.currentBackStackEntry }
        return entry
    }
}
