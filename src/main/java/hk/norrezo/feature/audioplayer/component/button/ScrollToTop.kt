/*
 * Draws a full-width button with only its bottom corners rounded; its background fades to each new
 * color, a half-transparent white arrow image sits at its bottom center, and a tap calls onClick.
 */
package hk.norrezo.feature.audioplayer.component.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.feature.audioplayer.R

@Composable
fun ScrollToTop(
    modifier: Modifier = Modifier,
    color: Color,
    onClick: () -> Unit
) {
    // When the color changes, the background fades from the old color to the new one instead of
    // switching at once.
    val animatedColor by animateColorAsState(color, label = "color")
    // The clip comes before the background, so the fill follows the rounded shape.
    val clickableModifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 24.dp, bottomEnd = 24.dp))
        .background(animatedColor)
    // Because clickable follows the clip, the click ripple also stays inside the rounded shape.
    Box(
        modifier = clickableModifier
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The caller's modifier sizes only this inner box; the tappable area still fills the full
        // width.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.BottomCenter
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_player_arrow_down),
                contentDescription = null,
                modifier = Modifier.padding(bottom = 16.dp),
                tint = Color.White.copy(alpha = 0.5f)
            )
        }
    }
}
