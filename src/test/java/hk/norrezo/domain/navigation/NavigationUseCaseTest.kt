package hk.norrezo.domain.navigation

import android.content.Context
import android.os.Looper
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.createGraph
import androidx.navigation.toRoute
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
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.domain.CustomTabsUseCase
import hk.norrezo.domain.RequireMemberUseCase
import hk.norrezo.domain.RequireNetworkUseCase
import hk.norrezo.domain.RequireOnlineUseCase
import hk.norrezo.domain.account.upgrade.UpgradeDialogUseCase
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

@RunWith(RobolectricTestRunner::class)
class NavigationUseCaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: MoovDataBase
    private lateinit var controller: NavHostController
    private lateinit var navigationUseCase: NavigationUseCase

    @Before
    fun setUp() {
        // Each Robolectric test gets a fresh application, so FirebaseApp is initialised again
        // before the session code is built.
        FirebaseApp.initializeApp(context)
        db = Room.inMemoryDatabaseBuilder(context, MoovDataBase::class.java).allowMainThreadQueries().build()
        controller = NavHostController(context)
        // The navigator must be registered before a graph with `composable` destinations is set.
        // Otherwise the controller cannot find a navigator for those destinations.
        controller.navigatorProvider.addNavigator(ComposeNavigator())
        // The graph holds only the routes these tests reach. A key resolving to any other route
        // would fail to navigate.
        controller.graph = controller.createGraph(startDestination = Route.Landing) {
            composable<Route.Landing> {}
            composable<Route.Profile.Album> {}
            composable<Route.Profile.Chart> {}
            composable<Route.Dialog.RequireLogin> {}
        }
        // The use cases reach the controller only through this provider. tearDown clears it so a
        // later test never sees this controller.
        NavControllerProvider.setController(controller)

        // A new SessionManager holds the signed-out user, whose membership is Zero.
        val sessionManager = SessionManager(context)
        val networkManager = NetworkManager(context)
        val requireMember = RequireMemberUseCase(sessionManager, NavControllerProvider, UpgradeDialogUseCase(sessionManager, NavControllerProvider))
        navigationUseCase = NavigationUseCase(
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
    }

    @After
    fun tearDown() {
        NavControllerProvider.clear()
        db.close()
    }

    /** Runs the use case off the main thread and lets the main looper run the navigation it posts. */
    private fun navigate(block: suspend () -> Unit) {
        // The use case runs on Dispatchers.Default because its navigation is posted to the main
        // looper. Blocking the test thread would stop that looper from ever running it.
        val job = CoroutineScope(Dispatchers.Default).async { block() }
        // The paused Robolectric main looper only runs posted work when idled, so it is drained
        // every millisecond until the job ends.
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(1)
        }
        // `await` rethrows anything the block threw, so a failure inside the use case fails the
        // test.
        runBlocking { job.await() }
    }

    @Test
    fun aKeyIsResolvedToItsRouteAndNavigated() {
        // A PAB key resolves to the album route, with both the id and the autoPlay flag carried
        // into it.
        navigate { navigationUseCase(Key("PAB", "AL001"), autoPlay = true) }

        assertEquals(Route.Profile.Album("AL001", true), controller.currentBackStackEntry!!.toRoute<Route.Profile.Album>())
    }

    @Test
    fun aMemberOnlyRouteSendsASignedOutUserToTheLoginPrompt() {
        // `requireMember` on a signed-out user must open the login prompt instead.
        navigate { navigationUseCase(Key("PC", "CH001"), requireMember = true) }

        assertTrue(controller.currentDestination!!.hasRoute<Route.Dialog.RequireLogin>())
        // The chart must be absent from the whole back stack, not merely hidden beneath the
        // dialog.
        assertTrue(controller.currentBackStack.value.none { it.destination.hasRoute<Route.Profile.Chart>() })
    }
}
