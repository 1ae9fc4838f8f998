/*
 * Draws the album cover inside a BoxWithConstraints and sizes it from the box's maximum height. In
 * a supporting pane the size is fixed. Otherwise the size springs between the box height and zero
 * as the expand flag in the UI state changes, and taps go through AlbumArtClick.
 */
package hk.norrezo.feature.audioplayer.portrait

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.component.AlbumCover

internal class AlbumCoverContent(
    private val supportingPane: Boolean,
    private val uiState: AudioPlayerUiState,
    private val onClick: (Click) -> Unit,
) : @Composable BoxWithConstraintsScope.() -> Unit {
    @Composable
    override fun invoke(boxScope: BoxWithConstraintsScope) {
        val modifier = when {
            // In a supporting pane the cover always takes the full box height, with no animation
            // and no click handler.
            supportingPane -> Modifier.size(boxScope.maxHeight)
            else -> {
                // The transition tracks the expand flag across recompositions, so flipping the
                // flag animates from the current size instead of jumping to the target.
                val transition = updateTransition(uiState.albumCoverUiState.expand, label = "expand")
                // Grows to the full box height when expanded, shrinks to nothing otherwise
                val size by transition.animateDp(
                    transitionSpec = { AlbumCoverSpringSpec(this) },
                    label = "size",
                ) { state -> if (state) boxScope.maxHeight else 0.dp }

                Modifier
                    .size(size, size)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = remember(uiState, onClick) { AlbumArtClick(uiState, onClick) },
                    )
            }
        }

        AlbumCover(modifier = modifier, model = uiState.albumCoverUiState.thumbnail)
    }
}
