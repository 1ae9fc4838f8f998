package com.ralvolin.moov.job.startup

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.ralvolin.moov.job.testWorkerParameters
import hk.norrezo.core.api.ApiHost
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.database.MoovDataBase
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetAllBadgeWorkerTest {

    private val server = MockWebServer()
    private lateinit var db: MoovDataBase

    @Before
    fun setUp() {
        server.start()
        // Points the API host at the mock server. tearDown clears it so later tests see the
        // default host.
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString())
        // A fresh in-memory database is used per test. Main-thread queries are allowed because the
        // test reads the DAO from runBlocking on its own thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MoovDataBase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        db.close()
        System.clearProperty(ApiHost.PROPERTY)
        server.shutdown()
    }

    @Test
    fun badgesFromTheServerAreCachedByTheirId() = runBlocking {
        // B2 has no Chinese image and no descriptions, which exercises the missing-field defaults.
        server.enqueue(
            MockResponse().setBody(
                """{"resultCode":"0","dataObject":[
                  {"badgeId":"B1","imageUrlEng":"en1.png","imageUrlChi":"zh1.png","descEng":"Gold","descChi":"金"},
                  {"badgeId":"B2","imageUrlEng":"en2.png"}
                ]}"""
            )
        )
        val worker = GetAllBadgeWorker(
            ApplicationProvider.getApplicationContext(),
            testWorkerParameters(),
            OkHttpClient(),
            db,
        )

        // doWork is called directly, not through WorkManager.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        // Sorted by id because the assertions do not depend on the DAO's row order.
        val cached = db.badgeCacheDao().list(listOf("B1", "B2")).sortedBy { it.badgeId }
        assertEquals(listOf("B1", "B2"), cached.map { it.badgeId })
        assertEquals(MultiLanguage("en1.png", "zh1.png"), cached[0].image)
        assertEquals(MultiLanguage("Gold", "金"), cached[0].description)
        // A missing language field is cached as the empty string.
        assertEquals(MultiLanguage("en2.png", ""), cached[1].image)
    }
}
