package hk.norrezo.ui.screen.search

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import hk.norrezo.core.api.ApiHost
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.data.search.SearchRepository
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.search.Search
import hk.norrezo.core.model.search.SearchType
import hk.norrezo.database.MoovDataBase
import hk.norrezo.ui.screen.search.global.main.component.PredictionScreen
import hk.norrezo.ui.screen.search.global.main.component.SearchScreen
import hk.norrezo.ui.screen.search.global.main.SearchUiState
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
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
 * A search for a word asks the search service (a local server here) and the results page lists
 * the matches; before anything is searched the page shows the history and shortcuts.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @get:Rule
    val compose = createComposeRule()

    private val server = MockWebServer()
    private lateinit var db: MoovDataBase

    @Before
    fun setUp() {
        server.start()
        // The address is a JVM-wide system property, so tearDown clears it; otherwise later tests
        // in the same JVM would still point at this server after it has shut down.
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString())
        // Robolectric runs the test on the main thread, and runBlocking calls the repository
        // there. Room refuses queries on the main thread unless they are allowed. The in-memory
        // database keeps nothing between tests.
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

    private fun repository(): SearchRepository {
        // A full search asks nothing of the session; any call to it fails the test.
        val session = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(SessionManagerProvider::class.java),
        ) { _, method, _ -> error("session not expected: ${method.name}") } as SessionManagerProvider
        val context = ApplicationProvider.getApplicationContext<Context>()
        val clientInfo = ClientInfo("Android", "4.3.0", "4.3.0", "brand", "model", "Android", "15", "model", "maker")
        return SearchRepository(context, OkHttpClient(), db, session, clientInfo)
    }

    @Test
    fun searchingForAWordListsTheMatches() {
        // One queued response covers the single request this test makes.
        server.enqueue(MockResponse().setBody(ALL_RESULTS))

        // If the repository returns another Search variant for SearchType.All, this cast fails the
        // test.
        val result = runBlocking { repository().search("love", SearchType.All) } as Search.All
        compose.setContent {
            SearchScreen(
                uiState = SearchUiState.SearchResultState.All(result),
                pagingFlow = emptyFlow(),
                onTab = {},
                onClick = {},
            )
        }

        compose.onNodeWithText("Lady Love").assertExists()
        compose.onNodeWithText("Love Letters").assertExists()
        // This runs after the screen checks because the request was already made during search. It
        // proves the word was sent as the "value" query parameter.
        assertEquals("love", server.takeRequest().requestUrl!!.queryParameter("value"))
    }

    @Test
    fun anEmptyQueryAsksNothingAndSuggestsNothing() {
        // No response is queued, so a zero request count proves an empty query never reaches the
        // server.
        val suggestions = runBlocking { repository().predictive("") }
        compose.setContent {
            PredictionScreen(uiState = SearchUiState.PredictionUiState.Active(emptyList()), onItem = {})
        }

        assertEquals(emptyList<Any>(), suggestions)
        assertEquals(0, server.requestCount)
        // "Lady Love" is one of the names the search service gives for "love". It must not show
        // when there are no suggestions.
        compose.onNodeWithText("Lady Love").assertDoesNotExist()
    }

    @Test
    fun aWordWithNoMatchesSaysSo() {
        compose.setContent {
            SearchScreen(
                uiState = SearchUiState.SearchResultState.Empty(SearchType.All),
                pagingFlow = emptyFlow(),
                onTab = {},
                onClick = {},
            )
        }

        compose.onNodeWithText("No results").assertExists()
        compose.onNodeWithText("Try another word.").assertExists()
    }

    private companion object {
        /**
         * One section in the response shape. The defaults give an empty section with a total of 0.
         */
        fun section(items: String = "", total: Int = 0) =
            """{"total":$total,"primarySearch":[$items],"secondarySearch":[]}"""

        /**
         * All seven sections are present, so the response parses in full. Only artists and albums
         * match.
         */
        val ALL_RESULTS = """
            {"resultCode":0,"dataObject":{
              "artists":${section("""{"artistId":"A1","artist":"Lady Love"}""", 1)},
              "albums":${section("""{"albumId":"AB1","albumTitle":"Love Letters","artist":"The Band"}""", 1)},
              "concerts":${section()},
              "playlist":${section()},
              "products":${section()},
              "videos":${section()},
              "lyrics":${section()}
            }}
        """.trimIndent()
    }
}
