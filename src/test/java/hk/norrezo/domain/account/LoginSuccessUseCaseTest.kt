package hk.norrezo.domain.account

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.MtgSessionStore
import com.ralvolin.moov.network.NetworkManager
import hk.norrezo.core.api.v2.oauth.OAuthManager
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.data.login.AutoLoginRepository
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.product.ContentCacheRepository
import hk.norrezo.core.data.profile.ProfileCacheRepository
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.database.MoovDataBase
import hk.norrezo.domain.CustomTabsUseCase
import hk.norrezo.domain.RequireMemberUseCase
import hk.norrezo.domain.RequireNetworkUseCase
import hk.norrezo.domain.RequireOnlineUseCase
import hk.norrezo.domain.SwitchOfflineModeUseCase
import hk.norrezo.domain.account.familyplan.FamilyPlanDynamicUseCase
import hk.norrezo.domain.account.upgrade.UpgradeDialogUseCase
import hk.norrezo.domain.navigation.GoToCardUseCase
import hk.norrezo.domain.navigation.GoToPagerMenuUseCase
import hk.norrezo.domain.navigation.GoToRootUseCase
import hk.norrezo.domain.navigation.GoToSharePlaylistUseCase
import hk.norrezo.domain.navigation.GoToTherapyUseCase
import hk.norrezo.domain.navigation.GoToTimableUseCase
import hk.norrezo.domain.navigation.GoToWebProfileUseCase
import hk.norrezo.domain.navigation.NavigationUseCase
import hk.norrezo.domain.navigation.StaticDeeplinkUseCase
import hk.norrezo.feature.account.MoovAccountManager
import hk.norrezo.feature.sync.RecordingWorkManager
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.account.LoginResultParser
import hk.norrezo.ui.screen.account.toUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.BackendStandIn

/**
 * After the login page signs a listener in at the backend stand-in, the login success job renews
 * the session with the listener's logon token and takes them to the landing page.
 */
