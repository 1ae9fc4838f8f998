package hk.norrezo.ui.screen.player.video

import android.os.SystemClock
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.session.MediaController
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.ProgramStart
import com.ralvolin.moov.R
import com.ralvolin.moov.activities.library.MainActivity
import hk.norrezo.database.MoovDataBase
import hk.norrezo.navigation.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.BackendStandIn

/**
 * The video player through the program's start: the listener signs in, finds a video (by search,
 * or on its concert's page) and it plays in the music service, in the video player, which the
 * stand-in's videos (a few seconds of solid-colour frames) reach through the player's checkout.
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h800dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class VideoStartTest {

    private val start = ProgramStart(BackendStandIn.startHttps(0))
    private lateinit var activity: MainActivity

    @After
    fun tearDown() = start.stop()

    private val player get() = start.musicService().player

    /** The program started, the listener signed in on its login screen with the stand-in's account. */
    private fun signIn() {
        activity = start.launch()
        start.await("the landing") { start.current() != null }
        start.closePrompts()
        start.submitLogin(start.openLogin(), "listener@example.com", "listen-123")
        start.await("signed in") { (activity.application as App).sessionManager.isMember() && !start.onPage(Route.Account.Login::class) }
        start.closePrompts()
    }

    /** [word] searched on the search tab; the hit showing [hit] tapped. */
    private fun searchAndTap(word: String, hit: String) {
        start.tab("Search")
        start.await("the search field") { start.nodes().any { it.node.config.getOrNull(SemanticsActions.SetText) != null } }
        start.typeAndSend(word)
        start.await("the hit $hit") { start.shows(hit) }
        start.clickBounded(hit)
    }

    /**
     * The service plays [id] and the program shows the video player; its first-use tutorial (a
     * dialog over it, whose "seen" mark may outlive a test in this JVM) dismissed if it shows.
     * While a video plays the program asks for frame after frame, each a step of the clock, so
     * the main looper is run in bounded frames ([ProgramStart.boundedFrame]) from here on.
     */
    private fun awaitPlayer(id: String) {
        start.awaitBounded("$id playing in the service's player") { player.isPlaying && player.currentMediaItem?.mediaId == id }
        start.awaitBounded("the video player") { start.onPage(Route.Player.Video::class) || start.onPage(Route.Dialog.VideoTutorial::class) }
        val cancel = activity.getString(R.string.dialog_dismiss).uppercase()
        repeat(25) { if (!start.shows(cancel)) start.boundedFrame() }
        if (start.shows(cancel)) start.clickBounded(cancel)
        start.awaitBounded("the video player, the tutorial gone") { start.onPage(Route.Player.Video::class) && !start.shows(cancel) }
    }

    // ---- the player's overlay: shown as the player opens, hidden five seconds later, shown again by a tap on the video

    private fun buttons() = start.nodes().map { it.node }.filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }

    private fun overlay() {
        if (buttons().none { it.size.height >= 60 * 2 }) touch(textureView().let { it.center() })
        start.awaitBounded("the overlay") { buttons().any { it.size.height >= 60 * 2 } }
    }

    /** The overlay's play/pause button (its largest, 60 dp). */
    private fun playPause(): SemanticsNode {
        overlay()
        return buttons().maxBy { it.size.height }
    }

    /** The overlay's like button: the left one of the two at the top of the video (like, more). */
    private fun like(): SemanticsNode {
        overlay()
        val video = textureView().let { val at = IntArray(2).also(it::getLocationInWindow); at[1] }
        return buttons().filter { it.boundsInWindow.top >= video }.sortedBy { it.boundsInWindow.top }.take(2).minBy { it.boundsInWindow.left }
    }

    /** A tap on the overlay's time bar at [fraction] of it: the bar lies between the position and the duration. */
    private fun seekAt(fraction: Float) {
        overlay()
        val times = start.nodes().map { it.node }
            .filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { TIME.matches(it.text) } }
            .sortedBy { it.boundsInWindow.left }
        val bar = times.first().boundsInWindow.right to times.last().boundsInWindow.left
        touch(Offset(bar.first + (bar.second - bar.first) * fraction, times.first().boundsInWindow.center.y))
    }

    /** The button at the start of the player's top bar: back. */
    private fun back() = buttons().sortedWith(compareBy({ it.boundsInWindow.top }, { it.boundsInWindow.left })).first()

    private fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        start.boundedFrame()
    }

    private fun textureView() = start.views(activity.window.decorView).filterIsInstance<TextureView>().first()

    private fun View.center(): Offset {
        val at = IntArray(2).also { getLocationInWindow(it) }
        return Offset(at[0] + width / 2f, at[1] + height / 2f)
    }

    /** A finger's tap at [at] (window coordinates) on the compose view that holds the video. */
    private fun touch(at: Offset) {
        var view: View = textureView()
        while (view !is ViewRootForTest) view = view.parent as View
        val origin = IntArray(2).also { view.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to down, MotionEvent.ACTION_UP to down + 50)) {
            MotionEvent.obtain(down, time, action, at.x - origin[0], at.y - origin[1], 0).also { view.dispatchTouchEvent(it) }.recycle()
            start.boundedFrame()
        }
    }

    // ---- the jobs

    @Test
    fun aVideoFoundBySearchingItsTitlePlaysInTheVideoPlayerWhoseControlsWork() {
        signIn()
        searchAndTap("music video", "Lantern Street (Music Video)")
        awaitPlayer("VD001")
        start.awaitBounded("the video's surface on the service's player") { textureView().tag is MediaController }

        tap(playPause())
        start.awaitBounded("paused in the service") { !player.playWhenReady }
        seekAt(0.5f)
        start.awaitBounded("seeked halfway into the four seconds") { player.currentPosition in 1_700L..2_300L }
        tap(playPause())
        start.awaitBounded("playing again in the service") { player.isPlaying }
        tap(back())
        start.awaitBounded("the player left") { !start.onPage(Route.Player.Video::class) && start.current() != null }
    }

    @Test
    fun aConcertFoundBySearchListsItsVideosAndOnePlaysInTheVideoPlayer() {
        signIn()
        searchAndTap("tidal", "Tidal Rooms Live")
        start.open(Route.Profile.Concert::class, "Low Tide Waltz (Live)")
        assertTrue(start.shows("Salt and Glass (Live)"))

        start.clickBounded("Salt and Glass (Live)")
        awaitPlayer("VD002")
        start.awaitBounded("the concert's next video loaded ahead") { player.mediaItemCount == 2 && player.bufferedPosition == player.duration }
        tap(back())
        start.awaitBounded("the player left") { !start.onPage(Route.Player.Video::class) && start.current() != null }
    }

    @Test
    fun aVideoStarredInThePlayerShowsUnderTheCollectionsVideos() {
        signIn()
        // The collection opened once: its first cloud sync after the sign-in takes the account's
        // collection (an empty one) in place of the device's
        val collections = activity.getString(R.string.collections)
        start.tab(collections)
        start.await("the first cloud sync") { synced("VDO") }
        searchAndTap("music video", "Lantern Street (Music Video)")
        awaitPlayer("VD001")

        tap(like())
        start.awaitBounded("the like stored") { liked("VD001") }
        tap(back())
        start.awaitBounded("the player left") { !start.onPage(Route.Player.Video::class) }
        start.tab(collections)
        // The collection shows the stored like asynchronously, leaving its empty state first
        start.await("the collection out of its empty state") { !start.shows(activity.getString(R.string.collection_empty1)) }
        val liked = activity.getString(R.string.collection_starred_video_title)
        start.scrollTo(liked)
        start.await("the video under the collection's liked videos") {
            val header = start.nodes().firstOrNull { liked in it.texts }?.node?.boundsInWindow
            header != null && start.nodes().any { n ->
                "Lantern Street (Music Video)" in n.texts && n.node.boundsInWindow.top in header.bottom..header.bottom + 100 * 2
            }
        }
    }

    /** The device's collection has synced [type] with the account (the sync left its dates). */
    private fun synced(type: String) = runBlocking(Dispatchers.IO) {
        MoovDataBase.getDataBase(activity)!!.syncDateDao().all().any { it.type == type }
    }

    /** The device's collection holds the video [id] among its liked videos. */
    private fun liked(id: String) = runBlocking(Dispatchers.IO) {
        MoovDataBase.getDataBase(activity)!!.favouriteVideoDao().count(id) > 0
    }

    private companion object {
        val TIME = Regex("(\\d\\d|--):(\\d\\d|--)")
    }
}
