/*
 * Renders an overlay play/pause button from an OverlayButtonUiState. Nothing is drawn when the
 * state is disabled. The icon follows the playing flag, and the state's text runs beside it as
 * marquee text. Clicks go straight to the caller's handler, and the state is only read here, never
 * changed.
 */
package hk.norrezo.feature.onboarding.overlay.button.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.text.MarqueeText
import hk.norrezo.feature.onboarding.R
import hk.norrezo.feature.onboarding.overlay.button.OverlayButtonUiState

@Composable
fun PlayerButton(
    modifier: Modifier,
    uiState: OverlayButtonUiState,
    onClick: () -> Unit,
) {
    // Returning early emits nothing at all, rather than showing a disabled button, so the parent
    // layout gets no child for it.
    if (!uiState.enabled) return

    ElevatedButton(
        modifier = modifier,
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.background,
        ),
    ) {
        // The pause drawable is used while playing is true, and the play drawable otherwise.
        val painter: Painter = if (uiState.playing)
            painterResource(R.drawable.ic_player_pause)
        else
            painterResource(R.drawable.ic_player_play)
        // The content description is null, so accessibility services get no label from the icon
        // itself.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(30.dp, 30.dp),
            tint = Color(0xFF60C7BA),
        )
        MarqueeText(
            text = uiState.text,
            modifier = Modifier.padding(start = 8.dp, end = 8.dp),
            gradientEdgeColor = Color.Transparent,
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
