/*
 * Shows the media controller's video on a TextureView that fills a box, with an overlay that taps
 * toggle and pinch gestures that zoom and pan the picture. Transform gestures update the scale and
 * offset state, which the graphicsLayer reads to scale and move the view; the raw per-event pan
 * and zoom also go to the callbacks. The TextureView's tag holds the Player it is attached to, so
 * each attach first detaches it from that player. Attaching happens in the update block, when the
 * effect starts and on each ON_RESUME; detaching happens on ON_DESTROY and on dispose.
 */
package hk.norrezo.ui.screen.player.video.component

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

@Composable
fun VideoSurface(
    modifier: Modifier,
    overlay: @Composable BoxScope.() -> Unit,
    onPan: (Offset) -> Unit = {},
    onScaleChange: (Float) -> Unit = {},
) {
    // Setting this to true starts the auto-hide effect below; setting it to false cancels any
    // pending hide.
    val controlVisible = remember { mutableStateOf(false) }
    // Zoom factor for the video view, clamped to the range 1 to 3.
    val controlScale = remember { mutableFloatStateOf(1f) }
    // Translation in pixels applied to the video view; it is reset to zero whenever the scale
    // returns to 1.
    val controlOffset = remember { mutableStateOf(Offset.Zero) }

    // Hide the overlay again five seconds after it was shown
    LaunchedEffect(controlVisible.value) {
        if (controlVisible.value) {
            delay(5000)
            controlVisible.value = false
        }
    }

    // Used only to size the pan limit when zoomed.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // A tap while the overlay is shown hides it at once.
                detectTapGestures(
                    onTap = { controlVisible.value = !controlVisible.value }
                )
            }.pointerInput(Unit) {
                detectTransformGestures(panZoomLock = true) { _, pan, zoom, _ ->
                    controlScale.floatValue *= zoom
                    // The scale is multiplied first and then clamped, so a zoom of 1.5 at scale
                    // 2.5 gives 3.75, which becomes 3.
                    controlScale.floatValue = controlScale.floatValue.coerceIn(1f, 3f)

                    if (controlScale.floatValue == 1f) {
                        // With no zoom the frame stays centered, so any leftover pan is dropped.
                        controlOffset.value = Offset(0f, 0f)
                    } else {
                        // The pan limit grows with the zoom. At scale 2 on a 400 dp wide screen, x
                        // may range over ±400 dp and y over ±225 dp, because y is held to 9/16 of x
                        // for a 16:9 frame.
                        val maxX = (controlScale.floatValue - 1f) * screenWidthDp.dp.toPx()
                        val maxY = (9 * maxX) / 16
                        val x = (controlOffset.value.x + pan.x).coerceIn(-maxX, maxX)
                        val y = (controlOffset.value.y + pan.y).coerceIn(-maxY, maxY)
                        controlOffset.value = Offset(x, y)
                    }
                    onPan(pan)
                    // The callbacks get this event's raw values: onScaleChange receives the zoom
                    // multiplier, not the clamped total scale.
                    onScaleChange(zoom)
                }
            },
        contentAlignment = Alignment.Center
    ) {

        // Holds the view made by the factory so the lifecycle helpers can reach it; it stays null
        // until the factory runs.
        var tv: TextureView? by remember { mutableStateOf(null) }
        AndroidView(
            factory = { TextureView(context).also { tv = it } },
            modifier = modifier.then(
                Modifier.graphicsLayer {
                    // These states are read inside the layer block, so zooming and panning update
                    // the layer from the current values.
                    scaleX = controlScale.floatValue
                    scaleY = controlScale.floatValue
                    translationX = controlOffset.value.x
                    translationY = controlOffset.value.y
                }
            ),
            update = {
                context.mediaController { controller ->
                    (it.tag as? Player)?.clearVideoTextureView(it)
                    // The previous player is cleared first so one view is never attached to two
                    // players; the tag then records the new owner.
                    controller.setVideoTextureView(it)
                    it.tag = controller
                }
            })


        val lifecycle = LocalLifecycleOwner.current.lifecycle
        DisposableEffect(lifecycle) {
            fun attachTextureView() {
                // The view is read before the controller callback runs; if the factory has not run
                // yet, nothing is attached here and update attaches it later.
                val textureView = tv
                context.mediaController { controller ->
                    if (textureView != null) {
                        (textureView.tag as? Player)?.clearVideoTextureView(textureView)
                        controller.setVideoTextureView(textureView)
                        textureView.tag = controller
                    }
                }
            }

            fun clearTextureView() {
                val textureView = tv
                if (textureView != null) {
                    (textureView.tag as? Player)?.clearVideoTextureView(textureView)
                }
            }
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // Showing the overlay on resume also starts its five-second hide timer.
                        controlVisible.value = true
                        attachTextureView()
                    }

                    Lifecycle.Event.ON_DESTROY -> clearTextureView()
                    else -> Unit
                }
            }


            lifecycle.addObserver(observer)
            // Attaches at once on entering composition rather than waiting for a lifecycle event.
            attachTextureView()
            onDispose {
                lifecycle.removeObserver(observer)
                // Detaches the player from the view that is leaving composition; the tag still
                // refers to the old player.
                clearTextureView()
            }
        }

        AnimatedVisibility(
            visible = controlVisible.value,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The overlay fades in and out with controlVisible.
            overlay()
        }
    }
}
