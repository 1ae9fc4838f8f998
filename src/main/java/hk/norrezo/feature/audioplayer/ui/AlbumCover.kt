/*
 * Shows an album thumbnail that animates between an expanded and a collapsed layout, chosen by
 * uiState.expand. One transition on that flag drives both the horizontal offset and the square
 * size. The expanded values come from the albumXOffset and albumSize extensions on height given
 * width, and the collapsed values are fixed. The vertical offset is computed the same way in both
 * states. A tap reaches onClick only while the cover is collapsed.
 */
package hk.norrezo.feature.audioplayer.ui

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import hk.norrezo.feature.audioplayer.ext.albumSize
import hk.norrezo.feature.audioplayer.ext.albumXOffset
import hk.norrezo.feature.audioplayer.ext.albumYOffset

@Composable
fun AlbumCover(
    height: Dp,
    width: Dp,
    uiState: AlbumCoverUiState,
    onClick: () -> Unit
) {
    // Both animated values read from this one transition, so the offset and the size move together
    // whenever expand changes.
    val transition = updateTransition(uiState.expand, label = "")

    val xOffset by
    transition.animateDp(label = "") { albumCover ->
        if (albumCover) height.albumXOffset(width) else 16.dp
    }

    val imageSize by
    transition.animateDp(label = "") { albumCover ->
        if (albumCover) height.albumSize(width) else 55.dp
    }

    // The status bar padding makes the offsets start below the status bar.
    Box(
        modifier = Modifier.statusBarsPadding()
    ) {
        Box(
            modifier = Modifier
                .offset(xOffset, height.albumYOffset(width))
                .size(imageSize),
        ) {
            val interactionSource = remember { MutableInteractionSource() }
            Card(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                    ) {
                        // Taps on the expanded cover are ignored, so clicking only ever leads out
                        // of the collapsed state.
                        if (!uiState.expand) {
                            onClick()
                        }
                    },
                shape = RoundedCornerShape(12f),
                elevation = 8.dp,
            ) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(uiState.thumbnail)
                        .crossfade(true)
                        .size(Size.ORIGINAL)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
