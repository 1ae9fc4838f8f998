package hk.norrezo.ui.screen.download

import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.media3.session.MediaLibraryService
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.activities.library.MainActivity
import com.ralvolin.moov.music.MusicService
import hk.norrezo.core.common.ext.contentFolder
import hk.norrezo.core.model.User
import hk.norrezo.database.model.Download
import hk.norrezo.navigation.Route
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.BackendStandIn

/**
 * Downloads as a signed-in member makes them from the program's start: a song's menu on its album
 * page adds it on the page that adds songs to the downloads (Route.Download.Add); the program's own
 * workers, on the WorkManager that App configures, fetch it from the backend stand-in (its AES-128
 * HLS download stream); the download page lists it; the page that removes downloads deletes it
 * once its dialog is confirmed.
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class, qualifiers = "w400dp-h1600dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DownloadStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    // Crashlytics (started by App) replaces the JVM's handler of uncaught exceptions.
    private val handler = Thread.getDefaultUncaughtExceptionHandler()
    private val backend = BackendStandIn.startHttps(0)

    @After
    fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(handler)
        System.clearProperty(BackendStandIn.API_HOST_PROPERTY)
        backend.stop()
    }

    @Test
    fun songsDownloadedFromTheirMenuAreListedAndOneIsRemovedWhenTheRemoveDialogIsConfirmed() {
        val (app, activity) = start()
        navigate(activity) { navigate(Route.Profile.Album("AL001")) }
        download(app, "First Snow", "SG001")
        download(app, "Quiet Orbit", "SG002")

        // Listed on the download page, under the songs on this device.
        navigate(activity) { navigate(Route.Download) }
        waitForTexts("On this device")
        compose.onAllNodesWithText("On this device").onFirst().performClick()
        waitForTexts("Downloaded songs", "First Snow", "Quiet Orbit")

        // The list's menu removes its songs: with two, on the page that removes downloads.
        val title = compose.onAllNodesWithText("Downloaded songs").onFirst().fetchSemanticsNode().boundsInRoot
        compose.onAllNodes(isRoot()).onFirst().performTouchInput { click(Offset(width - 24.dp.toPx(), title.center.y)) }
        waitForTexts("Remove download")
        compose.onAllNodesWithText("Remove download").onFirst().performClick()
        waitForTexts("Delete downloads", "First Snow", "Quiet Orbit")
        compose.onAllNodesWithText("First Snow").onFirst().performClick()
        waitForTexts("1 selected")

        // Cancel keeps the download; Delete removes it (its files too), and only it.
        pressDelete()
        waitForTexts("Cancel")
        compose.onAllNodesWithText("Cancel").onFirst().performClick()
        compose.waitUntil(TIMEOUT) { compose.onAllNodesWithText("Cancel").fetchSemanticsNodes().isEmpty() }
        assertEquals(2, download(app, "SG001")?.status)

        pressDelete()
        waitForTexts("Delete")
        compose.onAllNodesWithText("Delete").onFirst().performClick()
        compose.waitUntil(WORK_TIMEOUT) { download(app, "SG001") == null }
        assertEquals(2, download(app, "SG002")?.status)
        compose.waitUntil(WORK_TIMEOUT) { !File(app.contentFolder(false), "SG001").exists() }
        assertFalse(File(app.contentFolder(false), "SG001").exists())
        assertNull(download(app, "SG001"))
    }

    /** From the song's menu on the page shown, through the page that adds songs, until it is downloaded. */
    private fun download(app: App, title: String, id: String) {
        waitForTexts(title)
        compose.onAllNodesWithText(title).onFirst().performTouchInput { longClick() }
        waitForTexts("Download")
        compose.onAllNodesWithText("Download").onFirst().performClick()
        waitForTexts("Download songs", title)
        compose.onAllNodesWithText(title).onFirst().performClick()
        waitForTexts("Next")
        compose.onAllNodesWithText("Next").onFirst().performClick()
        compose.waitUntil(WORK_TIMEOUT) { download(app, id)?.status == 2 }
    }

    /** The delete button at the end of the bottom bar of the page that removes downloads. */
    private fun pressDelete() {
        compose.onAllNodesWithText("1 selected").onFirst().performTouchInput { click(Offset(width - 28.dp.toPx(), centerY)) }
    }

    /** The song's row in the program's download table. */
    private fun download(app: App, id: String): Download? =
        runBlocking(Dispatchers.IO) { app.moovDataBase.downloadDao().get("ADO", id) }

    private fun start(): Pair<App, MainActivity> {
        System.setProperty(BackendStandIn.API_HOST_PROPERTY, backend.url())
        HostTestRunner.prepareDevice()
        // A fresh process holds no WorkManager: one that an earlier test of the suite made (for its
        // own application) would take this start's work.
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        val app = ApplicationProvider.getApplicationContext<App>()
        signIn(app)
        HostTestRunner.serveBinds(MusicService::class.java, MediaLibraryService.SERVICE_INTERFACE)
        val activity = Robolectric.buildActivity(
            MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName),
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return app to activity
    }

    /**
     * The member signed in at the backend (as its login page does) and the program holds the user
     * that the login result names, as after the account's sign-in.
     */
    private fun signIn(app: App) {
        val client = OkHttpClient.Builder().followRedirects(false).build()
        val form = FormBody.Builder().add("loginid", "listener@example.com").add("password", "listen-123").build()
        val login = client.newCall(Request.Builder().url(backend.url() + "/moov/api/user/login").post(form).build()).execute()
        val result = client.newCall(Request.Builder().url(login.header("Location")!!).build()).execute().body!!.string()
        fun field(name: String) = Regex("<$name>(.*?)</$name>").find(result)!!.groupValues[1]
        val user = User.ZERO_USER.copy(
            userId = field("userid"),
            loginId = field("loginid"),
            moovMembership = field("moovMembership").toInt(),
            session = field("session_value"),
            logonToken = field("logon_token"),
        )
        app.sessionManager.updateUser(user, "login")
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun navigate(activity: MainActivity, block: NavController.(NavController) -> Unit) {
        activity.navControllerProvider(block)
    }

    private fun waitForTexts(vararg texts: String) {
        compose.waitUntil(TIMEOUT) {
            texts.all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    private companion object {
        const val TIMEOUT = 10_000L
        const val WORK_TIMEOUT = 30_000L
    }
}
