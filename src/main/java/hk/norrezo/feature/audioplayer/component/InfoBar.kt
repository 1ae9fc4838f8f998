/*
 * Shows information about an audio track and crossfades between states whenever the state changes.
 * For the Metadata state, a title and a dimmer subtitle are stacked in a column, with a badge
 * button beside them that calls the caller's onClick. For the None state, a fixed-size empty space
 * is shown instead. The preview function only sets up the app theme.
 */
package hk.norrezo.feature.audioplayer.component

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.audioplayer.component.button.BadgeButton
import hk.norrezo.feature.audioplayer.component.text.MarqueeTextWithFadeEdge
import hk.norrezo.feature.audioplayer.model.InfoBarUiState

/**
 * A composable function that represents a bar with information about an audio track.
 */
@Composable
fun InfoBar(
    modifier: Modifier = Modifier,
    uiState: InfoBarUiState,
    onClick: () -> Unit = {},
) {
    // The crossfade is keyed on the whole state object, so any changed field, such as a new title,
    // fades from the old content to the new. The lambda parameter shadows the outer uiState, so
    // each branch reads the value being animated.
    Crossfade(uiState, modifier, label = "info_bar_cross_fade") { uiState ->
        when (uiState) {
            is InfoBarUiState.Metadata -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // With a weight of 1f, the text column takes all the width left after the
                    // badge button is measured.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        MarqueeTextWithFadeEdge(
                            modifier = Modifier.fillMaxWidth(),
                            text = uiState.title,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Start,
                            color = MaterialTheme.colors.onSurface,
                        )
                        Spacer(Modifier.height(4.dp))
                        // The subtitle uses onSurface at 0.8 alpha, so it draws slightly dimmer
                        // than the title above it.
                        MarqueeTextWithFadeEdge(
                            modifier = Modifier.fillMaxWidth(),
                            text = uiState.subtitle,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Start,
                            color = MaterialTheme.colors.onSurface.copy(alpha = .8f),
                        )
                    }
                    BadgeButton(uiState.badge, onClick = onClick)
                }
            }

            is InfoBarUiState.None -> {
                // The 60.dp square keeps the bar from collapsing to zero size when there is no
                // metadata.
                Spacer(Modifier.size(60.dp))
            }

            else -> {}
        }
    }
}

@Preview
@Composable
private fun InfoBarPreview() {
    MoovTheme {
    }
}
