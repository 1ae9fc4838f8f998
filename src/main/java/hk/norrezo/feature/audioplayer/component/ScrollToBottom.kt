/*
 * Draws a full-width, 50dp strip with rounded top corners and a centred up-arrow icon, whose
 * background eases toward each new color and which runs the given callback on tap; a preview
 * renders it in white inside the app theme.
 */
package hk.norrezo.feature.audioplayer.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.audioplayer.R

@Composable
fun ScrollToBottom(
    color: Color,
    onClick: () -> Unit = {},
) {
    // When color changes, the background animates from the previous value instead of jumping; the
    // first composition shows color directly.
    val animatedColor = animateColorAsState(color, label = "color")
    // Clip precedes background and clickable, so both the fill and the touch ripple follow the
    // rounded top corners.
    Box(
        modifier =
            Modifier
                .height(50.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(animatedColor.value)
                .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The tint stays half-transparent white whatever background color is passed.
        Icon(
            painter = painterResource(id = R.drawable.ic_player_arrow_up),
            contentDescription = null,
            tint = Color.White.copy(alpha = 0.5f),
        )
    }
}

@Preview
@Composable
private fun ScrollToBottomPreview() {
    MoovTheme {
        // onClick defaults to a no-op, so the preview can leave it out.
        ScrollToBottom(color = Color.White)
    }
}
