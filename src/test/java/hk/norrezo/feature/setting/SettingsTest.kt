package hk.norrezo.feature.setting

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.constant.DarkMode
import hk.norrezo.core.constant.VideoQuality
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.model.Language
import hk.norrezo.domain.setting.DarkModeUseCase
import hk.norrezo.domain.setting.VideoQualityUseCase
import hk.norrezo.feature.setting.audio.WifiStreamingPreferencesManager
import hk.norrezo.feature.setting.darkmode.DarkModeConfiguration
import hk.norrezo.feature.setting.darkmode.DarkModeViewModel
import hk.norrezo.feature.setting.language.LanguageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Settings a user changes on the settings screens, stored where the app stores them and read back.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Dispatchers.Main runs on Robolectric's main looper, so coroutines launched here only advance
     * when awaitState idles it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @Before
    fun setUp() {
        // The settings log each choice as an analytics user property.
        if (FirebaseApp.getApps(context).isEmpty()) {
            // Robolectric answers a bind with a null binder, on which Firebase's sessions client
            // (started with the app) would later send the shown activity's events and throw on
            // its background thread; as a host that refuses the bind, it keeps them queued.
            shadowOf(context as Application).declareComponentUnbindable(
                ComponentName(context, "com.google.firebase.sessions.SessionLifecycleService"),
            )
            // Runs only when no app exists yet, since a second default FirebaseApp in the same
            // process is refused.
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").build(),
            )
        }
    }

    /**
     * Cancels the collectors that awaitState started, so they do not outlive the test.
     */
    @After
    fun tearDown() = scope.cancel()

    /** Keeps the state flow collected and waits (main looper and the preference threads) for [expected]. */
    private fun <T> awaitState(state: StateFlow<T>, expected: (T) -> Boolean): T {
        // Each call adds one more collector to keep the flow subscribed while it is polled. All of
        // them end in tearDown.
        scope.launch { state.collect {} }
        // Waits for at most 200 rounds of 10 ms, about 2 s. On timeout it returns the last value,
        // and the caller's assertEquals reports the mismatch.
        repeat(200) {
            // Runs the queued main-looper work, such as view model coroutines and collectors,
            // before each check.
            shadowOf(Looper.getMainLooper()).idle()
            if (expected(state.value)) return state.value
            // Gives preference writes made on other threads time to land.
            Thread.sleep(10)
        }
        return state.value
    }

    @Test
    fun darkModeSwitchIsStoredAppliedAndReadBack() {
        val model = DarkModeViewModel(context)

        model.switchDarkMode(DarkMode.Enable)

        assertEquals(DarkMode.Enable, awaitState(model.uiState) { it.mode == DarkMode.Enable }.mode)
        // The switch also sets AppCompat's default night mode, not only the stored choice.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The app's use case (the one the current screens read) sees the same stored choice.
        assertEquals(DarkMode.Enable, runBlocking { DarkModeUseCase(context)().first() })
        // The configuration helper reads the same stored choice and reports dark.
        assertEquals(true, DarkModeConfiguration().checkCurrentConfiguration(context))

        model.switchDarkMode(DarkMode.Disable)
        assertEquals(DarkMode.Disable, awaitState(model.uiState) { it.mode == DarkMode.Disable }.mode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun unknownStoredDarkModeFollowsTheSystem() {
        // commit = true writes synchronously, so the value is stored before the use case reads it.
        DarkModeConfiguration().getSharedPreference(context).edit(commit = true) { putString("mode", "sepia") }

        assertEquals(DarkMode.SystemDefault, runBlocking { DarkModeUseCase(context)().first() })
    }

    @Test
    fun languageSwitchIsAppliedAndReadBack() {
        // AppCompat applies app locales through the activity that is showing, as in the app.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The AppCompat theme must be set before setup runs onCreate. Otherwise AppCompatActivity
        // refuses to start.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        controller.setup()
        val manager = LanguageManager()
        val model = LanguageViewModel(manager, NavControllerProvider)

        model.switchLanguage(Language.TraditionalChinese)
        assertEquals(Language.TraditionalChinese, awaitState(model.uiState) { it.language == Language.TraditionalChinese }.language)
        // localeParams gives the language and region joined by an underscore.
        assertEquals("zh_HK", manager.localeParams())

        model.switchLanguage(Language.English)
        assertEquals(Language.English, awaitState(model.uiState) { it.language == Language.English }.language)
        assertEquals("en_US", manager.localeParams())

        // A showing activity would be recreated by the next test's night mode switch.
        controller.pause().stop().destroy()
    }

    // One test for both qualities: the app keeps one DataStore (PreferencesRepository) per process.
    @Test
    fun qualityChoicesAreStoredAndReadBack() = runBlocking {
        // There is one repository per process, shared with every test that runs later in it. The
        // default check below holds only on first use.
        val repository = PreferencesRepository.getInstance(context)
        val video = VideoQualityUseCase(repository)
        // HD is read back when nothing is stored yet.
        assertEquals(VideoQuality.HD, video().first())
        video.update(VideoQuality.FHD)
        // A new use case over the same repository sees FHD, so the value was stored and not just
        // held in memory.
        assertEquals(VideoQuality.FHD, VideoQualityUseCase(repository)().first())

        // Streaming over wifi: 24-bit (HR) without the right to play it only upsells.
        val wifi = WifiStreamingPreferencesManager(repository)
        var upsold = false
        var applied = false
        // The lambdas are the entitlement check, the upsell and the apply callback, in that order.
        // A false check calls only the upsell.
        wifi.updateQuality(AudioQuality.HR, { false }, { upsold = true }, { applied = true })
        assertEquals(true to false, upsold to applied)
        // The stored audio quality is HD, not the refused HR.
        assertEquals(AudioQuality.HD.value, wifi.qualityFlow.first())

        // When the check returns true, the choice is applied and HR is stored.
        wifi.updateQuality(AudioQuality.HR, { true }, { upsold = false }, { applied = true })
        assertEquals(true, applied)
        assertEquals(AudioQuality.HR.value, wifi.qualityFlow.first())

        // Losing 24-bit drops the choice back to lossless.
        wifi.downgrade()
        assertEquals(AudioQuality.LL.value, wifi.qualityFlow.first())
    }
}
