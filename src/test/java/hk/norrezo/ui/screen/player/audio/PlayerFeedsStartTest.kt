package hk.norrezo.ui.screen.player.audio

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.Player
import androidx.navigation.NavDestination.Companion.hasRoute
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.ProgramStart
import com.ralvolin.moov.R
import com.ralvolin.moov.activities.library.MainActivity
import hk.norrezo.navigation.Route
import kotlin.reflect.KClass
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.BackendStandIn

/**
 * The full player's feeds and rating, the play logs and the recently played page, through the
 * program's start against the backend stand-in: the listener signs in and plays the album Northern
 * Lights (First Snow, then Quiet Orbit; the songs last a second).
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h800dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PlayerFeedsStartTest {

    /**
     * One backend and one program per test instance; tearDown stops both.
     */
    private val backend = BackendStandIn.startHttps(0)
    private val start = ProgramStart(backend)
    private lateinit var activity: MainActivity
    /**
     * Valid only after play() has set activity.
     */
    private val app get() = activity.application as App

    /** The songs the service's player played, in order. */
    private val played = mutableListOf<String>()

    /** While the full player shows, the main looper never goes idle: frames are bounded. */
    private var bounded = false

    @After
    fun tearDown() {
        // The activity's end idles the main looper: the full player goes first
        repeat(20) {
            // While the full player shows, stop() would wait for an idle looper that never comes.
            // So the player is popped, with bounded frames after each pop, up to 20 times. The
            // isInitialized check covers a test that failed before launch.
            if (::activity.isInitialized && has(Route.Player.Audio::class)) {
                activity.navControllerProvider { popBackStack() }
                repeat(10) { start.boundedFrame() }
            }
        }
        start.stop()
    }

    /**
     * navControllerProvider takes a block, so the answer is carried out in a local var. Any back
     * stack entry counts, not only the current one.
     */
    private fun <T : Any> has(route: KClass<T>): Boolean {
        var has = false
        activity.navControllerProvider { has = currentBackStack.value.any { it.destination.hasRoute(route) } }
        return has
    }

    /**
     * Once the full player is open, only bounded waits can make progress, because a plain await
     * waits for an idle looper.
     */
    private fun await(what: String, condition: () -> Boolean) =
        if (bounded) start.awaitBounded(what, 30_000, condition) else start.await(what, 30_000, condition)

    private fun signIn() {
        start.submitLogin(start.openLogin(), "listener@example.com", "listen-123")
        // Signed in means a member session and the login page gone from the back stack.
        await("the signed-in landing") { app.sessionManager.isMember() && !has(Route.Account.Login::class) }
        start.closePrompts()
    }

    /** The program started, the listener signed in; the songs of [album] from its first, [songs] of them played. */
    private fun play(album: String, first: String, vararg songs: String) {
        // Only the first call launches, adds the listener and signs in; later calls reuse them.
        if (!::activity.isInitialized) {
            activity = start.launch()
            val player = start.musicService().player
            player.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // Each start of playback records the SG id found in the media id. A media id
                    // with none records an empty string, which fails the order check below.
                    if (isPlaying) played += Regex("SG\\d+").find(player.currentMediaItem?.mediaId.orEmpty())?.value.orEmpty()
                }
            })
            await("the landing") { has(Route.Landing::class) }
            start.closePrompts()
            signIn()
        }
        // Only the songs played from here on are compared with songs.
        val before = played.size
        start.navigate(Route.Profile.Album(album))
        // The route check keeps the texts from being matched on a page other than the album's.
        await("the album's songs") { start.shows("2 songs") && start.shows(first) && start.current()?.destination?.hasRoute(Route.Profile.Album::class) == true }
        start.click(first)
        // The album is done when exactly its songs played in order and playback has stopped.
        await("$album played") { played.drop(before) == songs.toList() && !start.musicService().player.isPlaying }
    }

    /** The full player of Quiet Orbit (the queue ended on it), opened as the mini player opens it; its tutorial closed. */
    private fun openFullPlayer() {
        play("AL001", "First Snow", "SG001", "SG002")
        // The queue has ended on Quiet Orbit, so the full player opens on it.
        start.navigate(Route.Player.Audio())
        // From here every wait and click runs on bounded frames.
        bounded = true
        await("the full player") { start.shows("Quiet Orbit") && start.shows(app.getString(R.string.rating_rate)) }
        val cancel = { start.texts().firstOrNull { it.equals("Cancel", ignoreCase = true) } }
        // The tutorial may take up to 25 frames to appear; if it never does, nothing is closed.
        repeat(25) { if (cancel() == null) start.boundedFrame() }
        cancel()?.let {
            start.clickBounded(it)
            await("the tutorial goes") { cancel() == null }
        }
    }

    /** The listener's (100001, the stand-in's account) recent plays as the stand-in answers them: each play that a log named, by song. */
    private fun loggedPlays(): Map<String, Int> {
        val url = "${backend.url()}/metadata/history/getProduct?uid=100001"
        val body = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
        val history = JSONObject(body).getJSONObject("dataObject").getJSONArray("historyList")
        // Counts history entries per productId; a song logged twice counts 2.
        return (0 until history.length()).map { history.getJSONObject(it).getString("productId") }.groupingBy { it }.eachCount()
    }

    // ---- the jobs

    @Test
    fun theFullPlayerShowsTheSongsContentStreams() {
        openFullPlayer()

        // The player's column (the list that holds the streams' items) scrolled to the stream's text
        val column = { start.nodes().map { it.node }.firstOrNull { it.config.getOrNull(SemanticsProperties.IndexForKey)?.invoke(TEXT)?.let { i -> i >= 0 } == true } }
        await("the content streams in the player's column") { column() != null }
        // The streams' text item is off screen and not composed until the list scrolls to its
        // index.
        column()!!.let { it.config[SemanticsActions.ScrollToIndex].action!!.invoke(it.config[SemanticsProperties.IndexForKey](TEXT)) }
        await("the content stream's text") { start.shows("Quiet Orbit was written in one night, under a desk lamp.") }
    }

    @Test
    fun theFullPlayersRatingIsGivenAndCountedByTheBackend() {
        openFullPlayer()
        // Two listeners of the stand-in's data rated Quiet Orbit: 5.0 and 4.6
        await("the rating bar") { start.shows("4.8") }

        start.clickBounded(app.getString(R.string.rating_rate))
        await("the rating sheet") { start.shows(app.getString(R.string.rating_have_rated, "2")) }
        // The middle of the five logos under "My score" (the sheet's centre) is a score of 3
        val myScore = start.nodes().map { it.node }.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == app.getString(R.string.rating_my_score) } }
        val x = myScore.boundsInWindow.center.x
        // 42 dp below the label. At xhdpi (density 2) that is 84 px, which is why the screen
        // qualifiers are fixed.
        val y = myScore.boundsInWindow.bottom + (12 + 30) * activity.resources.displayMetrics.density
        // A raw down then up through the decor view, with a bounded frame after each so the down
        // is handled before the up.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val now = SystemClock.uptimeMillis()
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
            start.boundedFrame()
        }
        start.clickBounded(app.getString(R.string.dialog_confirm))

        // The stand-in kept the score: three ratings now, their average (5.0 + 4.6 + 3) / 3
        await("the sheet shows three ratings") { start.shows(app.getString(R.string.rating_have_rated, "3")) }
        // (5.0 + 4.6 + 3) / 3 = 12.6 / 3 = 4.2.
        await("the average") { start.shows("4.2") }
    }

    @Test
    fun thePlayLogsReachTheBackendByEachUpload() {
        play("AL001", "First Snow", "SG001", "SG002")
        // First Snow's play ended: the play log upload and the older upload (PlayLogWorker) each send its log
        await("First Snow logged by both uploads") { loggedPlays()["SG001"] == 2 }

        // Another song played: Quiet Orbit's play ends and the play log upload sends its log (the
        // older upload sends at most once in ten minutes: Quiet Orbit's log waits for its next turn)
        play("AL002", "Lantern Street", "SG003", "SG004")
        // Only the play log upload sends it, so exactly one entry.
        await("Quiet Orbit logged") { loggedPlays()["SG002"] == 1 }
    }

    @Test
    fun theRecentlyPlayedPageListsThePlayedSongsMostRecentFirst() {
        play("AL001", "First Snow", "SG001", "SG002")
        // the page reads the stand-in's plays too: First Snow's log has reached it
        await("First Snow logged") { loggedPlays()["SG001"] == 2 }

        // The landing's recently played entry (its header) opens the page
        start.tab("Home")
        start.scrollTo("RECENTLY PLAYED")
        start.click("RECENTLY PLAYED")
        start.open(Route.Profile.Recent::class, "First Snow")
        // The page's rows from the top (the mini player, below them, shows Quiet Orbit too)
        val songs = start.nodes().filter { it.texts.any { t -> t == "First Snow" || t == "Quiet Orbit" } }
            .sortedBy { it.node.boundsInRoot.top }.flatMap { it.texts }.filter { it == "First Snow" || it == "Quiet Orbit" }
        // Quiet Orbit played after First Snow, so it comes first. distinct() drops the mini
        // player's Quiet Orbit and a row's repeated texts.
        assertEquals(listOf("Quiet Orbit", "First Snow"), songs.distinct())
    }

    companion object {
        private const val TEXT = "content_stream_text"
    }
}
