package com.ralvolin.moov

import android.os.Looper
import androidx.media3.session.MediaLibraryService
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.activities.library.MainActivity
import com.ralvolin.moov.music.MusicService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.BackendStandIn

/** The program's start: the launcher intent opens MainActivity in the manifest's App, whose graph Hilt builds. */
@RunWith(HostTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AppStartTest {

    // Crashlytics (started by App) makes itself the JVM's handler of uncaught exceptions, and ends
    // the process on one; the suite's later tests get the handler they had.
    private val handler = Thread.getDefaultUncaughtExceptionHandler()
    private val backend = BackendStandIn.startHttps(0)

    @After
    fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(handler)
        System.clearProperty(BackendStandIn.API_HOST_PROPERTY)
        backend.stop()
    }

    @Test
    fun theLauncherOpensMainActivityInApp() {
        System.setProperty(BackendStandIn.API_HOST_PROPERTY, backend.url())
        HostTestRunner.prepareDevice()
        val app = ApplicationProvider.getApplicationContext<App>()
        val launch = requireNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName))
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        HostTestRunner.serveBinds(MusicService::class.java, MediaLibraryService.SERVICE_INTERFACE)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(app, App.instance())
        assertFalse(activity.isFinishing)
    }
}
