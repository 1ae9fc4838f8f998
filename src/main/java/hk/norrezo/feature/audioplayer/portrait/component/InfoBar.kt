/*
 * Shows a title over a subtitle as two centred lines, with a 4dp gap between them. InfoBar picks
 * how they appear: either drawn at once, or faded in and out by the state's visible flag. Both
 * paths hand the same title and subtitle to InfoText, which does the layout.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.audioplayer.component.text.MarqueeTextWithFadeEdge
import hk.norrezo.feature.audioplayer.model.InfoBarUiState

@Composable
fun InfoBar(
    modifier: Modifier = Modifier,
    immediate: Boolean = false,
    uiState: InfoBarUiState
) {
    Box(modifier = modifier) {
        // With immediate true, uiState.visible is never read, so the text is shown straight away
        // with no fade.
        if (immediate) {
            InfoText(
                title = uiState.title,
                subtitle = uiState.subtitle
            )
        } else {
            // Otherwise the text fades in when visible becomes true and fades out when it becomes
            // false. Once the fade-out ends, the content leaves the layout, so the Box can shrink.
            AnimatedVisibility(
                visible = uiState.visible,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                InfoText(
                    title = uiState.title,
                    subtitle = uiState.subtitle
                )
            }
        }
    }
}

@Composable
private fun InfoText(
    title: String,
    subtitle: String
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives this column all the width the Row has left. Each fillMaxWidth line then
        // spans that width, so TextAlign.Center centres it across the whole bar.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MarqueeTextWithFadeEdge(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The subtitle is smaller than the title (16sp against 24sp) and uses onSurface at 80%
            // alpha, so it reads as secondary.
            MarqueeTextWithFadeEdge(
                modifier = Modifier.fillMaxWidth(),
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    MoovTheme {
    }
}
