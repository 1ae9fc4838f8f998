/*
 * Draws the loading placeholder for an asynchronous image: a box that fills its slot and shows the
 * shared shimmer effect.
 */
package hk.norrezo.ui.screen.player.audio.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import hk.norrezo.core.ui.animation.shimmer

@Composable
fun SubcomposeAsyncImageScope.loadingPlaceholder(loading: AsyncImagePainter.State.Loading) {
    // fillMaxSize comes before shimmer, so the shimmer covers the whole area the image will
    // occupy.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .shimmer(12.dp)
    )
}
