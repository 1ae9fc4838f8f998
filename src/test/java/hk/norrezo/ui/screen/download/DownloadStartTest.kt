package hk.norrezo.ui.screen.download

import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.ProgramStart
import com.ralvolin.moov.fragment.setting.Setting
import hk.norrezo.core.common.ext.contentFolder
import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.User
import hk.norrezo.database.model.Download
import hk.norrezo.navigation.Route
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowEnvironment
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

    private val backend = BackendStandIn.startHttps(0)
    private val start = ProgramStart(backend)

    /**
     * Frames come as the clock moves on, as a display's vsync does, not at once: a window that asks
     * for a frame on every frame (a menu's sheet) would otherwise keep the main looper from idling.
     */
    @Before
    fun frames() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() = start.stop()

    @Test
    fun songsDownloadedFromTheirMenuAreListedAndOneIsRemovedWhenTheRemoveDialogIsConfirmed() {
        val app = launchSignedIn()
        start.navigate(Route.Profile.Album("AL001"))
        start.open(Route.Profile.Album::class, "2 songs")
        download(app, "First Snow", "SG001")
        download(app, "Quiet Orbit", "SG002")

        // Listed on the download page, under the songs on this device.
        start.navigate(Route.Download)
        start.open(Route.Download::class, "On this device")
        start.click("On this device")
        start.open(Route.Download.Local::class, "Quiet Orbit")
        assertEquals(true, start.shows("First Snow"))

        // The list's menu removes its songs: with two, on the page that removes downloads.
        start.clickLastButtonBeside("Downloaded songs")
        start.await("the list's menu") { start.shows("Remove download") }
        start.click("Remove download")
        start.open(Route.Download.Remove::class, "Quiet Orbit")
        start.click("First Snow")
        start.await("one song selected") { start.shows("1 selected") }

        // Cancel keeps the download; Delete removes it (its files too), and only it.
        start.clickLastButtonBeside("1 selected")
        start.await("the remove dialog") { start.shows("CANCEL") }
        start.click("CANCEL")
        start.await("the dialog gone") { !start.shows("CANCEL") }
        assertEquals(2, download(app, "SG001")?.status)

        start.clickLastButtonBeside("1 selected")
        start.await("the remove dialog") { start.shows("CANCEL") }
        start.click("DELETE")
        start.await("SG001 removed", WORK_TIMEOUT) { download(app, "SG001") == null && !File(app.contentFolder(false), "SG001").exists() }
        assertEquals(2, download(app, "SG002")?.status)
        assertFalse(File(app.contentFolder(false), "SG001").exists())
    }

    @Test
    @Config(shadows = [DeviceWithSdCard::class])
    fun withTheStorageSwitchedToTheSdCardASongDownloadsThere() {
        // The device has a removable SD card.
        DeviceWithSdCard.card = ShadowEnvironment.addExternalDir("sdcard1")
        val app = launchSignedIn()
        start.navigate(Route.Setting.Storage)
        start.open(Route.Setting.Storage::class, "SD card")
        start.click("SD card")
        start.await("the switch dialog") { start.texts().contains("OK") }
        start.click("OK")
        // Where the program's download workers read the choice.
        start.await("the SD card chosen") { Setting.isSDCard() }

        start.navigate(Route.Profile.Album("AL001"))
        start.open(Route.Profile.Album::class, "2 songs")
        download(app, "First Snow", "SG001")
        assertTrue(File(app.contentFolder(true), "SG001").exists())
        assertFalse(File(app.contentFolder(false), "SG001").exists())
    }

    @Test
    fun withoutAnSdCardTheStoragePageOffersOnlyTheDevice() {
        launch()
        start.navigate(Route.Setting.Storage)
        start.open(Route.Setting.Storage::class, "Device storage")
        assertFalse(start.shows("SD card"))
    }

    @Test
    fun downloadsBackedUpOnAnotherDeviceAreRestoredHere() {
        // The member's other phone backed up its one download, as the program does after it
        // downloads or removes songs.
        val backup = """{"dId":"phone-2","dStorage":"device","ADD":[{"pId":"SG003","quality":"HD","downloadDate":"20261201000000","pUS":false,"pSM":false,"pending":false}],"REMOVE":[]}"""
        OkHttpClient().newCall(
            Request.Builder().url(backend.url() + "/moov/api/sync/restoreDownloadedSong")
                .post(backup.toRequestBody("application/json".toMediaType())).build(),
        ).execute().close()

        val app = launchSignedIn()
        start.navigate(Route.Restore)
        start.open(Route.Restore.Main::class, "phone-2")
        start.click("phone-2")
        start.await("the device selected") { start.shows("1 selected") }
        // The download button at the end of the toolbar.
        start.clickLastButtonBeside("Restore downloads")

        start.await("SG003 downloaded", WORK_TIMEOUT) { download(app, "SG003")?.status == 2 }
    }

    @Test
    fun aFreeMembersQueueShowsTheUpgradeRowNotTheOverLimitRow() {
        launchSignedIn(membership = MembershipType.Free.value)
        start.navigate(Route.Download.Local)
        start.open(Route.Download.Local::class, "Your plan does not allow this download.")
        assertFalse(start.shows("This song is not available for download."))
    }

    /** From the song's menu on the page shown, through the page that adds songs, until it is downloaded. */
    private fun download(app: App, title: String, id: String) {
        start.await("the song $title") { start.shows(title) }
        start.longClick(title)
        start.await("the song's menu") { start.texts().contains("Download") }
        start.click("Download")
        start.open(Route.Download.Add::class, title)
        start.click(title)
        start.await("the song selected") { start.shows("Next") }
        start.click("Next")
        start.await("$id downloaded", WORK_TIMEOUT) { download(app, id)?.status == 2 }
        // Back on the page the song's menu may be open again (its download entry leaves it open,
        // as its comment says), now offering the removal: the user closes it.
        repeat(3) {
            repeat(50) { Thread.sleep(10); start.frame() }
            if (start.shows("Remove download")) start.click("Cancel")
        }
        start.await("the song's menu closed") { !start.shows("Remove download") }
    }

    /** The song's row in the program's download table. */
    private fun download(app: App, id: String): Download? =
        runBlocking(Dispatchers.IO) { app.moovDataBase.downloadDao().get("ADO", id) }

    /**
     * The program started, and the member signed in at the backend (as its login page does): the
     * program holds the user that the login result names, as after the account's sign-in (with
     * [membership] in place of the account's plan, if given).
     */
    private fun launchSignedIn(membership: Int? = null): App {
        launch()
        val app = ApplicationProvider.getApplicationContext<App>()
        val client = OkHttpClient.Builder().followRedirects(false).build()
        val form = FormBody.Builder().add("loginid", "listener@example.com").add("password", "listen-123").build()
        val login = client.newCall(Request.Builder().url(backend.url() + "/moov/api/user/login").post(form).build()).execute()
        val result = client.newCall(Request.Builder().url(login.header("Location")!!).build()).execute().body!!.string()
        fun field(name: String) = Regex("<$name>(.*?)</$name>").find(result)!!.groupValues[1]
        val user = User.ZERO_USER.copy(
            userId = field("userid"),
            loginId = field("loginid"),
            moovMembership = membership ?: field("moovMembership").toInt(),
            session = field("session_value"),
            logonToken = field("logon_token"),
        )
        app.sessionManager.updateUser(user, "login")
        return app
    }

    /**
     * The program started, past the start's own jump: it reads itself offline until the device
     * answers its network request (after MainActivity here), and goes to the collections 300 ms later.
     */
    private fun launch() {
        start.launch()
        repeat(25) { start.frame() }
    }

    /** Once the start's NavHost is up (its first frame), the program goes where [block] says. */
    private companion object {
        const val WORK_TIMEOUT = 30_000L
    }

    /**
     * A device with an SD card: an app's folders on external storage are those on its own storage,
     * then those on the card, a removable volume (as Context.getExternalFilesDirs and
     * Environment.isExternalStorageRemovable tell on a device).
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
    class DeviceWithSdCard : ShadowContextImpl() {
        @Implementation
        override fun getExternalFilesDirs(type: String?): Array<File?> {
            val files = File(card, "Android/data/${RuntimeEnvironment.getApplication().packageName}/files")
            val onCard = (if (type == null) files else File(files, type)).apply { mkdirs() }
            ShadowEnvironment.setExternalStorageRemovable(onCard, true)
            return arrayOf(getExternalFilesDir(type), onCard)
        }

        companion object {
            var card: File? = null
        }
    }
}
