package hk.norrezo.ui.screen.setting

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.firebase.SessionManager
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.constant.DarkMode
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.model.Language
import hk.norrezo.domain.account.upgrade.Upgrade24bitUseCase
import hk.norrezo.domain.setting.DarkModeUseCase
import hk.norrezo.feature.setting.DownloadPreferencesManager
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.collection.CollectionTestApp
import hk.norrezo.ui.screen.setting.darkmode.DarkModeConfiguration
import hk.norrezo.ui.screen.setting.darkmode.DarkModeViewModel
import hk.norrezo.ui.screen.setting.download.DownloadViewModel
import hk.norrezo.ui.screen.setting.language.LanguageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Choices made on the settings pages that MainActivity's graph shows, through their view models,
 * stored where the app keeps them and read back where the app reads them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CollectionTestApp::class)
class SettingScreensTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Work launched here runs only when the test idles the main looper (see awaitState). tearDown
     * cancels it together with every collector started in this test.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun tearDown() {
        scope.cancel()
        // The provider keeps its controller beyond one test. Clearing it stops the next test from
        // navigating with this test's controller.
        NavControllerProvider.clear()
    }

    /** Keeps the state flow collected and waits (main looper and the preference threads) for [expected]. */
    private fun <T> awaitState(state: StateFlow<T>, expected: (T) -> Boolean): T {
        // Each call adds another collector, which lives until tearDown cancels the scope.
        scope.launch { state.collect {} }
        // This waits at most 200 × 10 ms, about 2 s. On timeout it returns the last value, so the
        // caller's assertion shows what the state was instead of the helper throwing.
        repeat(200) {
            // Runs the queued main-thread work, including coroutines of the Main scope, before
            // each check.
            shadowOf(Looper.getMainLooper()).idle()
            if (expected(state.value)) return state.value
            Thread.sleep(10)
        }
        return state.value
    }

    /**
     * A null from read means "not yet". After about 2 s this gives null, and the caller's
     * assertion fails on it.
     */
    private fun <T> awaitValue(read: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun darkModeChosenIsAppliedAndReadBackAtStart() {
        val model = DarkModeViewModel(context, DarkModeUseCase(context))

        model.switchDarkMode(DarkMode.Enable)
        assertEquals(DarkMode.Enable, awaitState(model.uiState) { it.mode == DarkMode.Enable }.mode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // What the app and its activities read when they start.
        assertTrue(DarkModeConfiguration().checkCurrentConfiguration(context))

        model.switchDarkMode(DarkMode.Disable)
        assertEquals(DarkMode.Disable, awaitState(model.uiState) { it.mode == DarkMode.Disable }.mode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(false, DarkModeConfiguration().checkCurrentConfiguration(context))
    }

    @Test
    fun languageChosenIsAppliedAndReadBack() {
        // AppCompat applies app locales through the activity that is showing, as in the app.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // AppCompatActivity throws at creation unless its theme is an AppCompat theme, so the
        // theme is set before setup().
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        controller.setup()
        val manager = LanguageManager()
        val model = LanguageViewModel(context, manager)

        model.switchLanguage(Language.TraditionalChinese)
        assertEquals(Language.TraditionalChinese, awaitState(model.uiState) { it.language == Language.TraditionalChinese }.language)
        // The locale the API requests carry.
        assertEquals("zh_HK", manager.localeParams())

        // Takes the activity through its whole lifecycle so it does not outlive the test.
        controller.pause().stop().destroy()
    }

    @Test
    fun downloadQualityIsStoredAndTwentyFourBitWithoutTheRightOnlyUpsells() {
        val navController = NavHostController(context)
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        // The graph holds only the page and the upsell dialog. Navigating to a route missing from
        // the graph throws, so the upsell must be declared here.
        navController.graph = navController.createGraph(startDestination = Route.Setting.DownloadQuality) {
            composable<Route.Setting.DownloadQuality> {}
            composable<Route.Dialog.Upsell24bit> {}
        }
        NavControllerProvider.setController(navController)
        val session = SessionManager(context)
        val preferences = DownloadPreferencesManager(PreferencesRepository.getInstance(context))
        val model = DownloadViewModel(context, preferences, session, Upgrade24bitUseCase(context, session, NavControllerProvider))

        model.onSelect(AudioQuality.LL)
        // takeIf keeps the read null until LL is stored, so the wait ends as soon as the choice is
        // saved.
        assertEquals(AudioQuality.LL.value, awaitValue { runBlocking { preferences.qualityFlow.first() }.takeIf { it == AudioQuality.LL.value } })

        // A signed-out user has no 24-bit right: the upsell opens and the choice stays lossless.
        model.onSelect(AudioQuality.HR)
        assertTrue(awaitValue { navController.currentDestination?.takeIf { it.hasRoute<Route.Dialog.Upsell24bit>() } } != null)
        // Read once the upsell is showing: HR must not have been written in its place.
        assertEquals(AudioQuality.LL.value, runBlocking { preferences.qualityFlow.first() })
    }
}
