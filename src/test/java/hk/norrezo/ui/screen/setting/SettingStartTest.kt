package hk.norrezo.ui.screen.setting

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.core.os.LocaleListCompat
import androidx.media3.session.MediaLibraryService
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.activities.library.MainActivity
import com.ralvolin.moov.music.MusicService
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.setting.darkmode.DarkModeConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.BackendStandIn

/**
 * Settings as a user changes them from the program's start: MainActivity's NavController opens the
 * settings page (Route.Setting), a tap opens a setting's page, a tap chooses; the choice shows on
 * the settings page and takes effect where the program reads it.
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class, qualifiers = "w400dp-h1600dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SettingStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    // Crashlytics (started by App) replaces the JVM's handler of uncaught exceptions.
    private val handler = Thread.getDefaultUncaughtExceptionHandler()
    private val backend = BackendStandIn.startHttps(0)
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun tearDown() {
        // AppCompat keeps the night mode and the app's locales in statics, which the suite's later
        // tests would start with.
        controller.pause().stop().destroy()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        Thread.setDefaultUncaughtExceptionHandler(handler)
        System.clearProperty(BackendStandIn.API_HOST_PROPERTY)
        backend.stop()
    }

    @Test
    fun darkModeTurnedOnOnItsPageDarkensTheProgramAndShowsOnTheSettingsPage() {
        val app = start()
        navigate { navigate(Route.Setting) }
        waitForTexts("Dark mode", "System default")
        compose.onAllNodesWithText("Dark mode").onFirst().performClick()
        waitForTexts("On", "Off")
        compose.onAllNodesWithText("On").onFirst().performClick()

        compose.waitUntil(TIMEOUT) { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        // MainActivity's theme (MoovTheme) takes the dark colours.
        compose.waitUntil(TIMEOUT) { controller.get().darkModeConfiguration.isDarkMode.value }
        // What App restores at the next start.
        assertTrue(DarkModeConfiguration().checkCurrentConfiguration(app))

        controller.get().onBackPressedDispatcher.onBackPressed()
        compose.waitUntil(TIMEOUT) { compose.onAllNodes(hasText("Dark mode") and hasText("On")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun chineseChosenOnTheLanguagePageIsTheProgramsLanguageAndShowsOnTheSettingsPage() {
        start()
        navigate { navigate(Route.Setting) }
        waitForTexts("Language", "English")
        compose.onAllNodesWithText("Language").onFirst().performClick()
        waitForTexts("Chinese")
        compose.onAllNodesWithText("Chinese").onFirst().performClick()

        compose.waitUntil(TIMEOUT) { AppCompatDelegate.getApplicationLocales().toLanguageTags() == "zh-HK" }
        // The language the program's requests carry.
        assertEquals("zh_HK", LanguageManager().localeParams())

        controller.get().onBackPressedDispatcher.onBackPressed()
        compose.waitUntil(TIMEOUT) { compose.onAllNodes(hasText("Language") and hasText("Chinese")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun downloadQualityChosenOnItsPageIsTheOneTheDownloadPageUses() {
        start()
        navigate { navigate(Route.Setting.DownloadQuality) }
        waitForTexts("16-bit lossless")
        compose.onAllNodesWithText("16-bit lossless").onFirst().performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The page that adds songs to the downloads shows the quality it downloads them in.
        navigate { navigate(Route.Download.Add) }
        compose.waitUntil(TIMEOUT) {
            compose.onAllNodes(hasText("Download quality") and hasText("16-bit lossless")).fetchSemanticsNodes().isNotEmpty()
        }
    }

    private fun start(): App {
        System.setProperty(BackendStandIn.API_HOST_PROPERTY, backend.url())
        HostTestRunner.prepareDevice()
        val app = ApplicationProvider.getApplicationContext<App>()
        HostTestRunner.serveBinds(MusicService::class.java, MediaLibraryService.SERVICE_INTERFACE)
        controller = Robolectric.buildActivity(
            MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName),
        ).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return app
    }

    private fun navigate(block: androidx.navigation.NavController.(androidx.navigation.NavController) -> Unit) {
        controller.get().navControllerProvider(block)
    }

    private fun waitForTexts(vararg texts: String) {
        compose.waitUntil(TIMEOUT) {
            texts.all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    private companion object {
        const val TIMEOUT = 10_000L
    }
}
