package hk.norrezo.ui.screen.collection

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.EditText
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.ProgramStart
import com.ralvolin.moov.R
import com.ralvolin.moov.activities.library.MainActivity
import com.ralvolin.moov.activities.reorder.ReorderActivity
import com.ralvolin.moov.activities.reorder.ReorderViewModel
import hk.norrezo.database.MoovDataBase
import hk.norrezo.domain.collection.ReorderPlaylistUseCase
import hk.norrezo.feature.gallery.GalleryActivity
import hk.norrezo.feature.sync.model.addUserPlaylist
import hk.norrezo.navigation.Route
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.BackendStandIn

/**
 * The activities that the playlist screens start beside MainActivity, through the
 * program's start with the stand-in's listener signed in on the login page: the reorder screen
 * (ReorderActivity, as ReorderPlaylistUseCase starts it) and the cover picker (GalleryActivity, as
 * the create-playlist screen starts it). Each start is one the manifest must resolve, as a device
 * does; what an activity hands back reaches its starter as the device hands it (the activity
 * result), and the picker's and cropper's answers are the device's. (A tall screen, so that a
 * page's list composes all its rows.)
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class, qualifiers = "w400dp-h1600dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PlaylistActivitiesStartTest {

    private val backend = BackendStandIn.startHttps(0)
    private val program = ProgramStart(backend)
    private lateinit var app: App
    private lateinit var activity: MainActivity
    private val account = OkHttpClient()

    /** The activities that [started] built: closed after each test, as the device closes them. */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        // Activities go back down in lifecycle order, and before the program stops, so none
        // outlives the backend.
        built.forEach { it.pause().stop().destroy() }
        program.stop()
    }

    /** The program started and the listener signed in on the login page; the account holds [playlists]. */
    private fun start(vararg playlists: String) {
        activity = program.launch()
        app = activity.application as App
        playlists.forEach { name ->
            val data = """{"playListId":"","name":"$name","desc":"","productIds":["SG001"]}"""
            // Added to the account before sign-in, so the collection tab's sync finds them. Each
            // one holds SG001.
            io { account.addUserPlaylist(MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("data", data).build()) }
        }
        program.submitLogin(program.openLogin(), "listener@example.com", "listen-123")
        program.await("the signed-in landing") { app.sessionManager.isMember() && program.onPage(Route.Landing::class) }
    }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun db() = MoovDataBase.getDataBase(app)!!

    /** The activity that [starter] started, as the device starts it: the manifest must declare it. */
    private fun <T : Activity> started(type: Class<T>, intent: Intent): T {
        // resolveActivity gives null for an undeclared activity, so a missing manifest entry fails
        // here and names the component.
        assertNotNull("the manifest declares ${intent.component}", app.packageManager.resolveActivity(intent, 0))
        assertEquals(type.name, intent.component!!.className)
        // setup drives the activity to resumed. Keeping its controller lets tearDown close it.
        return Robolectric.buildActivity(type, intent).setup().also { built += it }.get()
    }

    /**
     * true asks for the merged tree, so a row's texts sit together on one node.
     */
    private fun nodes(of: Activity) = program.composeRoots(of.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.map(ProgramStart::Node)


    /** The titles [of] shows, top first. */
    private fun titles(of: Activity, vararg titles: String) =
        nodes(of).filter { n -> n.texts.any { it in titles } }.sortedBy { it.node.boundsInWindow.top }.map { it.texts.first { t -> t in titles } }

    /** A finger holds the row titled [title] until the list takes it, and drags it past the row titled [past]. */
    private fun holdAndDrag(of: Activity, title: String, past: String) {
        val row = nodes(of).first { it.texts.contains(title) }.node.boundsInWindow
        val other = nodes(of).first { it.texts.contains(past) }.node.boundsInWindow
        val view = program.composeRoots(of.window.decorView).first().view
        // Bounds are in window coordinates, but touch events are in the view's, so the view's
        // window offset is subtracted.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = row.center.x - at[0]
        var y = row.center.y - at[1]
        // Every event of one gesture carries the same down time, or the gesture detector treats
        // each event as a new gesture.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int) {
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        send(MotionEvent.ACTION_DOWN)
        // Compose times the long press on the real clock: the finger stays down that long.
        val held = System.currentTimeMillis() + ViewConfiguration.getLongPressTimeout() + 200
        while (System.currentTimeMillis() < held) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // Moves 1.5 row spacings toward the other row, in up to 30 steps. For example, rows 120 px
        // apart give 180 px, in 6 px steps, which carries the finger past the other row's centre.
        // The sign follows the direction.
        val distance = (other.top - row.top) * 1.5f
        // Each step also advances the looper 16 ms, so the list sees a drag over frames, not one
        // jump.
        repeat(30) {
            y += distance / 30
            send(MotionEvent.ACTION_MOVE)
        }
        send(MotionEvent.ACTION_UP)
    }

    /** A tap on the last button of the title bar of [of] (done, beside back). */
    private fun done(of: Activity) {
        // Keeps the clickable nodes whose top lies within 1 px of the highest one, meaning the
        // title bar, and takes the rightmost.
        val buttons = nodes(of).filter { it.action("click") != null }
        val top = buttons.minOf { it.node.boundsInWindow.top }
        buttons.filter { it.node.boundsInWindow.top <= top + 1f }.maxBy { it.node.boundsInWindow.right }.action("click")!!.invoke()
        // The click's effects run only once the main looper is drained.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theReorderScreenListsThePlaylistsAndTheNewOrderStaysOnThePage() {
        start("Road trip", "Rainy day")
        // The collection tab syncs the account's playlists to the device.
        program.tab(app.getString(R.string.collections))
        program.await("the account's playlists", 30_000) { program.shows("Rainy day") && program.shows("Road trip") }
        program.navigate(Route.Collections.FavouritePlaylist)
        program.open(Route.Collections.FavouritePlaylist::class, "Rainy day")
        val before = titles(activity, "Road trip", "Rainy day")
        // Both playlists must be shown before the reorder, or a reversed list would prove nothing.
        assertEquals(2, before.size)

        // Started the way the app starts it, so the intent is the one the shadow records.
        ReorderPlaylistUseCase(app)(ReorderViewModel.PLAYLIST)
        val reorder = started(ReorderActivity::class.java, shadowOf(app).nextStartedActivity)
        program.await("the playlists on the reorder screen") { titles(reorder, *before.toTypedArray()) == before }

        // The second row is dragged past the first, so the expected order is the reverse.
        holdAndDrag(reorder, before[1], before[0])
        program.await("the row moved") { titles(reorder, *before.toTypedArray()) == before.reversed() }
        done(reorder)

        program.await("the reorder screen closed") { reorder.isFinishing }
        // The new order must reach the page in MainActivity after the reorder screen finishes.
        program.await("the page in the new order") { titles(activity, *before.toTypedArray()) == before.reversed() }
    }

    @Test
    fun theCoverPickedInTheGalleryBecomesTheNewPlaylistsCover() {
        start()
        program.navigate(Route.Profile.Playlist("PP001"))
        program.open(Route.Profile.Playlist::class, "First Snow")
        program.longClick("First Snow")
        program.await("the song's menu") { program.shows(app.getString(R.string.add_to_playlist)) }
        program.click(app.getString(R.string.add_to_playlist))
        program.await("the playlist picker") { program.shows(app.getString(R.string.add_to_playlist_create_playlist)) }
        program.click(app.getString(R.string.add_to_playlist_create_playlist))
        program.await("the new playlist's cover button") { program.shows(app.getString(R.string.collection_user_playlist_cover)) }

        program.click(app.getString(R.string.collection_user_playlist_cover))
        // The recorded request holds the request code that the result is matched by later.
        val toGallery = shadowOf(activity).nextStartedActivityForResult
        val gallery = started(GalleryActivity::class.java, toGallery.intent)
        // Its second cell (after the camera's) opens the device's picker, which answers with the
        // picture the listener picks there.
        program.await("the gallery's cells") { cells(gallery).size > 2 }
        // Index 0 is the camera cell, in the sort order cells() gives.
        cells(gallery)[1].action("click")!!.invoke()
        val toPicker = shadowOf(gallery).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, toPicker.intent.action)
        val picked = File(app.cacheDir, "picked.png").apply {
            // The picker answers with a file Uri, so a bundled picture is copied into the cache.
            writeBytes(PlaylistActivitiesStartTest::class.java.getResourceAsStream("/backend/media/art/AL001.png")!!.use { it.readBytes() })
        }
        // Hands the picker's answer to the gallery's result handler as the device would.
        shadowOf(gallery).receiveResult(toPicker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The picture is cropped on the library's screen, which opens with it. (The host cannot
        // decode it there: the cropper sizes it by the GPU's texture limit through EGL, which
        // Robolectric lacks.) The listener takes the whole picture, as the cropper answers.
        val toCrop = shadowOf(gallery).nextStartedActivityForResult
        val crop = started(CropImageActivity::class.java, toCrop.intent)
        assertEquals(Uri.fromFile(picked), crop.intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)!!
            .getParcelable<Uri>(CropImage.CROP_IMAGE_EXTRA_SOURCE))
        val cropped = File(app.cacheDir, "cropped.png").apply { writeBytes(picked.readBytes()) }
        val whole = Rect(0, 0, 300, 300)
        // A result with no error and no rotation. The same rectangle serves as the crop area and
        // as the whole picture, so nothing is cut.
        val answer = CropImage.ActivityResult(Uri.fromFile(picked), Uri.fromFile(cropped), null, floatArrayOf(), whole, 0, whole, 1)
        shadowOf(gallery).receiveResult(toCrop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, answer))
        program.await("the gallery closed") { gallery.isFinishing }
        // The gallery was built apart from MainActivity, so its finish delivers nothing. Its
        // result is passed on by hand.
        shadowOf(activity).receiveResult(toGallery.intent, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)
        val cover = shadowOf(gallery).resultIntent.getStringExtra("KEY_ARGS_IMAGE")!!
        // The cover handed back is the path of the cropped file, not the picked one.
        assertEquals(cropped, File(cover))

        field(app.getString(R.string.user_playlist_title_hint)).setText("Covered")
        // A frame lets Compose take the text set on the view before done reads it.
        program.frame()
        done(activity)

        // The saved playlist's imageUrl must equal the path the gallery handed back.
        program.await("the new playlist with its cover") { io { db().userPlaylistDao().all() }.any { it.name == "Covered" && it.imageUrl == cover } }
    }

    /** The gallery's square cells, top left first. */
    private fun cells(gallery: Activity) = nodes(gallery)
        .filter { it.action("click") != null && it.node.size.width == it.node.size.height && it.node.size.width > 100 }
        .sortedWith(compareBy({ it.node.boundsInWindow.top }, { it.node.boundsInWindow.left }))

    private fun field(hint: String): EditText {
        // Polls until the field shows, then looks it up again, since a view can appear between
        // frames.
        program.await("the field $hint") { program.views(activity.window.decorView).any { it is EditText && it.hint == hint && it.isShown } }
        return program.views(activity.window.decorView).first { it is EditText && it.hint == hint && it.isShown } as EditText
    }
}
