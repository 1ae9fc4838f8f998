package hk.norrezo.feature.account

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
import com.ralvolin.moov.network.NetworkManager
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.data.product.ContentCacheRepository
import hk.norrezo.core.data.profile.ProfileCacheRepository
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.User
import hk.norrezo.database.MoovDataBase
import hk.norrezo.domain.CustomTabsUseCase
import hk.norrezo.domain.RequireMemberUseCase
import hk.norrezo.domain.RequireNetworkUseCase
import hk.norrezo.domain.RequireOnlineUseCase
import hk.norrezo.domain.SwitchOfflineModeUseCase
import hk.norrezo.domain.account.AccountPopupUseCase
import hk.norrezo.domain.account.upgrade.UpgradeDialogUseCase
import hk.norrezo.domain.navigation.GoToCardUseCase
import hk.norrezo.domain.navigation.GoToPagerMenuUseCase
import hk.norrezo.domain.navigation.GoToRootUseCase
import hk.norrezo.domain.navigation.GoToSharePlaylistUseCase
import hk.norrezo.domain.navigation.GoToTherapyUseCase
import hk.norrezo.domain.navigation.GoToTimableUseCase
import hk.norrezo.domain.navigation.GoToWebProfileUseCase
import hk.norrezo.domain.navigation.NavigationUseCase
import hk.norrezo.feature.sync.RecordingWorkManager
import hk.norrezo.navigation.Route
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The account checks that MoovAccountManager makes for the domain use cases: an expired
 * subscription keeps its block, and an account alert is shown at most once a day.
 */
