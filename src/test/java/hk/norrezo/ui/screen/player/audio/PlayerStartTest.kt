package hk.norrezo.ui.screen.player.audio

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.Player
import androidx.navigation.FloatingWindow
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.ProgramStart
import com.ralvolin.moov.activities.library.MainActivity
import hk.norrezo.feature.account.MoovWebView
import hk.norrezo.navigation.Route
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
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

    @After
    fun tearDown() = start.stop()

    private val player get() = start.musicService().player

    // ---- the start, the sign-in and the album page

    /** The program started; the listener closes the start's prompts (dialogs) as a user does. */
    private fun launch() {
        activity = start.launch()
        // A fresh device: the program's database is a static that an earlier test of the JVM filled
        // (a song downloaded there would be played from files that this device lacks)
        runBlocking(Dispatchers.IO) { ApplicationProvider.getApplicationContext<App>().moovDataBase.clearAllTables() }
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) played += player.currentMediaItem?.mediaId.orEmpty()
            }
        })
        await("the landing") { has(Route.Landing::class) }
        closePrompts()
    }

    private fun closePrompts() {
        val settled = System.currentTimeMillis() + 2_000
        await("the prompts closed") {
            if (start.current()?.destination is FloatingWindow) activity.navControllerProvider { popBackStack() }
            System.currentTimeMillis() > settled
        }
    }

    /**
     * The listener signs in on the login screen: its web view is handed the login page, whose form
     * the web engine (OkHttp here; Robolectric's WebView loads nothing) posts with the stand-in's
     * account; the view then shows the login result page, as the engine reports it.
     */
    private fun signIn() {
        activity.navControllerProvider { navigate(Route.Account.Login) }
        var view: MoovWebView? = null
        await("the login page") {
            view = find(activity.window.decorView)
            view?.let { shadowOf(it).lastLoadedUrl?.contains("/getlogin") } == true
        }
        val engine = OkHttpClient.Builder().followRedirects(false).build()
        val pageUrl = shadowOf(view!!).lastLoadedUrl
        val page = engine.newCall(Request.Builder().url(pageUrl).build()).execute().body!!.string()
        val action = Regex("<form method=\"post\" action=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val form = FormBody.Builder()
        Regex("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\">").findAll(page)
            .forEach { form.add(it.groupValues[1], it.groupValues[2]) }
        form.add("loginid", "listener@example.com").add("password", "listen-123")
        val actionUrl = pageUrl.toHttpUrl().resolve(action)!!.toString()
        val response = engine.newCall(Request.Builder().url(actionUrl).post(form.build()).build()).execute()
        response.headers("Set-Cookie").forEach { CookieManager.getInstance().setCookie(actionUrl, it) }
        val result = response.header("Location")!!
        (view as WebView).loadUrl(result)
        shadowOf(view).webViewClient.onPageFinished(view, result)
        await("the signed-in landing") { app().sessionManager.isMember() && has(Route.Landing::class) && !has(Route.Account.Login::class) }
        closePrompts()
    }

    private fun app() = activity.application as App

    private fun find(view: View): MoovWebView? = when (view) {
        is MoovWebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    private fun <T : Any> has(route: KClass<T>): Boolean {
        var has = false
        activity.navControllerProvider { has = currentBackStack.value.any { it.destination.hasRoute(route) } }
        return has
    }

    /** Album AL001 (Northern Lights: First Snow, then Quiet Orbit) opened, its first song tapped. */
    private fun tapFirstSnowOnItsAlbum() {
        activity.navControllerProvider { navigate(Route.Profile.Album("AL001")) }
        await("the album's songs") { start.shows("First Snow") && start.shows("Quiet Orbit") }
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
        await("First Snow, then Quiet Orbit, played in the service") { played.map(::songId) == listOf("SG001", "SG002") && !player.isPlaying }
        await("the mini player shows Quiet Orbit") { miniPlayer("Quiet Orbit") != null }
    }

    private fun songId(mediaId: String) = Regex("SG\\d+").find(mediaId)?.value

    // ---- the screen

    /** Waits as [ProgramStart.await] does; a failure tells the account, the back stack and the player. */
    private fun await(what: String, condition: () -> Boolean) = try {
        start.await(what, 30_000, condition)
    } catch (e: AssertionError) {
        var stack: String? = null
        activity.navControllerProvider { stack = currentBackStack.value.joinToString { it.destination.route.toString() } }
        val logs = ShadowLog.getLogs().filter { it.type >= android.util.Log.WARN || it.tag in TAGS }
            .takeLast(40).joinToString("\n") { "${it.tag}: ${it.msg} ${it.throwable ?: ""}" }
        throw AssertionError("${e.message}; member=${app().sessionManager.isMember()}, back stack=$stack, " +
            "played=$played, player=${runCatching { "${player.playbackState}/${player.isPlaying}/${player.currentMediaItem?.mediaId}/${player.playerError}" }.getOrNull()}\n$logs")
    }

    private val SemanticsNode.role get() = config.getOrNull(SemanticsProperties.Role)

    private fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The mini player: the tappable bar that shows [song] with its two buttons (play/pause, next). */
    private fun miniPlayer(song: String): SemanticsNode? = start.nodes().map { it.node }.filter { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == song } &&
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.children.count { it.role == Role.Button } == 2
    }.maxByOrNull { it.boundsInRoot.bottom }

    // ---- the jobs

    @Test
    fun aSongTappedPlaysInTheServiceAndTheMiniPlayerPlaysItsSongAgain() {
        playFirstSnow()

        tap(miniPlayer("Quiet Orbit")!!.children.filter { it.role == Role.Button }[0])
        await("Quiet Orbit played again in the service") { played.size >= 3 && songId(played[2]) == "SG002" }
    }

    // ---- the rules they rest on

    /** Playing needs a member: a signed-out listener's tap opens the sign-in prompt and nothing plays. */
    @Test
    fun aSignedOutListenersTapAsksToSignInAndPlaysNothing() {
        launch()
        tapFirstSnowOnItsAlbum()

        await("the sign-in prompt") { start.current()?.destination?.hasRoute(Route.Dialog.RequireLogin::class) == true }
        val settled = System.currentTimeMillis() + 1_000
        await("a second") { System.currentTimeMillis() > settled }
        assertEquals("played ${player.currentMediaItem?.mediaId}", emptyList<String>(), played)
    }

    companion object {
        private val TAGS = setOf("MoovDispatcher", "MusicService", "MoovService", "SessionManager", "CommonViewModel", "MediaControllerWrapper")
    }
}
