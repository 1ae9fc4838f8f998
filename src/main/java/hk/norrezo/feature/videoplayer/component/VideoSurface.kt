/*
 * Shows a media player's video on a TextureView inside a full-screen box that turns taps into an
 * overlay toggle and pinch or drag gestures into zoom and pan. Overlay visibility, offset and
 * scale live in remembered state: gestures write them, and a graphicsLayer applies them to the
 * view. The view is bound to the controller from mediaController in three places: the AndroidView
 * update, the initial effect setup, and each ON_RESUME. The view's tag holds the Player it is
 * bound to, so that player is cleared before the view is handed to the current one. The binding is
 * cleared on ON_DESTROY and when the effect is disposed.
 */
package hk.norrezo.feature.videoplayer.component

import android.view.TextureView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.Player
import com.ralvolin.moov.audio.mediaController
import kotlinx.coroutines.delay

/**
 * The modifier is applied only to the AndroidView, not the outer Box. onPan and onScaleChange
 * receive each event's raw pan delta and zoom factor, not the clamped offset or accumulated scale.
 */
@Composable
fun VideoSurface(
    modifier: Modifier,
    overlay: @Composable BoxScope.() -> Unit,
    onPan: (Offset) -> Unit = {},
    onScaleChange: (Float) -> Unit = {},
) {
    // Taps toggle this flag, ON_RESUME forces it true, and the LaunchedEffect below clears it.
    var showOverlay by remember { mutableStateOf(false) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    var scale by remember { mutableFloatStateOf(1f) }
    // Lets the lifecycle callbacks reach the view built in the factory. While it is null, onResume
    // binds nothing.
    val playerViewRef = remember { mutableStateOf<TextureView?>(null) }
    // The screen width in dp is used to set the pan limit.
    val width = LocalConfiguration.current.screenWidthDp

    // Auto-hide overlay after 5 seconds when shown
    LaunchedEffect(showOverlay) {
        // The effect is keyed on showOverlay, so hiding the overlay cancels the pending delay, and
        // every new show starts a fresh 5-second wait.
        if (showOverlay) {
            delay(5000)
            showOverlay = false
        }
    }

    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // A tap while the overlay is visible hides it at once.
                detectTapGestures { showOverlay = !showOverlay }
            }
            .pointerInput(Unit) {
                // Handle pan and zoom together
                detectTransformGestures(panZoomLock = true) { _, pan, zoom, _ ->
                    scale = (scale * zoom).coerceIn(1f, 3f)

                    // Reset pan when zoom is back to 1f
                    if (scale == 1f) {
                        // Scale is clamped to 1..3, so zooming 0.5 at scale 1.5 gives 0.75, which
                        // becomes 1. At scale 1 the pan limit is zero, so the offset is recentred.
                        offset = Offset.Zero
                    } else {
                        // Adjust pan based on zoom factor
                        val maxPan = (scale - 1f) * width.dp.toPx()
                        // Vertical pan room is the horizontal limit scaled by 9/16, matching a
                        // 16:9 frame. At scale 2 on a 400dp-wide screen, x is limited to ±400dp and
                        // y to ±225dp.
                        val maxPanY = maxPan * 9 / 16
                        // Pan deltas accumulate and are clamped per axis. For example, at scale
                        // 1.5 on a 400dp screen, x is limited to ±200dp.
                        val newPan = offset + pan
                        offset = Offset(
                            newPan.x.coerceIn(-maxPan, maxPan),
                            newPan.y.coerceIn(-maxPanY, maxPanY)
                        )
                    }
                    // These receive the unclamped pan and zoom even when the offset or scale hit
                    // their limits.
                    onPan(pan)
                    onScaleChange(zoom)
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        AndroidView(
            factory = {
                TextureView(context).apply {
                    // Keeps the view for the lifecycle callbacks, which run outside the factory.
                    playerViewRef.value = this
                }
            },
            modifier = modifier
                .then(
                    Modifier.graphicsLayer {
                        scaleX = scale
                        scaleY = scale
                        translationX = offset.x
                        translationY = offset.y
                    }
                ),
            update = { view ->
                context.mediaController { current ->
                    val prev = view.tag as? Player
                    // Clearing the player recorded in the tag keeps the view from staying attached
                    // to an earlier controller.
                    prev?.clearVideoTextureView(view)
                    current.setVideoTextureView(view)
                    view.tag = current
                }
            }
        )

        /**
         * Attaches the TextureView to the media controller on resume and detaches it on destroy
         * or when the effect leaves the composition.
         */
        DisposableEffect(lifecycle) {
            // On resume, reattach the player
            val onResume = {
                val view = playerViewRef.value
                context.mediaController { current ->
                    if (view != null) {
                        // This is the same rebind as in update, skipped while the factory has not
                        // run yet.
                        val prev = view.tag as? Player
                        prev?.clearVideoTextureView(view)
                        current.setVideoTextureView(view)
                        view.tag = current
                    }
                }
            }

            // Detach the texture view from the player it is attached to
            val clearTextureView = {
                val view = playerViewRef.value
                (view?.tag as? Player)?.clearVideoTextureView(view)
            }

            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // Showing the overlay here also restarts its 5-second auto-hide.
                        showOverlay = true
                        onResume()
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        // The observer stays registered after ON_DESTROY until onDispose removes
                        // it.
                        clearTextureView()
                    }

                    else -> {}
                }
            }
            // LifecycleRegistry replays events up to the current state, so an already-resumed
            // owner delivers ON_RESUME here. With the explicit call below, binding can run twice,
            // and the tag makes the second run clear and re-set the same player.
            lifecycle.addObserver(observer)
            // Initial setup
            onResume()

            // Cleanup on dispose
            onDispose {
                // The observer is removed before clearing, so a later event cannot rebind the
                // view.
                lifecycle.removeObserver(observer)
                clearTextureView()
            }
        }

        // Overlay, drawn above the video
        AnimatedVisibility(
            visible = showOverlay,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Because it is declared after the AndroidView in the Box, the overlay is drawn on top
            // of the video.
            overlay()
        }
    }
}
