package hk.norrezo.ui.screen.landing

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import hk.norrezo.core.api.ApiHost
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.database.MoovDataBase
import hk.norrezo.ui.screen.landing.component.GridModule
import hk.norrezo.ui.screen.landing.component.GridModuleUiState
import hk.norrezo.ui.screen.landing.data.LandingRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The landing page's sections come from the backend's landing body, here served by a local server
 * that the project's API classes reach through the moov.api.host setting.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class LandingTest {

    @get:Rule
    val compose = createComposeRule()

    /**
     * Each test instance has its own server, so enqueued responses never reach another test.
     */
    private val server = MockWebServer()
    private lateinit var db: MoovDataBase

    private val clientInfo = ClientInfo(
        "Android", "4.3.0", "4.3.0", "brand", "model", "Android", "15", "model", "maker",
    )

    @Before
    fun setUp() {
        server.start()
        // url("/") is the server's base URL with a trailing slash.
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

    /**
     * A new repository on each call, so a test's second load does not reuse the first repository
     * object.
     */
    private fun repository() = LandingRepository(OkHttpClient(), db, LanguageManager(), clientInfo)

    /** The first non-empty list of module states the landing list yields. */
    private fun modules(repository: LandingRepository) = runBlocking {
        withTimeout(10_000) {
            LandingModulesFlow(repository.landingList()).first { !it.isNullOrEmpty() }!!
        }
    }

    @Test
    fun landingPageShowsTheSectionsTheBackendSends() {
        server.enqueue(MockResponse().setBody(BODY))

        // The body has one group, so single() fails if the flow makes more or fewer modules.
        val grid = modules(repository()).single() as GridModuleUiState
        compose.setContent { GridModule(grid) }

        // The module header shows its title in capitals.
        compose.onNodeWithText("NEW ALBUMS").assertExists()
        compose.onNodeWithText("First Light").assertExists()
        compose.onNodeWithText("Night Drive").assertExists()
        // The only request made, so it must use the landing list path.
        assertEquals("/moov/api/landing/v2/landingList", server.takeRequest().requestUrl!!.encodedPath)
    }

    @Test
    fun aFailedLoadKeepsShowingTheLastGoodLanding() {
        server.enqueue(MockResponse().setBody(BODY))
        // The result is not needed; this load only lets the repository keep a good body.
        modules(repository())

        // The next load fails; the body cached from the first one still makes the page.
        server.enqueue(MockResponse().setResponseCode(500))
        val modules = modules(repository())

        val grid = modules.single() as GridModuleUiState
        assertEquals("New Albums", grid.title)
        assertEquals(2, grid.items.size)
    }

    private companion object {
        /**
         * One grid group with two album profiles. The test expects its name "New Albums"
         * upper-cased in the header and both profile names shown.
         */
        val BODY = """
            {"resultCode":0,"checksum":7,"dataObject":[
              {"groupId":"G1","displayType":"grid","name":"New Albums","refType":"PP","refValue":"PP1",
               "modules":[{"profiles":[
                 {"refType":"PAB","refValue":"AB1","name":"First Light","desc":"The Singers","thumbnail":"https://img/a.jpg"},
                 {"refType":"PAB","refValue":"AB2","name":"Night Drive","desc":"The Band","thumbnail":"https://img/b.jpg"}
               ]}]}
            ]}
        """.trimIndent()
    }
}
