package com.ralvolin.moov.job

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.ProgramStart
import hk.norrezo.core.model.MultiLanguage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.BackendStandIn

/** Work the app enqueues runs on the WorkManager that App configures with Hilt's worker factory. */
@RunWith(HostTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class HiltWorkerStartTest {

    private val start = ProgramStart(BackendStandIn.startHttps(0))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theStartFetchesTheBadgesIntoTheDatabase() {
        start.launch()
        val app = ApplicationProvider.getApplicationContext<App>()

        // the worker has no (Context, WorkerParameters) constructor: only the Hilt factory that App
        // hands WorkManager makes it, with its injected API client and database
        start.await("the badges, fetched by the start's worker", 20_000) { badges().size == 2 }
        assertEquals(MultiLanguage("Early Listener", "Early Listener"), badges().first { it.badgeId == "BG001" }.description)
        // the daily work, done, waits for its next period
        start.await("the daily work back in the queue") {
            // single() also fails if the unique work "get_all_badge" has more than one entry.
            WorkManager.getInstance(app).getWorkInfosForUniqueWork("get_all_badge").get().single().state == WorkInfo.State.ENQUEUED
        }
    }

    /**
     * The DAO runs on IO because Room refuses main-thread queries unless the database allows them.
     */
    private fun badges() = runBlocking(Dispatchers.IO) {
        ApplicationProvider.getApplicationContext<App>().moovDataBase.badgeCacheDao().list(listOf("BG001", "BG002"))
    }
}
