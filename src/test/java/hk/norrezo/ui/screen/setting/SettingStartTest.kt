package hk.norrezo.ui.screen.setting

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.ProgramStart
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.setting.darkmode.DarkModeConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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

    /**
     * JUnit makes a new instance for each test, so each test gets its own server on a free port
     * (0), with the server's in-memory state starting fresh. startHttps also makes this JVM trust
     * the server's certificate.
     */
    private val start = ProgramStart(BackendStandIn.startHttps(0))

    @After
    fun tearDown() {
        // The program is stopped before the statics are reset.
        start.stop()
        // AppCompat keeps the night mode and the app's locales in statics, which the suite's later
        // tests would start with.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    @Test
    fun darkModeTurnedOnOnItsPageDarkensTheProgramAndShowsOnTheSettingsPage() {
        start.launch()
        start.navigate(Route.Setting)
        start.open(Route.Setting::class, "Language")
        start.scrollTo("Dark mode")
        start.click("Dark mode")
        start.open(Route.Setting.DarkMode::class, "Off")
        start.click("On")

        start.await("the dark theme") { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        // What MainActivity's theme (MoovTheme) takes when the activity is made again, and what
        // App restores at the next start.
        assertTrue(DarkModeConfiguration().checkCurrentConfiguration(ApplicationProvider.getApplicationContext()))

        // Pops the shown activity's controller instead of sending a system back.
        back()
        start.open(Route.Setting::class, "Language")
        start.scrollTo("Dark mode")
        // The settings page redraws after back, so the test waits for the row instead of asserting
        // at once.
        start.await("the settings page naming the dark mode On") { row("Dark mode")?.contains("On") == true }
    }

    @Test
    fun chineseChosenOnTheLanguagePageIsTheProgramsLanguageAndShowsOnTheSettingsPage() {
        start.launch()
        start.navigate(Route.Setting)
        start.open(Route.Setting::class, "Language")
        // row gives null when no clickable node shows the text. assertEquals(true, …) then fails
        // rather than throwing.
        assertEquals(true, row("Language")?.contains("English"))
        start.click("Language")
        start.open(Route.Setting.Language::class, "Chinese")
        start.click("Chinese")

        // AppCompat gives the tag with a hyphen ("zh-HK"), while the requests' locale parameter
        // uses an underscore ("zh_HK").
        start.await("the Chinese locale") { AppCompatDelegate.getApplicationLocales().toLanguageTags() == "zh-HK" }
        // The language the program's requests carry.
        assertEquals("zh_HK", LanguageManager().localeParams())

        back()
        // Waiting for the page as well as the row keeps a row left from the language page from
        // passing the check.
        start.await("the settings page naming the language Chinese") { start.onPage(Route.Setting::class) && row("Language")?.contains("Chinese") == true }
    }

    @Test
    fun downloadQualityChosenOnItsPageIsTheOneTheDownloadPageUses() {
        start.launch()
        start.navigate(Route.Setting.DownloadQuality)
        start.open(Route.Setting.DownloadQuality::class, "16-bit lossless")
        start.click("16-bit lossless")

        // The page that adds songs to the downloads shows the quality it downloads them in.
        start.navigate(Route.Download.Add)
        // The add-downloads page loads its setting after navigation, so the test waits for it.
        start.await("the download quality on the page that adds downloads") {
            start.onPage(Route.Download.Add::class) && row("Download quality")?.contains("16-bit lossless") == true
        }
    }

    /** Once the start's NavHost is up (its first frame), the program goes to [route]. */
    /** The texts of the row (one tappable node) that shows [text]. */
    private fun row(text: String) = start.nodes().firstOrNull { n -> text in n.texts && n.action("click") != null }?.texts

    /** Back, as the NavHost takes the system's back (the provider holds the controller of the activity shown). */
    private fun back() = NavControllerProvider { popBackStack() }
}
