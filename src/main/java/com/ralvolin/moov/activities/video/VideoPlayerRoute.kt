/*
 * Builds the video player screen: it starts autoplay and the tutorial once, then mirrors the
 * configuration's orientation into a local int state that it exposes through LocalOrientation.
 * Portrait shows the system bars and landscape hides them. Lifecycle and orientation-reset effects
 * are tied to the composition. A rotate callback built from the portrait and landscape actions
 * goes to the FlexMode header and body, and the same orientation value picks the FlexMode layout.
 */
package com.ralvolin.moov.activities.video

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.LocalOrientation
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.feature.videoplayer.flex.FlexMode
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
internal fun VideoPlayerRoute(
    controller: NavController? = LocalNavController.current,
    model: VideoPlayerViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon()

    // Keyed on Unit, so autoplay and the tutorial start once per entry into composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        model.autoPlay()
        model.tutorial()
    }

    // Stays portrait until the flow below first emits; the provider, rotate and FlexMode all read
    // this one state.
    val orientationState = remember { mutableIntStateOf(ORIENTATION_PORTRAIT) }

    CompositionLocalProvider(LocalOrientation provides orientationState.intValue) {
        val context = LocalContext.current
        val systemUiController = rememberSystemUiController()
        val configuration = LocalConfiguration.current

        LaunchedEffect(key1 = configuration) {
            snapshotFlow { configuration.orientation }
                .onEach { configOrientation ->
                    orientationState.intValue = configOrientation
                    // Any other orientation value, such as undefined, matches neither branch and
                    // leaves bar visibility as it was.
                    when (orientationState.intValue) {
                        ORIENTATION_PORTRAIT -> systemUiController.isSystemBarsVisible = true

                        ORIENTATION_LANDSCAPE -> systemUiController.isSystemBarsVisible = false
                    }
                }.launchIn(this)
        }

        val portraitAction = portraitAction(context)
        val landscapeAction = landscapeAction(context)

        val lifecycleOwner = LocalLifecycleOwner.current
        val lifecycle = lifecycleOwner.lifecycle

        // Keyed on the lifecycle, so a new lifecycle owner disposes the old registration before
        // creating a new one.
        DisposableEffect(lifecycle) {
            observerEffect(lifecycle, context)
        }

        DisposableEffect(Unit) {
            resetOrientationEffect(context)
        }

        val playing = model.playing.collectAsStateWithLifecycle(false)
        // Relaunches each time the collected playing flag flips, for example from false to true
        // when playback starts.
        LaunchedEffect(playing.value) {
            playbackEffect(model, playing)
        }

        // Remembered against its inputs, so the header and body get the same rotate instance until
        // an action or the state holder changes.
        val rotate = remember(orientationState, landscapeAction, portraitAction) {
            createRotate(landscapeAction, portraitAction, orientationState)
        }

        val uiState = model.uiState.collectAsStateWithLifecycle()

        FlexMode(
            orientation = orientationState.intValue,
            header = flexHeader(controller, model, rotate, uiState),
            body = flexBody(model, rotate, uiState),
            footer = flexFooter(controller, model, uiState),
        )
    }
}
