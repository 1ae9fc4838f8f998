/*
 * Runs the video player screen and ties its lifecycle, window state and layout to a Hilt-provided
 * VideoPlayerViewModel. Orientation is held in a local int state, shared through LocalOrientation,
 * and updated from the configuration. Each change shows or hides the system bars. Lifecycle resume
 * and pause drive play and pause. While playback runs, a one-second loop refreshes the position.
 * The chosen layout and the bottom sheet receive ViewModel method references as callbacks, and the
 * sheet's visibility is kept in a remembered flag.
 */
package hk.norrezo.ui.screen.player.video

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.LocalOrientation
import hk.norrezo.core.ui.bottomsheet.video.VideoMoreBottomSheet
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.ui.screen.player.video.flex.FlexMode
import hk.norrezo.ui.screen.player.video.flex.FullScreenMode
import hk.norrezo.ui.screen.player.video.flex.NormalMode
import hk.norrezo.ui.screen.player.video.flex.TableTopMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun VideoPlayerRoute(
    model: VideoPlayerViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon(false)
    // Keyed on Unit, so this runs once when the route first composes, calling autoPlay before
    // tutorial.
    LaunchedEffect(Unit) {
        model.autoPlay()
        model.tutorial()
    }

    // Starts as portrait until the snapshotFlow below emits the real configuration value. It is
    // kept as state so that LocalOrientation, FlexMode and recallModeAction all read the same
    // value and recompose when it changes.
    val orientation = remember { mutableIntStateOf(Configuration.ORIENTATION_PORTRAIT) }

    CompositionLocalProvider(LocalOrientation provides orientation.intValue) {
        val context = LocalContext.current
        val configuration = LocalConfiguration.current
        // A new Configuration object restarts this effect, cancelling the previous collector
        // launched in its scope.
        LaunchedEffect(configuration) {
            snapshotFlow { configuration.orientation }
                .onEach { newConfig ->
                    orientation.intValue = newConfig

                    // The context must be a ComponentActivity, since the hard cast is not a safe
                    // cast; a null window skips the bar update for that emission.
                    val activity = (context as ComponentActivity).window ?: return@onEach
                    val insetsController = WindowCompat.getInsetsController(activity, activity.decorView)
                    // Only portrait and landscape are handled; any other orientation value leaves
                    // the bars as they were.
                    when (orientation.intValue) {
                        Configuration.ORIENTATION_PORTRAIT -> {
                            insetsController.show(WindowInsetsCompat.Type.statusBars())
                            insetsController.show(WindowInsetsCompat.Type.navigationBars())
                            insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
                        }
                        Configuration.ORIENTATION_LANDSCAPE -> {
                            insetsController.hide(WindowInsetsCompat.Type.statusBars())
                            insetsController.hide(WindowInsetsCompat.Type.navigationBars())
                            // In landscape the bars stay hidden, and a swipe reveals them only
                            // temporarily.
                            insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        }
                    }
                }
                .launchIn(this)
        }
        val lifecycleOwner = LocalLifecycleOwner.current.lifecycle
        // Keyed on the Lifecycle, so a different owner removes the old observer before a new one
        // is added.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    // Resume resumes playback and pause stops it, so leaving the app pauses the
                    // video; other events are ignored.
                    Lifecycle.Event.ON_RESUME -> model.play()
                    Lifecycle.Event.ON_PAUSE -> model.pause()
                    else -> {}
                }
            }

            lifecycleOwner.addObserver(observer)
            onDispose {
                lifecycleOwner.removeObserver(observer)
                // Hand the screen orientation back to the sensor
                (context as? Activity)?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            }
        }

        // Keeps the display awake for as long as this route is composed.
        DisposableEffect(Unit) {
            (context as? Activity)?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            onDispose {
                (context as? Activity)?.let {
                    it.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    // When leaving, this effect also sets requestedOrientation, as the lifecycle
                    // effect's disposer does.
                    it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
                }
            }
        }
        // Defaults to false until the flow emits.
        val playing = model.playing.collectAsStateWithLifecycle(false)
        // Keyed on the playing value, so each flip cancels and relaunches the effect. When playing
        // is true, updatePosition runs about once per second, so ten seconds of playback gives
        // roughly ten updates. When it is false, the loop body never runs.
        LaunchedEffect(playing.value) {
            while (playing.value) {
                model.updatePosition()
                delay(1000)
            }
        }
        val uiState = model.uiState.collectAsStateWithLifecycle()
        // Controls whether the bottom sheet is composed; openSheet and closeSheet are local
        // functions so they can be passed as references.
        val flagShowSheet = remember { mutableStateOf(false) }
        fun openSheet() {
            flagShowSheet.value = true
        }
        fun closeSheet() {
            flagShowSheet.value = false
        }
        // Passed as a function so the sheet reads the favourite state at call time, not a value
        // captured when the sheet opened.
        fun isFavourite() = uiState.value.videoViewUiState.isFavourite
        fun requestRotate() {
            (context as? Activity)?.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        }
        fun requestUnrotate() {
            (context as? Activity)?.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
        }
        // Toggles the requested orientation. Portrait calls requestUnrotate and asks for user
        // landscape, while landscape calls requestRotate and asks for user portrait. Any other
        // value does nothing.
        fun recallModeAction() {
            when (orientation.intValue) {
                Configuration.ORIENTATION_PORTRAIT -> requestUnrotate()
                Configuration.ORIENTATION_LANDSCAPE -> requestRotate()
            }
        }
        // All three layouts share the same ViewModel callbacks, but the full-screen layout
        // receives no onBack or onClick.
        FlexMode(
            mode = orientation.intValue,
            normalMode = {
                NormalMode(
                    uiState = uiState.value,
                    onBack = model::onBack,
                    onPrevious = model::seekToPrevious,
                    onPlayPause = model::playOrPause,
                    onNext = model::seekToNext,
                    onSeek = model::seekTo,
                    onLike = model::star,
                    onMore = ::openSheet,
                    onRotate = ::recallModeAction,
                    onClick = model::onClick
                )
            },
            fullScreenMode = {
                FullScreenMode(
                    uiState = uiState.value,
                    onPrevious = model::seekToPrevious,
                    onPlayPause = model::playOrPause,
                    onNext = model::seekToNext,
                    onSeek = model::seekTo,
                    onLike = model::star,
                    onMore = ::openSheet,
                    onRotate = ::recallModeAction
                )
            },
            tableTopMode = {
                TableTopMode(
                    uiState = uiState.value,
                    onBack = model::onBack,
                    onPrevious = model::seekToPrevious,
                    onPlayPause = model::playOrPause,
                    onNext = model::seekToNext,
                    onSeek = model::seekTo,
                    onLike = model::star,
                    onMore = ::openSheet,
                    onRotate = ::recallModeAction,
                    onClick = model::onClick
                )
            }
        )
        // The sheet exists only while the flag is true, and its dismiss request clears the flag
        // through closeSheet.
        if (flagShowSheet.value) {
            VideoMoreBottomSheet(
                coverUrl = uiState.value.thumbnail,
                title = uiState.value.title,
                subtitle = uiState.value.subtitle,
                isFavourite = ::isFavourite,
                onDismissRequest = ::closeSheet,
                onFavouriteClick = model::star,
                onAddToPlaylistClick = model::onAddToPlaylist,
                onShareClick = model::onShare,
                onInstagramClick = model::onShareInstagram,
                onAlbumClick = model::onConcert,
                onArtistClick = model::onArtist
            )
        }
    }
}
