/*
 * Renders the portrait player's top bar from a TopFunctionBarUiState, showing only a Spacer when
 * hidden and otherwise cross-fading between the queue header and an empty placeholder whenever the
 * state changes; a tap on the artwork goes back up through onClick as AudioPlayerClick.AlbumArt.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.audioplayer.AudioPlayerClick
import hk.norrezo.feature.audioplayer.model.TopFunctionBarUiState

@Composable
fun TopFunctionBar(
    modifier: Modifier = Modifier,
    hidden: Boolean = false,
    uiState: TopFunctionBarUiState,
    onClick: (Click) -> Unit = {},
) {
    if (hidden) {
        // When hidden, the Spacer takes the caller's modifier, so any size that modifier sets
        // still holds the bar's space in the layout.
        Spacer(modifier)
    } else {
        Crossfade(
            targetState = uiState,
            label = "top_function_bar_cross_fade",
            modifier = modifier
        ) { state ->
            when (state) {
                is TopFunctionBarUiState.Queue -> {
                    QueueTopFunctionBar(
                        title = state.title,
                        subtitle = state.subtitle,
                        artwork = state.artwork,
                        onArtworkClick = {
                            onClick(AudioPlayerClick.AlbumArt)
                        },
                    )
                }

                is TopFunctionBarUiState.None -> {
                    // The None case keeps a fixed 55 dp square rather than collapsing to nothing.
                    Spacer(Modifier.size(55.dp))
                }
            }
        }
    }
}
