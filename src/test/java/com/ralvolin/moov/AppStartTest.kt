package com.ralvolin.moov

import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.activities.library.MainActivity
import hk.norrezo.navigation.Route
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.BackendStandIn

/**
 * The program's start: the launcher intent opens MainActivity in App, whose graph Hilt builds, and
 * it shows its start destination, the landing.
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AppStartTest {

    private val start = ProgramStart(BackendStandIn.startHttps(0))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theLauncherOpensMainActivityInAppAtTheLanding() {
        val activity = start.launch()

        val app = ApplicationProvider.getApplicationContext<App>()
        assertEquals(MainActivity::class.java, activity.javaClass)
        assertSame(app, App.instance())
        start.await("the landing, the start destination") {
            start.current()?.destination?.route == Route.Landing::class.qualifiedName
        }
    }
}
