package hk.norrezo.feature.job.common

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.ralvolin.moov.job.testWorkerParameters
import hk.norrezo.core.api.ApiHost
import hk.norrezo.core.data.ext.toCache
import hk.norrezo.core.model.Product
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
class UpdateProductsWorkerTest {

    private val server = MockWebServer()
    private lateinit var db: MoovDataBase

    @Before
    fun setUp() {
        server.start()
        // The property is set before the worker is built so its calls go to the mock server.
        // tearDown clears it so no later test inherits it.
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString())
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

    private fun audio(id: String, title: String) =
        Product.Audio(id, null, title, null, null, false, false, 200, null).toCache()

    @Test
    fun onlyCachesMarkedForRefreshAreFetchedAndReplaced() = runBlocking {
        db.contentCacheDao().insert(audio("A1", "Old title"), audio("A2", "Fresh"))
        // Only A1 is marked for refresh; A2 stays as cached.
        db.contentCacheDao().updateNeedRefresh(true, "A1")
        // The answer lists A1 alone. `takeRequest` reads only the first request, so a second
        // request would not be checked.
        server.enqueue(
            MockResponse().setBody(
                """{"dataObject":[{"refType":"ADO","productId":"A1","productTitle":"New title"}]}"""
            )
        )
        val worker = UpdateProductsWorker(
            ApplicationProvider.getApplicationContext(),
            testWorkerParameters(),
            OkHttpClient(),
            db,
        )

        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        // The request carries only the marked id.
        assertEquals("A1", server.takeRequest().requestUrl!!.queryParameter("productIds"))
        assertEquals("New title", db.contentCacheDao().byId("A1")!!.name)
        // A2 keeps its cached title, showing that unmarked rows are not refetched or overwritten.
        assertEquals("Fresh", db.contentCacheDao().byId("A2")!!.name)
    }
}
