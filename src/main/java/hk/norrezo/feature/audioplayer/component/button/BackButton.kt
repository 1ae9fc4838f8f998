/*
 * Draws a 58 by 28 dp rounded pill that runs a click callback and shows an icon tinted with the
 * theme surface color, followed by a 16 dp gap; a preview shows it inside the app theme.
 */
package hk.norrezo.feature.audioplayer.component.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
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
import hk.norrezo.core.ui.LocalColor
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.audioplayer.R

/**
 * The color defaults to LocalColor when none is passed, and it is always drawn at half alpha
 * behind the icon.
 */
@Composable
fun BackButton(
    painter: Painter,
    color: Color = Color(LocalColor.current),
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .width(58.dp)
            .height(28.dp)
            .background(color.copy(alpha = 0.5f), RoundedCornerShape(20.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painter,
            contentDescription = "back button",
            tint = MaterialTheme.colorScheme.surface,
        )
    }
    // The spacer is emitted after the Box, so in a column parent it adds space below the button.
    Spacer(modifier = Modifier.height(16.dp))
}

@Preview
@Composable
private fun BackButtonPreview() {
    MoovTheme {
        // The empty trailing lambda is the onClick.
        BackButton(painterResource(R.drawable.ic_back_down)) {

        }
    }
}