@RunWith(RobolectricTestRunner::class)
class LoginSuccessUseCaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var backend: BackendStandIn
    private lateinit var db: MoovDataBase
    private lateinit var controller: NavHostController
    private val actions = mutableListOf<Action>()

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port. The property points the app's API calls at this
        // backend.
        backend = BackendStandIn.start(0)
        System.setProperty(BackendStandIn.API_HOST_PROPERTY, backend.url())
        // SessionManager reaches Firebase when it is built.
        FirebaseApp.initializeApp(context)
        // The active network is given internet over Wi-Fi, so the online checks see the device as
        // connected.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        db = Room.inMemoryDatabaseBuilder(context, MoovDataBase::class.java).allowMainThreadQueries().build()
        // The Compose navigator lets composable destinations be navigated without any UI being
        // shown.
        controller = NavHostController(context)
        controller.navigatorProvider.addNavigator(ComposeNavigator())
        // Navigating to a route outside this graph throws, so every screen the login flow can open
        // has to be declared here.
        controller.graph = controller.createGraph(startDestination = Route.Landing) {
            composable<Route.Landing> {}
            composable<Route.Account.Login> {}
            composable<Route.Collections> {}
            composable<Route.Dialog.LoginExpiry> {}
            composable<Route.Dialog.Account.Expiry> {}
        }
        // The use cases find the controller through NavControllerProvider, so it must be set
        // before they run. It is cleared in tearDown so it doesn't carry over into another test.
        NavControllerProvider.setController(controller)
        // The listener opened the login page from the landing page.
        controller.navigate(Route.Account.Login)
    }

    @After
    fun tearDown() {
        NavControllerProvider.clear()
        db.close()
        // The property is cleared before the backend stops, so nothing is sent to a closed port.
        System.clearProperty(BackendStandIn.API_HOST_PROPERTY)
        backend.stop()
    }

    /** Runs the use case off the main thread and lets the main looper run the navigation it posts. */
    private fun run(block: suspend () -> Unit) {
        // Dispatchers.Default keeps the test thread free to idle the main looper, where the
        // navigation is posted.
        val job = CoroutineScope(Dispatchers.Default).async { block() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets the worker thread progress between idles instead of spinning.
            Thread.sleep(1)
        }
        // The job is already complete here. await rethrows any exception the use case threw, so a
        // failure fails the test.
        runBlocking { job.await() }
    }

    @Test
    fun theLoginSuccessJobRenewsTheSessionAndOpensTheLanding() {
        // The login page's form and result page, as the login view model reads them.
        val client = OkHttpClient.Builder().followRedirects(false).build()
        val posted = client.newCall(
            Request.Builder().url(backend.url() + "/moov/api/user/login")
                .post(FormBody.Builder().add("loginid", "listener@example.com").add("password", "listen-123").build())
                .build()
        ).execute()
        val result = client.newCall(Request.Builder().url(posted.header("Location")!!).build()).execute()
        // The result page is parsed into the user the same way the login screen does it.
        val user = LoginResultParser().parse(result.body!!.byteStream()).toUser()

        val sessionManager = SessionManager(context)
        // The signed-in user, with the logon token the renewal sends, must be stored before the
        // use case runs.
        sessionManager.updateUser(user, "login")
        // The device's id and push token (there is no Firebase service here to issue them).
        MtgSessionStore(context).setFirebaseIDToSharedPreference("device-1")
        MtgSessionStore(context).setFirebaseTokenToSharedPreference("push-token")

        // update() reads the network state set up in setUp.
        val networkManager = NetworkManager(context).also { it.update() }
        val languageManager = LanguageManager()
        val clientInfo = ClientInfo("Android", "4.3.0", "4.3.0", "brand", "model", "Android", "15", "model", "maker")
        val okHttpClient = OkHttpClient()
        // Actions are recorded instead of run, so the test can check that no InvalidToken was
        // raised.
        val dispatcher = object : ActionDispatcher() {
            override fun execute(action: Action) {
                actions += action
            }
        }
        val upgradeDialog = UpgradeDialogUseCase(sessionManager, NavControllerProvider)
        val requireMember = RequireMemberUseCase(sessionManager, NavControllerProvider, upgradeDialog)
        val requireOnline = RequireOnlineUseCase(context, networkManager)
        val goToRoot = GoToRootUseCase(NavControllerProvider, requireOnline, requireMember)
        val navigation = NavigationUseCase(
            NavControllerProvider,
            requireMember,
            requireOnline,
            RequireNetworkUseCase(context, networkManager),
            GoToWebProfileUseCase(
                okHttpClient, sessionManager, requireMember,
                GoToTimableUseCase(context, sessionManager, languageManager), CustomTabsUseCase(context),
            ),
            GoToSharePlaylistUseCase(
                ProfileRepository(okHttpClient, db, RecordingWorkManager(), ProfileCacheRepository(db), ContentCacheRepository(db)),
            ),
            GoToCardUseCase(),
            GoToPagerMenuUseCase(),
            GoToTherapyUseCase(),
        )
        val preferences = PreferencesRepository.getInstance(context)
        val appConfig = context.getSharedPreferences("com.obmemex.moovnext.setting", Context.MODE_PRIVATE)
        val accountManager = MoovAccountManager(appConfig, okHttpClient, sessionManager, clientInfo, networkManager, languageManager)
        val switchOfflineMode = SwitchOfflineModeUseCase(context, appConfig, networkManager, accountManager, requireMember, goToRoot, navigation)
        val loginSuccess = LoginSuccessUseCase(
            AutoLoginRepository(sessionManager, okHttpClient, clientInfo, dispatcher, OAuthManager(preferences, okHttpClient, RecordingWorkManager())),
            requireOnline,
            goToRoot,
            AccountPopupUseCase(accountManager, dispatcher, networkManager, upgradeDialog, switchOfflineMode, navigation),
            StaticDeeplinkUseCase(goToRoot, navigation, FamilyPlanDynamicUseCase(sessionManager, languageManager)),
            preferences,
        )

        // The stand-in tells the server time to the second: the renewed session's is a later one.
        Thread.sleep(1100)
        run { loginSuccess() }

        // The stand-in knew the logon token: the listener stays signed in on the renewed session.
        assertTrue(actions.none { it is Action.InvalidToken })
        assertEquals("listener@example.com", sessionManager.user().loginId)
        // A changed systemTime shows that the session was renewed and the stored user was not
        // simply kept.
        assertNotEquals(user.systemTime, sessionManager.user().systemTime)
        // The login page is gone; the landing page is the root again.
        val stack = controller.currentBackStack.value.map { it.destination }
        assertTrue(stack.none { it.hasRoute<Route.Account.Login>() })
        assertTrue(stack.any { it.hasRoute<Route.Landing>() })
    }
}
