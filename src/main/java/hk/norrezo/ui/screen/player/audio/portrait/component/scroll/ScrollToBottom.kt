/*
 * Draws a full-width tappable bar with only its top corners rounded, filled with a color that
 * animates toward the given color. Tapping anywhere on the bar calls onClick. The bar holds a 50dp
 * row with a faint up arrow in the centre and, if requested, a solid white icon near the right
 * edge. Below that row, a spacer as tall as the navigation bar inset lets the colored background
 * run under the system navigation bar. The color defaults to the composition's LocalColor value,
 * wrapped in Color.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component.scroll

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
import com.ralvolin.moov.R
import hk.norrezo.core.ui.LocalColor
import hk.norrezo.core.ui.MoovTheme

@Composable
fun ScrollToBottom(
    color: Color = Color(LocalColor.current),
    showStreamIcon: Boolean = false,
    onClick: () -> Unit = {},
) {
    // On the first composition this returns the target color at once, so a later change to color
    // fades smoothly instead of jumping.
    val animatedColor by animateColorAsState(targetValue = color, label = "color")
    // Padding comes before fillMaxWidth, so the bar spans the width minus 16dp on each side. Clip
    // comes before background and clickable, so both the fill and the ripple keep the rounded top
    // shape.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(animatedColor)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fixed 50dp height is the visible part of the bar; the whole Column is the tap
        // target.
        Box(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            Icon(
                modifier = Modifier.align(Alignment.Center),
                painter = painterResource(R.drawable.ic_player_arrow_up),
                contentDescription = null,
                tint = Color.White.copy(alpha = 0.5f),
            )
            // The icon is aligned to CenterEnd and then shifted 20dp left, which puts its 20dp box
            // 20dp in from the bar's right edge, level with the arrow.
            if (showStreamIcon) {
                Icon(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(20.dp)
                        .offset(x = (-20).dp),
                    painter = painterResource(R.drawable.ic_player_content_stream),
                    contentDescription = null,
                    tint = Color.White,
                )
            }
        }
        // The spacer's height is the bottom navigation bar inset, so the bar is only 50dp tall
        // when that inset is zero.
        Spacer(modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars))
    }
}

/**
 * Preview with a fixed color inside MoovTheme; the stream icon stays hidden because of its
 * default.
 */
@Preview
@Composable
private fun Preview() {
    MoovTheme {
        ScrollToBottom(
            color = Color(0xFFB89C7B),
        )
    }
}
