package com.ralvolin.moov.job

import android.os.Looper
import androidx.media3.session.MediaLibraryService
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ralvolin.moov.App
import com.ralvolin.moov.FreshProcess
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.activities.library.MainActivity
import com.ralvolin.moov.music.MusicService
import hk.norrezo.core.model.MultiLanguage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowApplication
import java.time.Duration
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.BackendStandIn

/** Workers the app enqueues run on the WorkManager that App configures with Hilt's worker factory. */
@RunWith(HostTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class HiltWorkerTest {

    private val handler = Thread.getDefaultUncaughtExceptionHandler()
    private val backend = BackendStandIn.startHttps(0)

    private var activity: ActivityController<MainActivity>? = null
    private var service: ServiceController<MusicService>? = null

    @After
    fun tearDown() {
        activity?.pause()?.stop()?.destroy()
        service?.destroy()
        Thread.setDefaultUncaughtExceptionHandler(handler)
        System.clearProperty(BackendStandIn.API_HOST_PROPERTY)
        backend.stop()
    }

    @Test
    fun theStartFetchesBadgesIntoTheDatabase() {
        System.setProperty(BackendStandIn.API_HOST_PROPERTY, backend.url())
        FreshProcess.prepare()
        HostTestRunner.prepareDevice()
        val app = ApplicationProvider.getApplicationContext<App>()
        // the app's process, as a device names it: WorkManager runs work in its default process only
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
        service = HostTestRunner.serveBinds(MusicService::class.java, MediaLibraryService.SERVICE_INTERFACE)
        activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()

        // the worker has no (Context, WorkerParameters) constructor: only the Hilt factory App hands
        // WorkManager can make it, with its injected API client and database
        val badges = await("the badges") {
            runBlocking(Dispatchers.IO) { app.moovDataBase.badgeCacheDao().list(listOf("BG001", "BG002")) }
                .takeIf { it.size == 2 }
        }
        val first = badges.first { it.badgeId == "BG001" }
        assertEquals(MultiLanguage("Early Listener", "Early Listener"), first.description)
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfosForUniqueWork("get_all_badge").get().single().state)
    }

    private fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            value()?.let { return it }
            if (System.currentTimeMillis() > end) fail("waited for $what: " + WorkManager.getInstance(ApplicationProvider.getApplicationContext()).getWorkInfosForUniqueWork("get_all_badge").get())
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }
}
