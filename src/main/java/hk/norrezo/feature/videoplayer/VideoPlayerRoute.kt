/*
 * Builds the video player screen by binding a VideoPlayerViewModel to three layouts, which
 * FlexMode picks between using the current orientation, and by tying player and window state to
 * this screen's lifecycle. The configuration orientation is copied into a local state, which is
 * provided through LocalOrientation and also drives system bar visibility and the rotate toggle.
 * Resume and pause events start and stop playback, and a loop refreshes the position once per
 * second while playing. When the screen leaves composition, it removes its observer, clears the
 * keep-screen-on flag and resets the requested orientation.
 */
package hk.norrezo.feature.videoplayer

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.LocalOrientation
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.feature.videoplayer.flex.FlexMode
import hk.norrezo.feature.videoplayer.flex.FullScreenMode
import hk.norrezo.feature.videoplayer.flex.NormalMode
import hk.norrezo.feature.videoplayer.flex.TableTopMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun VideoPlayerRoute(
    navController: NavController = LocalNavController.current,
    viewModel: VideoPlayerViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon()
    // Keyed on Unit, so autoPlay and then tutorial run once each time the route enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.autoPlay()
        viewModel.tutorial()
    }

    // Starts as portrait until the configuration effect reports the real value. Because it is
    // state, writing it recomposes FlexMode, and the rotate lambda reads the current value.
    var orientation by remember { mutableIntStateOf(Configuration.ORIENTATION_PORTRAIT) }
    CompositionLocalProvider(LocalOrientation provides orientation) {
        val context = LocalContext.current
        val configuration = LocalConfiguration.current
        // Track the configuration orientation and show or hide the system bars accordingly.
        LaunchedEffect(configuration) {
            // The configuration is not snapshot state, so this flow emits once per launch. Later
            // changes are picked up because the effect restarts whenever LocalConfiguration
            // supplies a new configuration.
            snapshotFlow { configuration.orientation }
                .onEach {
                    orientation = it
                    // With no window this emission stops after updating orientation, so the bars
                    // keep their previous state.
                    val window = (context as ComponentActivity).window ?: return@onEach
                    val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
                    // Any other orientation value, such as undefined, leaves the system bars as
                    // they were.
                    when (orientation) {
                        Configuration.ORIENTATION_LANDSCAPE -> {
                            windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
                            windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
                            // In landscape the bars stay hidden, and a swipe shows them only
                            // briefly.
                            windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        }
                        Configuration.ORIENTATION_PORTRAIT -> {
                            windowInsetsController.show(WindowInsetsCompat.Type.statusBars())
                            windowInsetsController.show(WindowInsetsCompat.Type.navigationBars())
                            windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
                        }
                    }
                }.launchIn(this)
        }

        // Requests portrait while still letting the sensor choose either portrait direction,
        // subject to the user's rotation setting. It does nothing when the context is not an
        // Activity.
        val setPortrait = {
            (context as? Activity)?.run { requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT }
        }
        val setLandscape = {
            (context as? Activity)?.run { requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE }
        }

        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Play on resume and pause on pause; restore sensor-based orientation when leaving.
        DisposableEffect(lifecycle) {
            val lifecycleEventObserver = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        viewModel.play()
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        viewModel.pause()
                    }
                    else -> {}
                }
            }
            // A new observer is brought up to the lifecycle's current state, so if the screen is
            // already resumed it gets ON_RESUME at once and play is called immediately.
            lifecycle.addObserver(lifecycleEventObserver)
            onDispose {
                lifecycle.removeObserver(lifecycleEventObserver)
                (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            }
        }
        // Keep the screen on while the player is shown; on leaving, clear the flag and lock the orientation.
        DisposableEffect(Unit) {
            (context as? Activity)?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            onDispose {
                (context as? Activity)?.let { activity ->
                    activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    // LOCKED keeps whatever rotation the display has at the moment the screen is
                    // disposed.
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
                }
            }
        }
        // Reads as false until the flow first emits, so no polling happens before then.
        val playing by viewModel.playing.collectAsStateWithLifecycle(false)
        // Keyed on playing, so this effect restarts each time it changes. When it becomes true,
        // updatePosition runs immediately and then about every 1000 ms, for example at 0, 1 and 2
        // seconds. When it becomes false, the loop is cancelled.
        LaunchedEffect(playing) {
            while (playing) {
                viewModel.updatePosition()
                delay(1000)
            }
        }

        // Toggles the requested orientation based on the tracked orientation. A portrait screen
        // asks for landscape, and a landscape screen asks for portrait.
        val rotate = {
            when (orientation) {
                Configuration.ORIENTATION_PORTRAIT -> setLandscape()
                Configuration.ORIENTATION_LANDSCAPE -> setPortrait()
                else -> Unit
            }
        }

        // Collected with lifecycle awareness, so updates to the layouts stop while the screen is
        // below the started state.
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // All three layouts share the same state and viewModel callbacks. Only the normal and
        // tabletop layouts get back navigation and onClickListener. rotate is wrapped in a lambda
        // so each layout receives a function returning Unit.
        FlexMode(
            orientation = orientation,
            normal = {
                NormalMode(
                    state = state,
                    back = navController::popBackStack,
                    previous = viewModel::seekToPrevious,
                    playOrPause = viewModel::playOrPause,
                    next = viewModel::seekToNext,
                    seekTo = viewModel::seekTo,
                    star = viewModel::star,
                    more = viewModel::more,
                    rotate = { rotate() },
                    onClickListener = viewModel::onClick,
                )
            },
            fullscreen = {
                FullScreenMode(
                    state = state,
                    previous = viewModel::seekToPrevious,
                    playOrPause = viewModel::playOrPause,
                    next = viewModel::seekToNext,
                    seekTo = viewModel::seekTo,
                    star = viewModel::star,
                    more = viewModel::more,
                    rotate = { rotate() },
                )
            },
            table = {
                TableTopMode(
                    state = state,
                    back = navController::popBackStack,
                    onClickListener = viewModel::onClick,
                    previous = viewModel::seekToPrevious,
                    playOrPause = viewModel::playOrPause,
                    next = viewModel::seekToNext,
                    seekTo = viewModel::seekTo,
                    star = viewModel::star,
                    more = viewModel::more,
                    rotate = { rotate() },
                )
            },
        )
    }
}