@RunWith(RobolectricTestRunner::class)
class MoovAccountManagerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The same preferences are handed to the account manager and the offline switch. The test
     * reads MANUAL_OFFLINE straight from them.
     */
    private val appConfig = context.getSharedPreferences("com.obmemex.moovnext.setting", Context.MODE_PRIVATE)
    private lateinit var db: MoovDataBase
    private lateinit var controller: NavHostController
    private lateinit var sessionManager: SessionManager
    private lateinit var networkManager: NetworkManager
    private lateinit var switchOfflineMode: SwitchOfflineModeUseCase
    private lateinit var accountPopup: AccountPopupUseCase
    private val actions = mutableListOf<Action>()

    @Before
    fun setUp() {
        FirebaseApp.initializeApp(context)
        // The device is online: its active network reaches the internet.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        db = Room.inMemoryDatabaseBuilder(context, MoovDataBase::class.java).allowMainThreadQueries().build()
        controller = NavHostController(context)
        controller.navigatorProvider.addNavigator(ComposeNavigator())
        controller.graph = controller.createGraph(startDestination = Route.Landing) {
            composable<Route.Landing> {}
            composable<Route.Collections> {}
            composable<Route.Dialog.Account.Expiry> {}
            composable<Route.Dialog.LoginExpiry> {}
            composable<Route.Dialog.VerifyEmail> {}
        }
        NavControllerProvider.setController(controller)

        sessionManager = SessionManager(context)
        // `update()` runs only after the shadow is configured, so the manager starts out reading
        // the online state.
        networkManager = NetworkManager(context).also { it.update() }
        val languageManager = LanguageManager()
        val clientInfo = ClientInfo("Android", "4.3.0", "4.3.0", "brand", "model", "Android", "15", "model", "maker")
        val upgradeDialog = UpgradeDialogUseCase(sessionManager, NavControllerProvider)
        val requireMember = RequireMemberUseCase(sessionManager, NavControllerProvider, upgradeDialog)
        val requireOnline = RequireOnlineUseCase(context, networkManager)
        val navigation = NavigationUseCase(
            NavControllerProvider,
            requireMember,
            requireOnline,
            RequireNetworkUseCase(context, networkManager),
            GoToWebProfileUseCase(
                OkHttpClient(), sessionManager, requireMember,
                GoToTimableUseCase(context, sessionManager, languageManager), CustomTabsUseCase(context),
            ),
            GoToSharePlaylistUseCase(
                ProfileRepository(OkHttpClient(), db, RecordingWorkManager(), ProfileCacheRepository(db), ContentCacheRepository(db)),
            ),
            GoToCardUseCase(),
            GoToPagerMenuUseCase(),
            GoToTherapyUseCase(),
        )
        // The offline switch and the account popup share one account manager instance.
        val accountManager = MoovAccountManager(appConfig, OkHttpClient(), sessionManager, clientInfo, networkManager, languageManager)
        switchOfflineMode = SwitchOfflineModeUseCase(
            context, appConfig, networkManager, accountManager, requireMember,
            GoToRootUseCase(NavControllerProvider, requireOnline, requireMember), navigation,
        )
        val dispatcher = object : ActionDispatcher() {
            override fun execute(action: Action) {
                actions += action
            }
        }
        accountPopup = AccountPopupUseCase(accountManager, dispatcher, networkManager, upgradeDialog, switchOfflineMode, navigation)
    }

    @After
    fun tearDown() {
        NavControllerProvider.clear()
        db.close()
    }

    /** Runs the use case off the main thread and lets the main looper run the navigation it posts. */
    private fun run(block: suspend () -> Unit) {
        // Same pattern as elsewhere: the work runs off the main thread while the main looper is
        // drained until it finishes; `await` rethrows failures.
        val job = CoroutineScope(Dispatchers.Default).async { block() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(1)
        }
        runBlocking { job.await() }
    }

    /**
     * Each sign-in starts from ZERO_USER, so no field from an earlier sign-in carries over. Expiry
     * and system time default to blank and the alert to 0.
     */
    private fun signIn(membership: Int, expiry: String = "", systemTime: String = "", showAlert: Int = 0) {
        sessionManager.updateUser(
            User.ZERO_USER.copy(
                userId = "100001", loginId = "listener@example.com", netpassId = "NP100001",
                session = "session", logonToken = "token", moovMembership = membership,
                expiry = expiry, systemTime = systemTime, showAlert = showAlert,
            ),
            "login",
        )
    }

    @Test
    fun anExpiredSubscriptionCannotSwitchToOfflineMode() {
        // A paid member (Moov Green) whose plan is valid goes offline and lands on the collections.
        signIn(membership = 2, expiry = "991231", systemTime = "")
        run { switchOfflineMode(switchToOffline = true) }
        assertTrue(appConfig.getBoolean("MANUAL_OFFLINE", false))
        assertTrue(controller.currentDestination!!.hasRoute<Route.Collections>())

        // The same member after the plan ran out: offline mode stays off and the expiry dialog opens.
        appConfig.edit().putBoolean("MANUAL_OFFLINE", false).commit()
        networkManager.update()
        // Here the system time is later than the expiry.
        signIn(membership = 2, expiry = "200101", systemTime = "2020-01-02 00:00:00")
        run { switchOfflineMode(switchToOffline = true) }
        // The flag staying false shows that the expired plan blocked the switch rather than it
        // being undone afterwards.
        assertFalse(appConfig.getBoolean("MANUAL_OFFLINE", false))
        assertTrue(controller.currentDestination!!.hasRoute<Route.Dialog.Account.Expiry>())
    }

    @Test
    fun anAccountAlertIsShownOnceADay() {
        // A free-trial member whose e-mail address is not verified yet (alert 5).
        signIn(membership = 7, showAlert = 5)
        run { accountPopup("resume") }
        assertTrue(controller.currentDestination!!.hasRoute<Route.Dialog.VerifyEmail>())

        // Dismissing the dialog returns to Landing, so any second dialog would show up as a new
        // destination.
        controller.popBackStack()
        run { accountPopup("resume") }
        // The second resume on the same day opens no dialog, leaving Landing current.
        assertTrue(controller.currentDestination!!.hasRoute<Route.Landing>())
    }
}
