package hk.norrezo.ui.screen.landing

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.database.MoovDataBase
import hk.norrezo.ui.screen.landing.data.LandingRepository
import hk.norrezo.ui.screen.landing.model.LandingUiState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/**
 * The landing page lays out every section of the backend stand-in's landing, in its order, from
 * the module states that the landing list flow makes of it.
 */
@RunWith(RobolectricTestRunner::class)
class LandingScreenTest {

    @get:Rule
    val compose = createComposeRule()

    private lateinit var backend: BackendStandIn
    private lateinit var db: MoovDataBase

    @Before
    fun setUp() {
        backend = BackendStandIn.start(0)
        // The property must be set before the repository is built, so that its API calls reach
        // this backend. tearDown clears it again so it does not carry over into later tests in the
        // same JVM.
        System.setProperty(BackendStandIn.API_HOST_PROPERTY, backend.url())
        // Room refuses queries on the main thread unless allowed, and the Robolectric test thread
        // is the main thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MoovDataBase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        // The database is closed before the backend stops.
        db.close()
        System.clearProperty(BackendStandIn.API_HOST_PROPERTY)
        backend.stop()
    }

    @Test
    fun theLandingPageShowsEachSectionOfTheBackendsLanding() {
        val clientInfo = ClientInfo("Android", "4.3.0", "4.3.0", "brand", "model", "Android", "15", "model", "maker")
        val repository = LandingRepository(OkHttpClient(), db, LanguageManager(), clientInfo)
        val modules = runBlocking {
            // The flow may emit null or an empty list before the load ends; the `!!` cannot fail
            // past this predicate. The 10 s timeout turns a silent backend into a failure instead
            // of a hang.
            withTimeout(10_000) { LandingModulesFlow(repository.landingList()).first { !it.isNullOrEmpty() }!! }
        }

        compose.setContent {
            LandingScreen(
                uiState = LandingUiState(landingList = modules),
                onAccountClick = {},
                onRegisterClick = {},
                onLoginClick = {},
                onTopBannerClick = { _, _ -> },
                onTopChartClick = { _, _ -> },
                onRecentPlayed = {},
                onClick = {},
            )
        }

        // The page's own list comes first; the modules' rows scroll too.
        val page = compose.onAllNodes(hasScrollAction()).onFirst()
        for (title in listOf("NEW ALBUMS", "PLAYLISTS", "ARTISTS")) {
            // Lazy items off screen have no node, so the page list is scrolled to each title
            // before the check.
            page.performScrollToNode(hasText(title))
            compose.onNodeWithText(title).assertExists()
        }
        // The list group follows the grids, its first module listing its songs.
        page.performScrollToNode(hasText("Lantern Street"))
        compose.onNodeWithText("Lantern Street").assertExists()
    }
}
