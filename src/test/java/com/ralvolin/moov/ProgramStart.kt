package com.ralvolin.moov

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.media3.session.MediaLibraryService
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.impl.WorkManagerImpl
import com.ralvolin.moov.activities.library.MainActivity
import com.ralvolin.moov.music.MusicService
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.feature.account.MoovWebView
import hk.norrezo.navigation.Route
import java.time.Duration
import kotlin.reflect.KClass
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowSystemClock
import standin.backend.BackendStandIn

/**
 * The program started as the launcher starts it (the manifest's App, then MainActivity from the
 * launch intent) against the backend stand-in, for tests of this part's jobs through the start.
 * The screen is read and used through the semantics of the windows' compose views: a compose test
 * rule would make the application before the device is prepared.
 */
class ProgramStart(private val backend: BackendStandIn) {

    // Crashlytics (started by App) replaces the JVM's handler of uncaught exceptions
    private val handler = Thread.getDefaultUncaughtExceptionHandler()
    /**
     * Null until launch. stop uses ?. so that it still runs after a launch that failed before
     * setup.
     */
    private var controller: ActivityController<MainActivity>? = null
    private var service: ServiceController<MusicService>? = null

    fun launch(): MainActivity {
        // Set before the application is first touched below, so the host is in place when App is
        // created.
        System.setProperty(BackendStandIn.API_HOST_PROPERTY, backend.url())
        // Must run before getApplicationContext makes the lazily loaded App. Run afterwards, the
        // stale singletons would already be in use.
        HostTestRunner.prepareDevice()
        val app = ApplicationProvider.getApplicationContext<App>()
        // Crashlytics (started by App) ends the process on an uncaught exception; this JVM runs the
        // rest of the suite, so the test's own handler stays
        Thread.setDefaultUncaughtExceptionHandler(handler)
        // the app's process, named as a device names it, before WorkManager's first use:
        // WorkManager runs work only in the app's default process (Robolectric's has no name)
        ShadowApplication.setProcessName(app.packageName)
        // Both Robolectric's process name and applicationInfo's are set, so either way of reading
        // it gives the package name.
        app.applicationInfo.processName = app.packageName
        // The music service's binder is registered before the activity is set up, so
        // MainActivity's first bind gets it.
        service = HostTestRunner.serveBinds(MusicService::class.java, MediaLibraryService.SERVICE_INTERFACE)
        // setup() runs create, start, postCreate, resume and visible, as a launch does.
        val controller = Robolectric.buildActivity(
            MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName),
        ).setup()
        this.controller = controller
        // Runs after setup, so callbacks registered while the activity starts are among those
        // answered.
        HostTestRunner.answerNetworkRequests(app)
        frame()
        return controller.get()
    }

    /** Splash ads: the activity paused and resumed, as when the user leaves the program and comes back. */
    fun resume() {
        // Pause then resume, with no stop in between.
        controller!!.pause().resume()
        frame()
    }

    /** The end of the test: the activity and the music service (its media session) go. */
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        service?.destroy()
        // WorkManager's database closed as Room closes it (its invalidation tracker stops) before the
        // host closes every database at the test's end: a refresh still queued then threw into the
        // coroutines of the next test in this JVM.
        WorkManagerImpl.getInstance()?.workDatabase?.close()
        // Restored again in case the handler was replaced after launch.
        Thread.setDefaultUncaughtExceptionHandler(handler)
        System.clearProperty(BackendStandIn.API_HOST_PROPERTY)
        // The backend stops last, after the activity and service that could still call it are
        // gone.
        backend.stop()
    }

    /**
     * One frame: the main looper runs (its clock moving on), then each compose root is measured and
     * laid out, as the compose test framework does (Robolectric runs no window traversal on its own,
     * so lazy lists would compose no rows).
     */
    fun frame() {
        // idleFor moves the looper clock on by 20ms, about one frame, so delayed posts and
        // animations advance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Layout after the looper runs; the following idle() runs whatever the layout posted.
        roots().forEach { it.measureAndLayoutForTest() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper (its clock moving on) while background threads work, until [condition] holds. */
    fun await(what: String, timeoutMillis: Long = 15_000, condition: () -> Boolean) =
        awaitWith(::frame, what, timeoutMillis, condition)

    private fun awaitWith(step: () -> Unit, what: String, timeoutMillis: Long, condition: () -> Boolean) {
        // This uses wall-clock time, because the looper's clock moves only when a step moves it.
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("waited for $what; the screen shows ${texts()} (${windows().size} windows listed, ${roots().size} compose roots; at ${current()?.destination?.route})")
            // The real sleep gives background threads time; step() alone advances only the
            // simulated clock.
            Thread.sleep(20)
            step()
        }
    }

    /** The music service that MainActivity's media controllers are bound to (the players' tests read its player). */
    fun musicService(): MusicService = service!!.get()

    /** The destination the program's NavHost shows. */
    fun current(): NavBackStackEntry? {
        var entry: NavBackStackEntry? = null
        // If navControllerProvider never calls back, this returns null.
        controller!!.get().navControllerProvider { entry = it.currentBackStackEntry }
        return entry
    }

    /** Goes to [route] as the program's code does (NavControllerProvider holds the shown activity's controller). */
    fun navigate(route: Any) {
        // Waits for a back stack entry, so the NavHost is composed before NavControllerProvider is
        // used.
        await("the start's NavHost") { current() != null }
        NavControllerProvider { navigate(route) }
    }

    /**
     * False, not null, while nothing is shown.
     */
    fun onPage(route: KClass<*>) = current()?.destination?.hasRoute(route) == true

    /**
     * Waits until the program shows the page of [route] and it shows [text], and the page's entrance
     * has ended (its frames laid out: the page's content is placed anew when the entrance ends, and
     * the page it leaves is gone).
     */
    fun open(route: KClass<*>, text: String) {
        await("the page of ${route.simpleName} showing $text") { onPage(route) && shows(text) }
        // 50 frames, each moving the clock 20ms, give about 1s of looper time for the entrance to
        // end.
        repeat(50) { Thread.sleep(10); frame() }
        // Checked again, so a redirect during the entrance fails here instead of passing
        // unnoticed.
        check(onPage(route)) { "the program left ${route.simpleName} for ${current()?.destination?.route}" }
    }

    /** The start's prompts (its dialogs, such as the sign-in prompt) closed as a user closes them, for a few seconds. */
    fun closePrompts() {
        val settled = System.currentTimeMillis() + 3_000
        // The condition stays false until 3s pass. Every floating destination that appears in that
        // time is popped, not just the first, and the 3s stays inside await's 15s timeout.
        await("the prompts closed") {
            if (current()?.destination is FloatingWindow) controller!!.get().navControllerProvider { popBackStack() }
            System.currentTimeMillis() > settled
        }
    }

    // ---- the login screen's web view (Robolectric's WebView loads nothing: OkHttp is its engine's network side)
    private val engine = OkHttpClient.Builder().followRedirects(false).build()

    fun loginView(): MoovWebView? = findLoginView(controller!!.get().window.decorView)

    /**
     * Depth-first: the first MoovWebView in child order wins.
     */
    private fun findLoginView(view: View): MoovWebView? = when (view) {
        is MoovWebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findLoginView(view.getChildAt(it)) }
        else -> null
    }

    /** The login screen opened as the program opens it; its web view once it has been handed the login page. */
    fun openLogin(): MoovWebView {
        controller!!.get().navControllerProvider { navigate(Route.Account.Login) }
        var view: MoovWebView? = null
        // Done only once the view has been handed a URL containing /getlogin; a view that exists
        // but has loaded nothing keeps the wait going.
        await("the login page", 20_000) {
            view = loginView()
            view?.let { shadowOf(it).lastLoadedUrl?.contains("/getlogin") } == true
        }
        return view!!
    }

    /** The engine shows [url] in the view and tells its client the page finished. */
    fun finishPage(view: MoovWebView, url: String) {
        (view as WebView).loadUrl(url)
        // Robolectric's loadUrl only records the URL, so onPageFinished is called by hand for the
        // client to react as after a real load.
        shadowOf(view).webViewClient.onPageFinished(view, url)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The user fills the login page's form and sends it; the engine posts it, keeps the cookies,
     * follows a redirect and reports the page it ends on. Returns that page's text.
     */
    fun submitLogin(view: MoovWebView, loginId: String, password: String): String {
        val pageUrl = shadowOf(view).lastLoadedUrl
        // Fetched again with the engine, because the view holds only the URL, not the page.
        val page = engine.newCall(Request.Builder().url(pageUrl).build()).execute().body!!.string()
        // Both patterns expect this exact attribute order and double quotes. Any other markup
        // makes find return null and the !! throw.
        val action = Regex("<form method=\"post\" action=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val form = FormBody.Builder()
        // Hidden fields are posted as they stand; [^"]* accepts an empty value.
        Regex("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\">").findAll(page)
            .forEach { form.add(it.groupValues[1], it.groupValues[2]) }
        form.add("loginid", loginId).add("password", password)
        // resolve joins a relative action to the page's scheme and host; an absolute action is
        // kept as it is.
        val actionUrl = pageUrl.toHttpUrl().resolve(action)!!.toString()
        val response = engine.newCall(Request.Builder().url(actionUrl).post(form.build()).build()).execute()
        // Cookies are stored under the action URL, so the web view sends them to that host.
        response.headers("Set-Cookie").forEach { CookieManager.getInstance().setCookie(actionUrl, it) }
        // The engine follows no redirects, so the Location header is read here. With none, the
        // page ends on the action URL.
        val location = response.header("Location")
        val body = response.body!!.string()
        finishPage(view, location ?: actionUrl)
        return body
    }

    // ---- the screen, as its semantics tell it

    class Node(val node: SemanticsNode) {
        /**
         * Text is a list, since a merged node can hold several strings; EditableText adds a
         * field's current value.
         */
        val texts: List<String>
            get() = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) }

        /**
         * An unknown name fails through error(name) instead of returning null, so a misspelt name
         * never reads as a node without that action.
         */
        fun action(name: String) = node.config.getOrNull(
            when (name) {
                "click" -> SemanticsActions.OnClick
                "ime" -> SemanticsActions.OnImeAction
                else -> error(name)
            },
        )?.action
    }

    /** The views the window manager lists, one a window. */
    private fun windows(): List<View> {
        // WindowManagerGlobal is hidden API, reached by reflection. mViews lists the root view of
        // every added window, dialogs and popups included.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
    }

    private fun roots(): List<ViewRootForTest> = windows().flatMap { composeRoots(it) }

    /** Every node the app's windows show, merged as a user perceives them. */
    fun nodes(): List<Node> = roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.map(::Node)

    /** [view] and every view under it. */
    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(): List<String> = nodes().flatMap { it.texts }.filter { it.isNotBlank() }

    /**
     * This is a substring match: shows("Play") is true for a node reading "Play all".
     */
    fun shows(text: String) = texts().any { it.contains(text) }

    /** A tap on the node that shows [text] and takes a tap. */
    fun click(text: String) {
        tap(text)
        frame()
    }

    private fun tap(text: String) {
        // An exact text match, unlike shows. The first clickable node in semantics order wins.
        val node = nodes().firstOrNull { n -> n.texts.any { it == text } && n.action("click") != null }
            ?: error("nothing to tap shows $text; the screen shows ${texts()}")
        node.action("click")!!.invoke()
    }

    // ---- settings and downloads: a long press (a list item's menu), and a button without words
    /**
     * A long press on the node that shows [text] and takes one (a list item opens its menu so). A press
     * is a touch: the device is in touch mode from then on, so a window it opens (a menu's sheet) gives
     * no view the keyboard's focus (else a focused sheet handle shows its tooltip, a popup that asks
     * for a frame on every frame, and the main looper never goes idle).
     */
    fun longClick(text: String) {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val node = nodes().firstOrNull { n -> n.texts.any { it == text } && n.node.config.getOrNull(SemanticsActions.OnLongClick) != null }
            ?: error("nothing to press long shows $text; the screen shows ${texts()}")
        node.node.config[SemanticsActions.OnLongClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A tap on the last button without words in the bar (a toolbar, a bottom bar) that shows [text]. */
    fun clickLastButtonBeside(text: String) {
        val nodes = nodes()
        // The first node whose texts include exactly [text] gives the bar's bounds.
        val bar = nodes.firstOrNull { n -> n.texts.any { it == text } }?.node?.boundsInRoot
            ?: error("nothing shows $text; the screen shows ${texts()}")
        // A wordless clickable counts as beside the bar when either one's vertical centre falls
        // within the other's top-to-bottom span. Of those, the rightmost wins.
        val button = nodes.filter { n -> n.texts.isEmpty() && n.action("click") != null }
            .filter { n -> n.node.boundsInRoot.let { it.center.y in bar.top..bar.bottom || bar.center.y in it.top..it.bottom } }
            .maxByOrNull { it.node.boundsInRoot.right }
            ?: error("no button beside $text; the screen shows ${texts()}")
        button.action("click")!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The tab of the bottom bar named [label]. */
    fun tab(label: String) {
        // The texts must equal exactly [label], so a tab that also shows a badge's text does not
        // match.
        val node = nodes().firstOrNull { n ->
            n.node.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Tab && n.texts == listOf(label)
        } ?: error("no tab $label; the screen shows ${texts()}")
        node.action("click")!!.invoke()
        frame()
    }

    /** Types [text] into the screen's text field and presses its keyboard's action key. */
    fun typeAndSend(text: String) {
        // The first node that takes SetText in semantics order; on a page with two fields this is
        // the earlier one.
        val field = nodes().first { it.node.config.getOrNull(SemanticsActions.SetText) != null }
        field.node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        // The frame composes the new text before the action key reads it.
        frame()
        nodes().first { it.node.config.getOrNull(SemanticsActions.OnImeAction) != null }.action("ime")!!.invoke()
        frame()
    }

    /** Scrolls the page's list (the first that scrolls up and down) by [step] until it shows [text]. */
    fun scrollTo(text: String, step: Float = 400f) {
        // At most 40 steps of the 400px default, 16,000px in all, before failing.
        repeat(40) {
            // return leaves scrollTo itself, since repeat is inline.
            if (shows(text)) return
            val list = nodes().first { n ->
                n.node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null &&
                    n.node.config.getOrNull(SemanticsActions.ScrollBy) != null
            }
            list.node.config[SemanticsActions.ScrollBy].action!!.invoke(0f, step)
            // Three frames let the scroll settle and the lazy list compose its new rows.
            repeat(3) { Thread.sleep(20); frame() }
        }
        if (!shows(text)) fail("the page never shows $text; it shows ${texts()}")
    }

    // ---- the full audio player: frames that never wait for the main looper to go idle
    /**
     * A frame as [frame] runs one, bounded: the main looper runs the tasks due within [stepMillis]
     * (at most [maxTasks]), its clock moves on by that much, the compose roots are laid out, and no
     * idle() follows. For a screen under which the main looper never goes idle (the full audio
     * player: its column's snap-back scroll starts again whenever its own scroll ends).
     */
    fun boundedFrame(stepMillis: Long = 20, maxTasks: Int = 2_000) {
        runDue(stepMillis, maxTasks)
        roots().forEach { it.measureAndLayoutForTest() }
        // With a step of 0, only tasks already due run, such as those the layout posted; the clock
        // does not move.
        runDue(0, maxTasks)
    }

    private fun runDue(stepMillis: Long, maxTasks: Int) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + stepMillis
        var tasks = 0
        // maxTasks bounds the loop, since a task that reposts itself for the current time would
        // otherwise keep it running forever.
        while (tasks++ < maxTasks) {
            val next = looper.nextScheduledTaskTime.toMillis()
            // A next time of 0 means nothing is scheduled.
            if (next == 0L || next > end) break
            looper.runOneTask()
        }
        val now = SystemClock.uptimeMillis()
        // The clock always ends at end, so each bounded frame moves time by stepMillis. If running
        // tasks already moved it that far, it is left as it is.
        if (now < end) ShadowSystemClock.advanceBy(Duration.ofMillis(end - now))
    }

    /** [await] with bounded frames ([boundedFrame]). */
    fun awaitBounded(what: String, timeoutMillis: Long = 15_000, condition: () -> Boolean) =
        awaitWith(::boundedFrame, what, timeoutMillis, condition)

    /** [click] followed by a bounded frame ([boundedFrame]). */
    fun clickBounded(text: String) {
        tap(text)
        boundedFrame()
    }
}
