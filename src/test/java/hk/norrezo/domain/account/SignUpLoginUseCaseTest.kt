package hk.norrezo.domain.account

import android.content.Context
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
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.data.product.ContentCacheRepository
import hk.norrezo.core.data.profile.ProfileCacheRepository
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.database.MoovDataBase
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
import hk.norrezo.feature.sync.RecordingWorkManager
import hk.norrezo.navigation.Route
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A signed-out user's "login", "sign-up" taps open the account screens through the app's own
 * navigation (session, membership gates, NavController); repeated taps don't stack copies.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpLoginUseCaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: MoovDataBase
    private lateinit var controller: NavHostController
    private lateinit var signUpLogin: SignUpLoginUseCase

    @Before
    fun setUp() {
        // SessionManager reaches Firebase when it is built.
        FirebaseApp.initializeApp(context)
        db = Room.inMemoryDatabaseBuilder(context, MoovDataBase::class.java).allowMainThreadQueries().build()
        controller = NavHostController(context)
        controller.navigatorProvider.addNavigator(ComposeNavigator())
        // LoginRegistration is declared so that a wrong route lands there and gets counted,
        // instead of throwing.
        controller.graph = controller.createGraph(startDestination = Route.Landing) {
            composable<Route.Landing> {}
            composable<Route.Account.Login> {}
            composable<Route.Account.LoginRegistration> {}
            composable<Route.Account.Registration> {}
        }
        // The use cases find the controller through NavControllerProvider. It is cleared in
        // tearDown so the next test sets its own.
        NavControllerProvider.setController(controller)

        // A new SessionManager holds the signed-out user.
        val sessionManager = SessionManager(context)
        val networkManager = NetworkManager(context)
        val requireMember = RequireMemberUseCase(sessionManager, NavControllerProvider, UpgradeDialogUseCase(sessionManager, NavControllerProvider))
        signUpLogin = SignUpLoginUseCase(
            NavigationUseCase(
                NavControllerProvider,
                requireMember,
                RequireOnlineUseCase(context, networkManager),
                RequireNetworkUseCase(context, networkManager),
                GoToWebProfileUseCase(
                    OkHttpClient(), sessionManager, requireMember,
                    GoToTimableUseCase(context, sessionManager, LanguageManager()), CustomTabsUseCase(context),
                ),
                GoToSharePlaylistUseCase(
                    ProfileRepository(OkHttpClient(), db, RecordingWorkManager(), ProfileCacheRepository(db), ContentCacheRepository(db)),
                ),
                GoToCardUseCase(),
                GoToPagerMenuUseCase(),
                GoToTherapyUseCase(),
            )
        )
    }

    @After
    fun tearDown() {
        NavControllerProvider.clear()
        db.close()
    }

    /** Runs the use case off the main thread and lets the main looper run the navigation it posts. */
    private fun run(action: String) {
        // Dispatchers.Default keeps the test thread free to idle the main looper, where the
        // navigation is posted.
        val job = CoroutineScope(Dispatchers.Default).async { signUpLogin(action) }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets the worker thread progress between idles instead of spinning.
            Thread.sleep(1)
        }
        // The job is already complete here. await rethrows any exception from the use case, so a
        // failure fails the test.
        runBlocking { job.await() }
    }

    /**
     * Counts the whole back stack, not only the top entry, so duplicates further down are caught.
     */
    private fun count(matches: (androidx.navigation.NavDestination) -> Boolean) =
        controller.currentBackStack.value.count { matches(it.destination) }

    @Test
    fun eachActionOpensItsAccountScreenOnce() {
        run("login")
        // A second login tap must not push another Login entry.
        run("login")
        assertTrue(controller.currentDestination!!.hasRoute<Route.Account.Login>())
        assertEquals(1, count { it.hasRoute<Route.Account.Login>() })

        run("sign-up")
        assertTrue(controller.currentDestination!!.hasRoute<Route.Account.Registration>())

        // an action it doesn't know leaves the screen as it is
        run("sign-in-with-fax")
        assertTrue(controller.currentDestination!!.hasRoute<Route.Account.Registration>())
        // The unknown action must not have fallen through to LoginRegistration either.
        assertEquals(0, count { it.hasRoute<Route.Account.LoginRegistration>() })
    }
}
