/*
 * Draws a background image that pans sideways by itself: the picture is laid out wider than its
 * height, and a coroutine keeps pushing the horizontal scroll state forward in small animated
 * steps.
 */
package hk.norrezo.feature.profile.library.component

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Size

@Composable
fun AutoScrollBackground(
    imageUrl: String?,
) {
    // With no address nothing is drawn and the scrolling loop never starts.
    if (imageUrl == null) return
    val scrollState = rememberScrollState()

    // Keyed on Unit, so the loop starts once and runs until this leaves composition, which cancels
    // it.
    LaunchedEffect(Unit) {
        while (true) {
            scrollState.autoScroll()
        }
    }
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .horizontalScroll(state = scrollState),
        verticalAlignment = Alignment.Top,
    ) {
        // Width is height times 1.76, e.g. 500px tall gives 880px wide; full-resolution loading
        // keeps it sharp at that size.
        AsyncImage(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1.76f, true),
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .size(Size.ORIGINAL)
                .build(),
            contentDescription = null
        )
    }
}

/**
 * Each call scrolls about 20px over 800ms at constant speed while blocking user drags.
 */
suspend fun ScrollState.autoScroll() {
    var previousValue = 0f
    scroll(MutatePriority.PreventUserInput) {
        // animate reports a running total, so only the change since the last frame is scrolled,
        // e.g. totals 5 then 12 scroll 5 then 7.
        animate(
            initialValue = 0f,
            targetValue = 20f,
            animationSpec = tween(800, easing = LinearEasing)
        ) { value, _ -> previousValue += scrollBy(value - previousValue) }
    }
}
