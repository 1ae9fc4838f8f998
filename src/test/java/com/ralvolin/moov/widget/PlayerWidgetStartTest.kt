package com.ralvolin.moov.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.ProgramStart
import com.ralvolin.moov.R
import hk.norrezo.navigation.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.BackendStandIn

/**
 * The home screen's player widget through the program's start: the launcher places it (bound to
 * PlayerWidgetProvider, which the system then asks to update), and it follows the sign-in, the
 * queue and the song that the music service plays; its buttons' commands (the media buttons, and
 * the star's command by name), sent as the launcher sends them, reach the service.
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h800dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PlayerWidgetStartTest {

    private val backend = BackendStandIn.startHttps(0)
    private val start = ProgramStart(backend)
    private lateinit var app: App
    /**
     * A getter, so it reads app only after the test has set it.
     */
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))
    /**
     * A getter, so it reaches the service only once the start has created it.
     */
    private val player get() = start.musicService().player

    /** The songs the service's player moved to, each with the reason (a seek, or the queue going on). */
    private val transitions = mutableListOf<Pair<String?, Int>>()

    @After
    fun tearDown() = start.stop()

    private fun text(id: Int) = widgets.getViewFor(WIDGET)?.findViewById<TextView>(id)?.text?.toString()

    /** A tap on the widget's [button]: its pending intent starts the service, and the system hands the service the command. */
    private fun press(button: Int) {
        // Cleared so nextStartedService is the command from this tap, not an earlier one.
        shadowOf(app).clearStartedServices()
        widgets.getViewFor(WIDGET).findViewById<View>(button).performClick()
        val command = shadowOf(app).nextStartedService
        // The button id serves as the start id, which only needs to differ between presses.
        start.musicService().onStartCommand(command, 0, button)
    }

    @Test
    fun theWidgetFollowsTheSignInTheQueueAndTheSongAndItsButtonsPauseSkipAndStarInTheService() {
        val activity = start.launch()
        app = activity.application as App
        player.addListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                // Keeps only the SG id found in the media id, or null if there is none.
                transitions += Regex("SG\\d+").find(mediaItem?.mediaId.orEmpty())?.value to reason
            }
        })
        start.closePrompts()

        // The launcher binds the widget; the system sends the provider its first update
        widgets.bindAppWidgetId(WIDGET, ComponentName(app, PlayerWidgetProvider::class.java))
        // Sent as the system would after binding, naming the widget id to update.
        app.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(ComponentName(app, PlayerWidgetProvider::class.java))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(WIDGET))
        )
        await("the widget asks to log in") { text(R.id.message) == "Please log in to play music" }

        start.submitLogin(start.openLogin(), "listener@example.com", "listen-123")
        await("the widget says the queue has no song") { text(R.id.message) == "The play queue has no song" }
        start.closePrompts()

        activity.navControllerProvider { navigate(Route.Profile.Album("AL001")) }
        start.await("the album's songs") { start.shows("2 songs") && start.shows("First Snow") && !start.shows("NEW ALBUMS") }
        // The listener has set the queue to repeat (the full player's loop button, PlayerStartTest):
        // the album's two short songs play on, one after the other, until paused; the main looper
        // never goes idle meanwhile, so frames are bounded (ProgramStart.boundedFrame)
        player.repeatMode = Player.REPEAT_MODE_ALL
        // A bounded click, since with the queue repeating the main looper never goes idle.
        start.clickBounded("First Snow")
        // Two items confirm the whole album is queued, not just the clicked song.
        await("the album's songs playing in the service", bounded = true) { player.playWhenReady && player.mediaItemCount == 2 }

        press(R.id.widget_player_button_play)
        await("paused in the service, the widget showing its song by Aster Vale", bounded = true) {
            !player.playWhenReady && !player.isPlaying &&
                text(R.id.widget_player_title) == TITLES[transitions.last().first] && text(R.id.widget_player_subtitle) == "Aster Vale"
        }
        // The queue has two songs, so this is the one not playing.
        val other = TITLES.keys.first { it != transitions.last().first }
        press(R.id.widget_player_button_next)
        await("skipped in the service to the queue's other song, which the widget shows") {
            // The SEEK reason separates the skip from the queue moving on by itself.
            transitions.last() == (other to Player.MEDIA_ITEM_TRANSITION_REASON_SEEK) && text(R.id.widget_player_title) == TITLES[other]
        }

        // The star: the song the widget shows among the listener's favourites
        val song = player.currentMediaItem!!.mediaId
        // The favourite is checked against the id read before the press, the song the widget
        // showed.
        press(R.id.widget_player_button_star)
        await("${TITLES[other]} among the favourites") {
            runBlocking(Dispatchers.IO) { start.musicService().moovDataBase.favouriteAudioDao().count(song) } == 1
        }
    }

    /** Waits as [ProgramStart.await] does; a failure tells what the widget and the service's player show. */
    private fun await(what: String, bounded: Boolean = false, condition: () -> Boolean) = try {
        // Bounded waits are used while playback keeps the looper busy.
        if (bounded) start.awaitBounded(what, condition = condition) else start.await(what, condition = condition)
    } catch (e: AssertionError) {
        // Keeps the original message and adds what the widget and the player show.
        throw AssertionError("${e.message}; the widget shows ${text(R.id.widget_player_title)}/${text(R.id.widget_player_subtitle)}, " +
            "the player moved to $transitions, plays ${player.isPlaying}, play when ready ${player.playWhenReady}")
    }

    companion object {
        /**
         * The widget id the launcher binds. Any id works if it is used throughout.
         */
        private const val WIDGET = 1
        private val TITLES = mapOf("SG001" to "First Snow", "SG002" to "Quiet Orbit")
    }
}
