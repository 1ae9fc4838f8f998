/*
 * Draws a small pill-shaped back control: a fixed 58 by 28 dp box with 20 dp rounded corners,
 * filled with the given color at half opacity, clickable over its whole area, with the supplied
 * icon centred and tinted in the theme's surface color. A preview renders it inside the app theme.
 */
package hk.norrezo.ui.screen.player.audio.component.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.LocalColor
import hk.norrezo.core.ui.MoovTheme

/**
 * The default color is read from LocalColor at each call site, so callers that pass nothing follow
 * the surrounding composition.
 */
@Composable
internal fun BackButton(
    painter: Painter,
    color: Color = Color(LocalColor.current),
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .width(58.dp)
            .height(28.dp)
            .background(color.copy(alpha = 0.5f), RoundedCornerShape(20.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(painter = painter, contentDescription = "back button", tint = MaterialTheme.colorScheme.surface)
    }
}

@Preview
@Composable
private fun BackButtonPreview() {
    // MoovTheme supplies the colorScheme that sets the icon tint, and the explicit black fill
    // keeps the preview independent of LocalColor.
    MoovTheme {
        BackButton(
            painter = painterResource(R.drawable.ic_arrow_back),
            color = Color.Black,
        ) {}
    }
}
