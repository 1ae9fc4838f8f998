package hk.norrezo.ui.screen.profile.therapy

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.NetworkManager
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.data.product.ContentCacheRepository
import hk.norrezo.core.data.profile.ProfileCacheRepository
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.data.profile.TherapyRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.download.AddToDownloadQueueParams
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.ProfileCache
import hk.norrezo.domain.CustomTabsUseCase
import hk.norrezo.domain.RequireMemberUseCase
import hk.norrezo.domain.RequireNetworkUseCase
import hk.norrezo.domain.RequireOnlineUseCase
import hk.norrezo.domain.account.upgrade.UpgradeDialogUseCase
import hk.norrezo.domain.navigation.GoToCardUseCase
import hk.norrezo.domain.navigation.GoToPagerMenuUseCase
import hk.norrezo.domain.navigation.GoToSharePlaylistUseCase
import hk.norrezo.domain.navigation.GoToTherapyUseCase
import hk.norrezo.domain.navigation.GoToTimableUseCase
import hk.norrezo.domain.navigation.GoToWebProfileUseCase
import hk.norrezo.domain.navigation.NavigationUseCase
import hk.norrezo.navigation.Route
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/**
 * The therapeutic music page with its real view model: TherapyRepository reads the cached therapy
 * page and asks the backend stand-in (which serves none, so the cache is what it shows).
 */
@RunWith(RobolectricTestRunner::class)
class TherapyPageTest {

    @get:Rule
    val compose = createComposeRule()

    private lateinit var backend: BackendStandIn
    private lateinit var db: MoovDataBase
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // SessionManager reaches Firebase when it is built.
        if (FirebaseApp.getApps(context).isEmpty()) {
            // Firebase's sessions service is declared unbindable, so binding to it fails at once
            // instead of being attempted.
            shadowOf(context as Application).declareComponentUnbindable(
                ComponentName(context, "com.google.firebase.sessions.SessionLifecycleService"),
            )
            // Only the options needed for initialisation are set.
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").build(),
            )
        }
        backend = BackendStandIn.start(0)
        System.setProperty(BackendStandIn.API_HOST_PROPERTY, backend.url())
        db = Room.inMemoryDatabaseBuilder(context, MoovDataBase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        // NavControllerProvider is a shared object. Clearing it keeps one test's controller out of
        // the next.
        NavControllerProvider.clear()
        System.clearProperty(BackendStandIn.API_HOST_PROPERTY)
        db.close()
        backend.stop()
    }

    @Test
    fun startLeavesTheWelcomeForGood() {
        // The cache is seeded before the view model is built, so its first load finds the page.
        db.profileCacheDao().insert(ProfileCache(Key("THERAPY"), THERAPY_JSON))
        // Each test uses its own preferences file, so the tutorial flag from one test cannot hide
        // the welcome in another.
        val prefs = context.getSharedPreferences("therapy_test", Context.MODE_PRIVATE)
        val model = viewModel(prefs)

        compose.setContent { TherapyRoute(model) }

        // The cached page arrives off the main thread; the welcome shows over it until Start.
        awaitState(15_000) { model.uiState.value.artistListItemUiState != null }
        assertTrue(model.uiState.value.welcome)
        compose.onNodeWithText("Start").performClick()
        compose.waitForIdle()
        // The flag is saved on Start, so the welcome stays gone on later visits.
        assertTrue(prefs.getBoolean("THERAPY_TUTORIAL_SHOWED", false))
        awaitState(5_000) { !model.uiState.value.welcome }
        compose.onNodeWithText("Start").assertDoesNotExist()
    }

    @Test
    fun aBlankCachedPageShowsNeitherWelcomeNorItems() {
        // A blank payload counts as no cache: the repository fails, and the page drops the welcome.
        db.profileCacheDao().insert(ProfileCache(Key("THERAPY"), ""))
        val model = viewModel(context.getSharedPreferences("therapy_blank", Context.MODE_PRIVATE))

        compose.setContent { TherapyRoute(model) }

        awaitState(5_000) { !model.uiState.value.welcome }
        // The state is the default one with only welcome cleared: there are no artist items.
        assertEquals(TherapyUiState(welcome = false), model.uiState.value)
        compose.onNodeWithText("Start").assertDoesNotExist()
        compose.onNodeWithText("Aster Vale").assertDoesNotExist()
    }

    /**
     * The model's state reaches it on the main looper (viewModelScope), which compose's waitUntil
     * does not run (it only moves the compose clock): each check runs the looper first.
     */
    private fun awaitState(timeoutMillis: Long, condition: () -> Boolean) =
        compose.waitUntil(timeoutMillis) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    /**
     * The page's collaborators are built by hand. Every navigation use case shares
     * NavControllerProvider, which tearDown clears.
     */
    private fun viewModel(prefs: android.content.SharedPreferences): TherapyViewModel {
        val okHttpClient = OkHttpClient()
        // Built only after setUp has initialised Firebase.
        val sessionManager = SessionManager(context)
        val languageManager = LanguageManager()
        val network = NetworkManager(context)
        val requireMember = RequireMemberUseCase(
            sessionManager,
            NavControllerProvider,
            UpgradeDialogUseCase(sessionManager, NavControllerProvider),
        )
        val customTabs = CustomTabsUseCase(context)
        val navigation = NavigationUseCase(
            NavControllerProvider,
            requireMember,
            RequireOnlineUseCase(context, network),
            RequireNetworkUseCase(context, network),
            GoToWebProfileUseCase(
                okHttpClient,
                sessionManager,
                requireMember,
                GoToTimableUseCase(context, sessionManager, languageManager),
                customTabs,
            ),
            GoToSharePlaylistUseCase(
                ProfileRepository(okHttpClient, db, NoWork, ProfileCacheRepository(db), ContentCacheRepository(db)),
            ),
            GoToCardUseCase(),
            GoToPagerMenuUseCase(),
            GoToTherapyUseCase(),
        )
        return TherapyViewModel(prefs, TherapyRepository(okHttpClient, db), languageManager, customTabs, navigation)
    }

    /** The page hands no work on; the profile repository only needs a place to send it. */
    private object NoWork : WorkManagerProvider {
        override fun autoLogin(source: String) {}
        override fun updatePlayHistory() {}
        override fun fetchBadges() {}
        override fun submitPlayLog(submitToMTG: Boolean, submitToAWS: Boolean) {}
        override fun logout() {}
        override fun fullBackupDownload() {}
        override fun backupPlayHistory() {}
        override fun contentPatch() {}
        override fun switchUser() {}
        override fun cloudSync(deleteOnly: Boolean) {}
        override suspend fun syncProfile(key: Key, oldJson: String?, newJson: String?) {}
        override suspend fun deleteDownloadByIds(ids: List<String>) {}
        override fun addToDownloadQueue(
            actions: List<AddToDownloadQueueParams.Action>,
            allowAutoDelete: Boolean,
            policy: String,
        ) {}
    }

    private companion object {
        /**
         * One artistpager section with one RATD module holding one artist; resultCode is 0.
         */
        val THERAPY_JSON = """
            {"resultCode":0,"dataObject":[{"displayType":"artistpager","engName":"Artists","chiName":"Artists",
            "modules":[{"moduleType":"RATD","artists":[{"refId":"AR001","artist":"Aster Vale",
            "engTitle":"Calm piano","chiTitle":"Calm piano","engDesc":"Slow songs","chiDesc":"Slow songs",
            "engBtn":"Listen","chiBtn":"Listen","thumbnail":""}]}]}]}
        """.trimIndent()
    }
}
