package hk.norrezo.ui.screen.player.audio.mini

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.media3.session.MediaLibraryService
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.audio.MoovServiceTest.TestService
import com.ralvolin.moov.audio.PlaybackTestSupport
import com.ralvolin.moov.audio.PlaybackTestSupport.runUntil
import hk.norrezo.core.constant.mediaId
import hk.norrezo.database.MoovDataBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * The mini player drives the media session service through its own view model: the view model's
 * controller finds the service the way the app does (the package's media library service) and
 * binds to it.
 */
@RunWith(RobolectricTestRunner::class)
class MiniPlayerTest {

    @get:Rule
    val compose = createComposeRule()

    private lateinit var db: MoovDataBase
    private lateinit var serviceController: ServiceController<TestService>
    private lateinit var service: TestService
    private lateinit var model: MiniPlayerViewModel

    private val buttons = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        PlaybackTestSupport.registerAacDecoder()
        db = Room.inMemoryDatabaseBuilder(context, MoovDataBase::class.java)
            .allowMainThreadQueries()
            .build()
        serviceController = Robolectric.buildService(TestService::class.java)
        // The database is set before create(), which runs the service's onCreate.
        service = serviceController.get().also { it.db = db }
        serviceController.create()
        // What the manifest declares on a device: the service answers media library binds.
        val component = ComponentName(context, TestService::class.java)
        // Without this intent filter, a lookup by MediaLibraryService.SERVICE_INTERFACE finds no
        // service.
        shadowOf(context.packageManager).apply {
            addServiceIfNotPresent(component)
            addIntentFilterForService(component, IntentFilter(MediaLibraryService.SERVICE_INTERFACE))
        }
        // Robolectric hands this binder to any bind for the component, in place of a real
        // connection.
        shadowOf(context).setComponentNameAndServiceForBindService(
            component,
            service.onBind(Intent(MediaLibraryService.SERVICE_INTERFACE).setComponent(component))
        )
        model = MiniPlayerViewModel(context)
        compose.setContent { MiniPlayerRoute(model = model, onClick = {}) }
    }

    @After
    fun tearDown() {
        // The service goes before the database it was given.
        serviceController.destroy()
        db.close()
    }

    private fun playQueue(target: String) {
        // A queue of A then B, starting at target.
        model.play(mediaId { default("A,B"); this.target = target }.toString())
        // The service's player first, then the view model hearing of it, then the screen.
        runUntil(describe = { "state=${model.playbackState.value}" }) { service.player.isPlaying }
        runUntil { model.uiState.value.enablePause }
        compose.waitForIdle()
    }

    @Test
    fun playAndPauseFromTheMiniPlayer() {
        playQueue(target = "A")

        // The first button is play/pause, the second next.
        compose.onAllNodes(buttons)[0].performClick()
        runUntil { !service.player.isPlaying && !model.uiState.value.enablePause }

        compose.waitForIdle()
        compose.onAllNodes(buttons)[0].performClick()
        runUntil { service.player.isPlaying }
    }

    /** Next follows the queue: it moves on and is disabled once the last item plays. */
    @Test
    fun nextIsEnabledOnlyWhileTheQueueHasANextItem() {
        playQueue(target = "A")
        runUntil { model.uiState.value.enableNext }
        compose.waitForIdle()

        compose.onAllNodes(buttons)[1].assertIsEnabled().performClick()
        // Index 1 is B, the last item: nothing comes after it.
        runUntil { service.player.currentMediaItemIndex == 1 && !model.uiState.value.enableNext }
        assertEquals("B", model.mediaItem.value.mediaId)

        compose.waitForIdle()
        compose.onAllNodes(buttons)[1].assertIsNotEnabled()
    }
}
