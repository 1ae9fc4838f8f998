/*
 * Shows a title and subtitle as two centered lines that fade in and out together. InfoBar takes
 * only the visible flag and the two strings from InfoBarUiState and passes the strings to
 * InfoText, which lays them out with MarqueeTextWithFadeEdge.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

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
import hk.norrezo.ui.screen.player.audio.component.text.MarqueeTextWithFadeEdge
import hk.norrezo.ui.screen.player.audio.model.InfoBarUiState

@Composable
fun InfoBar(
    modifier: Modifier = Modifier,
    uiState: InfoBarUiState,
) {
    Box(modifier, contentAlignment = Alignment.TopStart) {
        // When visible turns false, the text fades out and then leaves composition, and it fades
        // back in when the flag is true again; the Box's top-start alignment keeps it anchored
        // while it animates.
        AnimatedVisibility(
            visible = uiState.visible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            InfoText(title = uiState.title, subtitle = uiState.subtitle)
        }
    }
}

@Composable
private fun InfoText(
    title: String,
    subtitle: String
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the column all the width the Row has, so fillMaxWidth below makes each
        // line span it and TextAlign.Center centers shorter text.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MarqueeTextWithFadeEdge(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 22.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(2.dp))
            // The subtitle is drawn at 0.8 alpha of onSurface and 16 sp, against the title's full
            // color and 22 sp.
            MarqueeTextWithFadeEdge(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface.copy(0.8f),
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
        // Previews InfoText directly, so InfoBar's fade is not shown; MoovTheme supplies the
        // colorScheme InfoText reads.
        InfoText(title = "Title", subtitle = "Subtitle")
    }
}
