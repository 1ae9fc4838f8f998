/*
 * Draws a bar with rounded top corners, inset 16dp from each side, whose background animates to
 * whatever color the caller passes and whose whole surface runs onClick. Inside are a 50dp row
 * with a half-transparent upward arrow in the center and, when showStreamIcon is true, a stream
 * icon near the right edge, followed by a spacer as tall as the navigation-bar inset.
 */
package hk.norrezo.feature.audioplayer.portrait.component.scroll

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.LocalColor
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.audioplayer.R

/**
 * Renders the bar with every default inside the app theme: color from LocalColor, no stream icon
 * and a click that does nothing.
 */
@Preview
@Composable
private fun Preview() {
    MoovTheme {
        ScrollToBottom()
    }
}

/**
 * The default color is read from LocalColor at composition time, so the bar follows whatever value
 * that local holds where it is composed.
 */
@Composable
fun ScrollToBottom(
    color: Color = Color(LocalColor.current),
    showStreamIcon: Boolean = false,
    onClick: () -> Unit = {},
) {
    // When color changes, the background moves smoothly from the old color to the new one instead
    // of switching at once.
    val animatedColor by animateColorAsState(color, label = "color")
    // Modifier order matters here. Padding comes first, so the side margins are neither painted
    // nor clickable. Clip comes before background so the fill takes the rounded corners, and
    // clickable comes last so its ripple stays inside the clip.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(color = animatedColor)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_player_arrow_up),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = Color.White.copy(alpha = 0.5f),
            )

            // The icon is aligned to the right-center and sized to 20dp, then offset -20dp, which
            // places its right edge 20dp inside the row.
            if (showStreamIcon) {
                Icon(
                    painter = painterResource(R.drawable.ic_player_content_stream),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterEnd)
                        .size(20.dp)
                        .offset(x = (-20).dp),
                    tint = Color.White,
                )
            }
        }
        // This spacer's height equals the bottom navigation-bar inset. Where that inset is zero,
        // the bar is just the 50dp row.
        Spacer(Modifier.windowInsetsPadding(WindowInsets.navigationBars))
    }
}
