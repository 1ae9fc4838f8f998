/*
 * Pans a wide background image sideways: the image fills the available height at a 1.76:1 aspect
 * ratio inside a horizontally scrollable row. A coroutine repeatedly calls autoScroll on the row's
 * scroll state, moving it forward 20px per 800ms step. When imageUrl is null nothing is composed.
 */
package hk.norrezo.ui.screen.profile.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Size

@Composable
fun AutoScrollBackground(
    imageUrl: String?
) {

    if (imageUrl != null) {
        val scrollStatePhoto = rememberScrollState()

        // Keyed on Unit, the loop starts once when this branch enters composition and is cancelled
        // when it leaves; a changed imageUrl does not restart it. At the end of the content each
        // call consumes nothing but still runs for 800ms.
        LaunchedEffect(Unit) {
            while (true) {
                scrollStatePhoto.autoScroll()
            }
        }

        Row(
            modifier = Modifier
                .fillMaxHeight()
                .horizontalScroll(
                    scrollStatePhoto
                ),
        ) {
            AsyncImage(
                contentDescription = null,
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .size(Size.ORIGINAL)
                    .build(),
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1.76f, true),
            )
        }
    }
}

// Scrolls forward by 20px over 800ms while blocking user input.
suspend fun ScrollState.autoScroll() {
    var previousValue = 0f

    this.scroll(scrollPriority = MutatePriority.PreventUserInput) {
        animate(
            0f, 20f,
            animationSpec = tween(
                delayMillis = 0, durationMillis = 800,
                easing = LinearEasing
            )
        ) { currentValue, _ ->
            val delta = currentValue - previousValue
            val consumed = scrollBy(delta)
            // Adding only what scrollBy consumed carries any shortfall into the next frame: if the
            // animation is at 10, previousValue is 5 and only 3px is consumed, previousValue
            // becomes 8 and the next frame at 15 asks for 7.
            previousValue += consumed
        }
    }
}
