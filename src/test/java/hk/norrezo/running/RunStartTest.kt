package hk.norrezo.running

import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.ProgramStart
import com.ralvolin.moov.R
import com.ralvolin.moov.activities.running.RunPlayerActivity
import com.ralvolin.moov.activities.running.running.player.RunPlayerController
import com.ralvolin.moov.activities.running.running.service.RunPlayerService
import com.ralvolin.moov.activities.running.running.service.TimerController
import com.ralvolin.moov.activities.running.running.service.TrackController
import com.ralvolin.moov.activities.running.running.service.action.Action
import com.ralvolin.moov.activities.running.running.service.dispatcher.Dispatcher
import com.ralvolin.moov.activities.running.running.service.store.RunSessionStore
import com.ralvolin.moov.activities.running.ui.dialog.RunCoolDownDialog
import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.di.ApiModule
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.ChinesePhoneCheck
import hk.norrezo.navigation.Route
import hk.norrezo.running.model.RunSession
import hk.norrezo.ui.screen.setting.running.genre.RunGenreViewModel
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.BackendStandIn
import java.util.concurrent.TimeUnit

/**
 * A run from the program's start: the menu's run programme (the backend stand-in's PRU001, its
 * intervals at 120, 150 and 120 bpm), its start button, the run genre picked first, then
 * RunPlayerActivity, which binds RunPlayerService: the service plays the songs of the first
 * interval's tempo, pauses and ends the run, and the page shows the run's result. The genre shows
 * again on the Running settings' genre page.
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h800dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class RunStartTest {

    private val program = ProgramStart(BackendStandIn.startHttps(0))
    private var player: ActivityController<RunPlayerActivity>? = null
    private var service: ServiceController<RunPlayerService>? = null
    private var bind: Intent? = null

    @After
    fun tearDown() {
        endPlayer()
        program.stop()
    }

    @Test
    fun theMenusProgrammeRunsToItsSongsPausesAndEndsOnItsResult() {
        program.launch()
        program.submitLogin(program.openLogin(), "listener@example.com", "listen-123")
        program.await("the signed-in landing") { program.onPage(Route.Landing::class) }
        program.closePrompts()

        program.tab("Menu")
        program.await("the menu's run programme") { program.shows("Beat Runner") }
        program.click("Beat Runner")
        program.open(Route.Profile.Run::class, "Start running")
        // its chart: nine minutes in three intervals
        program.await("the programme's chart") { program.shows("09:00") }

        program.click("Start running")
        program.open(Route.Setting.RunGenre::class, "Dance")
        program.click("Dance")
        program.click("Done")
        // The genre page closes; its view model would start the run 300 ms later, but in its own
        // scope, which ends with the page (here at once): the runner taps start again.
        program.open(Route.Profile.Run::class, "Start running")
        program.click("Start running")

        val page = openPlayer()
        program.await("the programme's title") { page.text(R.id.program_title) == "Beat Runner" }
        // after the count down (and its spoken cues), a song of the first interval's tempo (120 bpm) plays
        val songs = mapOf("SG008" to "Steady Stride", "SG009" to "Second Wind")
        program.await("a song of 120 bpm playing") {
            song()?.let { it.isPlaying && (it.playerProgress?.currentPosition ?: 0) > 0 } == true &&
                page.text(R.id.title) == songs[song()?.playingContent]
        }
        val played = page.text(R.id.title)
        assertEquals(listOf(song()!!.playingContent), session().playedContents)

        page.findViewById<View>(R.id.pause).performClick()
        program.await("the run paused") {
            store().currentRunStateMachine == 3 && song()?.isPlaying == false &&
                page.findViewById<View>(R.id.overlay_control_group).visibility == View.VISIBLE
        }

        page.findViewById<View>(R.id.end).performClick()
        program.await("the cool down question") { coolDown(page)?.dialog?.isShowing == true }
        // no cool down: the run ends
        coolDown(page)!!.dialog!!.findViewById<View>(R.id.btnCancel).performClick()
        program.await("the run's result: the song it played") { program.shows("Run result") && program.shows(played) }
        endPlayer()

        // Settings, Running, Genres: the genre picked for the run
        program.tab("Menu")
        program.await("the menu's settings") { program.shows("Settings") }
        program.click("Settings")
        program.open(Route.Setting::class, "Language")
        program.scrollTo("Running")
        program.click("Running")
        program.open(Route.Setting.Run::class, "Genres")
        program.click("Genres")
        program.open(Route.Setting.RunGenre::class, "Dance")
        val genres = ViewModelProvider(program.current()!!)[RunGenreViewModel::class.java]
        program.await("the genre picked") { genres.uiState.value.list.filter { it.checked }.map { it.type } == listOf("dance") }
    }

    /** The cool down after 40 minutes of running counts down ten minutes, not five. */
    @Test
    fun aCoolDownAfterHalfAnHourOfRunningCountsDownTenMinutes() {
        val store = RunSessionStore(Dispatcher.get(RxBus()))
        fun set(name: String, value: Any) = RunSessionStore::class.java.getDeclaredField(name)
            .apply { isAccessible = true }.set(store, value)
        set("timerController", TimerController(1000, true, store))
        set("session", RunSession(120).apply { runningTime = TimeUnit.MINUTES.toMillis(40) })
        RunSessionStore.writePlayerMode(store, 2)

        store.onAction(Action.type("start-timer").build())
        RunSessionStore.getTimerController(store).resetTimer()
        assertEquals(TimeUnit.MINUTES.toMillis(10), store.session.displayTime)
    }

    /** The store taken again (a run service made again) keeps the timer of its running run. */
    @Test
    fun theStoreTakenAgainKeepsItsTimer() {
        val context = ContextWrapper(null)
        val api = ApiModule.provideRunAPI(context, OkHttpClient(), API(), ChinesePhoneCheck)
        fun take() = RunSessionStore.get(Dispatcher.get(RxBus()), context, api, null, none(), none())
        val timer = RunSessionStore.getTimerController(take())
        assertSame(timer, RunSessionStore.getTimerController(take()))
        take().onAction(Action.type("tear-down").build())
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> none(): T = null as T

    /**
     * The activity that the program starts for the run, made from its intent; the system's part in
     * its page's bind: RunPlayerService created and bound with the page's intent (the run session
     * in it), as a device binds it.
     */
    private fun openPlayer(): RunPlayerActivity {
        val app = ApplicationProvider.getApplicationContext<App>()
        var started: Intent? = null
        program.await("the run player started") {
            started = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == RunPlayerActivity::class.java.name }
            started != null
        }
        val session = started!!.getParcelableExtra<RunSession>("KEY_ARGS_VALUE")
        val intent = Intent(app, RunPlayerService::class.java).putExtra(RunPlayerService.EXTRA_RUN_SESSION, session)
        bind = intent
        service = Robolectric.buildService(RunPlayerService::class.java, intent).create().also {
            shadowOf(app).setComponentNameAndServiceForBindService(intent.component, it.get().onBind(intent))
        }
        return Robolectric.buildActivity(RunPlayerActivity::class.java, started).setup().also { player = it }.get()
    }

    /** The player closed; the service unbound and gone, as the system ends it after the last unbind. */
    private fun endPlayer() {
        player?.pause()?.stop()?.destroy()
        player = null
        service?.let { it.get().onUnbind(bind); it.destroy() }
        service = null
    }

    private fun coolDown(page: RunPlayerActivity) =
        page.supportFragmentManager.fragments.filterIsInstance<RunCoolDownDialog>().firstOrNull()

    private fun RunPlayerActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun store() = RunPlayerService.runSessionStoreOf(service!!.get())

    private fun session() = store().session

    /** The song the service's track controller plays (its player of the run's music). */
    private fun song(): RunPlayerController? = TrackController::class.java.getDeclaredField("mPlayingController")
        .apply { isAccessible = true }.get(RunSessionStore.getTrackController(store())) as RunPlayerController?
}
