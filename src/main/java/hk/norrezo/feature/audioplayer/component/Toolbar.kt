/*
 * Draws a player top bar in a 40dp strip. A row holds a dismiss button, a weighted spacer, then an
 * optional cast button and a more button. The logo is drawn over that row. The playing state
 * reaches the logo, and both callbacks default to doing nothing.
 */
package hk.norrezo.feature.audioplayer.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.button.IconButton
import hk.norrezo.feature.cast.button.ChromeCastButton

@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    uiState: ToolbarUiState,
    onDismiss: () -> Unit = {},
    onMore: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Box stacks its children, so the Logo below overlaps the button row instead of sitting
        // beside it; both are aligned top-center.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            contentAlignment = Alignment.TopCenter,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onDismiss) {
                }

                Spacer(Modifier.weight(1f))

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The cast button appears only when the flag is true, while the more button
                    // always shows.
                    if (uiState.enableChromecast)
                        ChromeCastButton()

                    ToolbarMoreButton(onMore)
                }
            }

            // Logo only receives the playing flag here.
            Logo(playing = uiState.playing)
        }
    }
}

@Composable
private fun ToolbarMoreButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
    }
}
