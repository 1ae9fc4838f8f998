package hk.norrezo.ui.screen.player.audio

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.platform.app.InstrumentationRegistry
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.ProgramStart
import com.ralvolin.moov.activities.library.MainActivity
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.player.audio.mini.MiniPlayerViewModel
import kotlin.reflect.KClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import standin.backend.BackendStandIn

/**
 * The players through the program's start: the real App, MainActivity (its NavHost and mini
 * player), the music service it binds, and the backend stand-in serving the songs (one second
 * each). The listener signs in on the program's login screen with the stand-in's account.
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h800dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PlayerStartTest {

    private val backend = BackendStandIn.startHttps(0)
    private val start = ProgramStart(backend)
    private lateinit var activity: MainActivity

    /** The songs the service's player played (its current item when it started playing). */
    private val played = mutableListOf<String>()

    /**
     * While the full player shows, the main looper never goes idle (its column's snap-back scroll,
     * PortraitMode): frames are then bounded ([ProgramStart.boundedFrame]).
     */
    private var bounded = false

    @After
    fun tearDown() {
        // The activity's end idles the main looper: the full player goes first
        if (bounded) runCatching { leaveFullPlayer() }
        start.stop()
    }

    private val player get() = start.musicService().player

    // ---- the start, the sign-in and the album page

    /** The program started; the listener closes the start's prompts (dialogs) as a user does. */
    private fun launch() {
        activity = start.launch()
        // Each start of playing appends the current item, so a pause and resume of the same song
        // adds it again: indices in played count starts, not distinct songs.
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // A start with no current item records an empty id, for which songId gives null.
                if (isPlaying) played += player.currentMediaItem?.mediaId.orEmpty()
            }
        })
        await("the landing") { has(Route.Landing::class) }
        start.closePrompts()
    }

    /** The listener signs in with the stand-in's account on the login screen (its web view). */
    private fun signIn() {
        start.submitLogin(start.openLogin(), "listener@example.com", "listen-123")
        // The login page opens over the landing, so the landing on the back stack is not enough:
        // the login must also be gone.
        await("the signed-in landing") { app().sessionManager.isMember() && has(Route.Landing::class) && !has(Route.Account.Login::class) }
        start.closePrompts()
    }

    private fun app() = activity.application as App

    private fun <T : Any> has(route: KClass<T>): Boolean {
        var has = false
        // has stays false unless the block has run by the time the call returns.
        activity.navControllerProvider { has = currentBackStack.value.any { it.destination.hasRoute(route) } }
        return has
    }

    /** Album AL001 (Northern Lights: First Snow, then Quiet Orbit) opened, its first song tapped. */
    private fun tapFirstSnowOnItsAlbum() {
        // The album is reached by its route, not by a tap on the landing.
        activity.navControllerProvider { navigate(Route.Profile.Album("AL001")) }
        // The landing shows First Snow too; it leaves once the NavHost's crossfade ends.
        await("the album's songs") { start.shows("2 songs") && start.shows("First Snow") && !start.shows("NEW ALBUMS") }
        start.click("First Snow")
    }

    /**
     * Signed in, First Snow tapped on its album: the service plays it, then the album's next song
     * (the songs are short: the queue soon ends on Quiet Orbit), and the mini player shows the song.
     */
    private fun playFirstSnow() {
        launch()
        signIn()
        tapFirstSnowOnItsAlbum()
        // Exactly two starts, in this order, and nothing playing: the queue ran out after its last
        // song.
        await("First Snow, then Quiet Orbit, played in the service") { played.map(::songId) == listOf("SG001", "SG002") && !player.isPlaying }
        // its play button plays or pauses as its own state last heard from the service: it hears the end
        // a moment after the service's player stops (on a loaded machine, after more than a few frames)
        await("the mini player shows Quiet Orbit, paused") {
            miniPlayer("Quiet Orbit") != null && !ViewModelProvider(activity)[MiniPlayerViewModel::class.java].uiState.value.enablePause
        }
    }

    /**
     * The first "SG" plus digits in the id: an id holding SG002 gives "SG002"; null when there is
     * none.
     */
    private fun songId(mediaId: String) = Regex("SG\\d+").find(mediaId)?.value

    // ---- the screen

    /** Waits as [ProgramStart.await] does; a failure tells the account, the back stack and the player. */
    private fun await(what: String, condition: () -> Boolean) = try {
        // 30 seconds either way; once the full player shows, only bounded frames can run.
        if (bounded) start.awaitBounded(what, 30_000, condition) else start.await(what, 30_000, condition)
    } catch (e: AssertionError) {
        var stack: String? = null
        activity.navControllerProvider { stack = currentBackStack.value.joinToString { it.destination.route.toString() } }
        // Warnings and worse, plus every line from the tags in TAGS, the last 40 of them.
        val logs = ShadowLog.getLogs().filter { it.type >= android.util.Log.WARN || it.tag in TAGS }
            .takeLast(40).joinToString("\n") { "${it.tag}: ${it.msg} ${it.throwable ?: ""}" }
        // The player's state is read under runCatching, so a failure there cannot hide the first
        // message.
        throw AssertionError("${e.message}; member=${app().sessionManager.isMember()}, back stack=$stack, " +
            "played=$played, player=${runCatching { "${player.playbackState}/${player.isPlaying}/${player.currentMediaItem?.mediaId}/${player.playerError}" }.getOrNull()}\n$logs")
    }

    private val SemanticsNode.role get() = config.getOrNull(SemanticsProperties.Role)

    private fun tap(node: SemanticsNode) {
        // The click action is invoked directly, not through a touch; a node with no click action
        // throws here.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        if (bounded) start.boundedFrame() else shadowOf(Looper.getMainLooper()).idle()
    }

    private fun buttons() = start.nodes().map { it.node }.filter { it.role == Role.Button }

    /**
     * The mini player: the tappable bar that shows [song] with its two buttons (play/pause, next),
     * outside the page's lists (a song's row on the album page has two buttons too: star, more).
     */
    private fun miniPlayer(song: String): SemanticsNode? = start.nodes().map { it.node }.filter { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == song } &&
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.children.count { it.role == Role.Button } == 2 &&
            generateSequence(node.parent) { it.parent }.none { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
    }.maxByOrNull { it.boundsInRoot.bottom }

    /** The full player's row of the play/pause button (its largest button, 60 dp), left to right: lyrics, previous, play/pause, next, like. */
    private fun controls(): List<SemanticsNode> {
        val all = buttons()
        // 60 dp at xhdpi is 120 px; shorter than that, the full player is not up and the list is
        // empty.
        val play = all.maxByOrNull { it.size.height }?.takeIf { it.size.height >= 60 * 2 } ?: return emptyList()
        val centre = play.boundsInRoot.center.y
        // Same row: centres within 10 px (5 dp) of the play/pause button's.
        return all.filter { kotlin.math.abs(it.boundsInRoot.center.y - centre) < 10f }.sortedBy { it.boundsInRoot.left }
    }

    /** The row below play/pause, left to right: shuffle, loop, sleep, queue. */
    private fun belowControls(): List<SemanticsNode> {
        // Throws while the full player's row is not shown, as the list is then empty.
        val play = controls()[2]
        // Tops within 80 dp (160 px) under play/pause.
        return buttons().filter { it.boundsInRoot.top > play.boundsInRoot.bottom && it.boundsInRoot.top < play.boundsInRoot.bottom + 80 * 2 }
            .sortedBy { it.boundsInRoot.left }
    }

    /**
     * Quiet Orbit played (the queue ended on it), the full player opened from the mini player as a
     * listener opens it, its first-use tutorial dismissed if it shows (its button shows "Cancel" in
     * capitals; the tutorial's "seen" mark outlives a test in this JVM's preferences).
     */
    private fun openFullPlayer() {
        playFirstSnow()
        // Set before the tap: opening the full player keeps the main looper busy, so frames are
        // bounded from here on.
        bounded = true
        tap(miniPlayer("Quiet Orbit")!!)
        await("the full player") { controls().size == 5 && start.shows("Quiet Orbit") }
        val cancel = { start.texts().firstOrNull { it.equals("Cancel", ignoreCase = true) } }
        // A frame at a time while no Cancel shows, at most 25: a tutorial already seen never
        // comes.
        repeat(25) { if (cancel() == null) start.boundedFrame() }
        cancel()?.let {
            start.clickBounded(it)
            await("the tutorial goes") { cancel() == null }
        }
    }

    /** The loop button tapped twice: the service's player repeats the whole queue (the songs last a second). */
    private fun repeatTheQueue() {
        // n is 0 then 1: the first tap sets repeat mode 1 (one song), the second mode 2 (the whole
        // queue), as Player's REPEAT_MODE constants number them.
        repeat(2) { n ->
            tap(belowControls()[1])
            await("repeat mode ${n + 1}") { player.repeatMode == n + 1 }
        }
    }

    private fun leaveFullPlayer() {
        // At most 20 pops with 10 frames after each; it returns once no audio player route is
        // left.
        repeat(20) {
            if (!has(Route.Player.Audio::class)) return
            activity.navControllerProvider { popBackStack() }
            repeat(10) { start.boundedFrame() }
        }
    }

    // ---- the jobs

    @Test
    fun aSongTappedPlaysInTheServiceAndTheMiniPlayerPlaysItsSongAgain() {
        playFirstSnow()

        // The mini player's first button is play/pause; the queue having ended, it starts Quiet
        // Orbit a third time.
        tap(miniPlayer("Quiet Orbit")!!.children.filter { it.role == Role.Button }[0])
        await("Quiet Orbit played again in the service") { played.size >= 3 && songId(played[2]) == "SG002" }
    }

    @Test
    fun theFullPlayerPausesAndPlays() {
        openFullPlayer()
        // With the queue repeating, the one-second songs keep playing between taps instead of
        // ending.
        repeatTheQueue()

        tap(controls()[2])
        await("playing in the service") { player.isPlaying }
        tap(controls()[2])
        // Both false: paused by the listener, not just waiting for data.
        await("paused in the service") { !player.isPlaying && !player.playWhenReady }
        tap(controls()[2])
        await("playing again in the service") { player.isPlaying }
    }

    @Test
    fun theFullPlayersTimeBarSeeksInTheSong() {
        openFullPlayer()

        // Halfway along the time bar of the one-second song, which the queue ended on
        val bar = start.nodes().map { it.node }.first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
        // Half of a one-second song is about 500 ms; the check allows 400 to 700 ms.
        bar.config[SemanticsActions.SetProgress].action!!.invoke(0.5f)
        await("seeked in the service") { player.currentPosition in 400L..700L && songId(player.currentMediaItem!!.mediaId) == "SG002" }
    }

    @Test
    fun theFullPlayersNextPlaysTheQueuesNextSong() {
        openFullPlayer()
        repeatTheQueue()

        tap(controls()[3])
        // With the whole queue repeated, next after the last song wraps to the first.
        await("First Snow, after Quiet Orbit in the repeated queue, in the service") { songId(player.currentMediaItem!!.mediaId) == "SG001" }
        await("the full player shows First Snow") { start.shows("First Snow") }
    }

    @Test
    fun theFullPlayersQueueListsItsSongsAndPlaysTheSongTapped() {
        openFullPlayer()

        // The queue: the rightmost button of the row below play/pause
        tap(belowControls().last())
        await("the queue lists First Snow and Quiet Orbit") { start.shows("First Snow") && start.shows("Quiet Orbit") }
        start.clickBounded("First Snow")
        // The third start, after SG001 and SG002, is the tapped song.
        await("the queue's song played in the service") { played.size >= 3 && songId(played[2]) == "SG001" }
    }

    @Test
    fun theFullPlayerShowsTheSongsLyrics() {
        openFullPlayer()

        // Lyrics: the first button of the play/pause row; Quiet Orbit's lines from the backend
        tap(controls()[0])
        await("the lyrics show Quiet Orbit's first line") { start.shows("Round and round the lamp") }
        // The listener scrolls the lyrics (the smaller of the two lists that scroll up and down: the
        // other is the player's column) to its other lines
        val seen = start.texts().toMutableSet()
        val lyrics = start.nodes().map { it.node }
            .filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
            .minBy { it.size.height }
        val dump = { start.nodes().map { it.node }.filter { it.config.getOrNull(SemanticsProperties.Text) != null || it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            .joinToString("\n") { "${it.config.getOrNull(SemanticsProperties.Text)} ${it.boundsInRoot} ${it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.let { r -> "${r.value()}/${r.maxValue()}" }}" } }
        val before = dump()
        repeat(8) {
            if (!seen.containsAll(LINES)) {
                // 60 px down per step, at most 8 steps (480 px), stopping once every line in LINES
                // was seen.
                lyrics.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 60f)
                repeat(10) { start.boundedFrame() }
                seen += start.texts()
            }
        }
        assertTrue("the lyrics show ${seen}\n$before\n${dump()}", seen.containsAll(LINES))
    }

    @Suppress("DEPRECATION")
    @Test
    fun theFullPlayersShareOpensTheShareSheetWithTheSongsShortLink() {
        openFullPlayer()
        // The device's share sheet (the system's chooser) answers chooser intents
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_CHOOSER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "com.android.internal.app.ChooserActivity" } },
        )

        // The more button, the rightmost of the top row of buttons, opens a sheet: touched, as a listener does
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val top = buttons().minOf { it.boundsInRoot.top }
        // The top row: buttons within 10 px of the topmost top; its rightmost is more.
        tap(buttons().filter { it.boundsInRoot.top < top + 10f }.maxBy { it.boundsInRoot.right })
        await("the more sheet offers Share") { start.texts().contains("Share") }
        start.clickBounded("Share")

        var chooser: Intent? = null
        await("the share sheet opens") {
            // nextStartedActivity takes the intent off the queue, so the first chooser found is
            // kept.
            chooser = chooser ?: shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }
            chooser != null
        }
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT; this getParcelableExtra form
        // is the deprecated one suppressed above.
        val sent = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_SUBJECT)!!.startsWith("Quiet Orbit - "))
        // The song's share page, shortened by the short-link service
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://app.music.example/"))
    }

    // ---- the rules they rest on

    /** Playing needs a member: a signed-out listener's tap opens the sign-in prompt and nothing plays. */
    @Test
    fun aSignedOutListenersTapAsksToSignInAndPlaysNothing() {
        launch()
        tapFirstSnowOnItsAlbum()

        await("the sign-in prompt") { start.current()?.destination?.hasRoute(Route.Dialog.RequireLogin::class) == true }
        // A second of wall time, so a play that starts late still shows in played.
        val settled = System.currentTimeMillis() + 1_000
        await("a second") { System.currentTimeMillis() > settled }
        assertEquals("played ${player.currentMediaItem?.mediaId}", emptyList<String>(), played)
    }

    companion object {
        private val LINES = listOf("Round and round the lamp", "A quiet orbit", "Until the light goes out")
        /**
         * Lines from these tags join a failure's message whatever their level.
         */
        private val TAGS = setOf("MoovDispatcher", "MusicService", "MoovService", "SessionManager", "CommonViewModel", "MediaControllerWrapper")
    }
}
