/*
 * Draws a tappable bar with only its bottom corners rounded, whose background animates toward the
 * given color. Tapping anywhere on it calls onClick. The caller's modifier goes on the inner Box,
 * not the outer one. That means the caller sets the size of the content area, while the margins,
 * clipping, fill and click handling stay fixed.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component.scroll

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.LocalColor

@Composable
fun ScrollToTop(
    modifier: Modifier = Modifier,
    color: Color = Color(LocalColor.current),
    onClick: () -> Unit,
) {
    // The color fades on change rather than jumping, because animateColorAsState starts at the
    // first value it sees.
    val animatedColor by animateColorAsState(targetValue = color, label = "color")
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp))
            .background(animatedColor)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The outer Box takes its height from this Box, so whatever height the caller's modifier
        // sets becomes the bar's height.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.BottomCenter,
        ) {
            // BottomCenter alignment plus this 16dp bottom padding keeps the arrow 16dp above the
            // rounded bottom edge, however tall the caller makes the box.
            Icon(
                modifier = Modifier.padding(bottom = 16.dp),
                painter = painterResource(R.drawable.ic_player_arrow_down),
                contentDescription = null,
                tint = Color.White.copy(alpha = 0.5f),
            )
        }
    }
}
