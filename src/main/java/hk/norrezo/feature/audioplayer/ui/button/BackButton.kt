/*
 * Draws a 58×28 dp half-transparent pill button that shows a centred icon and calls onClick when
 * tapped.
 */
package hk.norrezo.feature.audioplayer.ui.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

@Composable
fun BackButton(
    painter: Painter,
    color: Int,
    onClick: () -> Unit,
) {
    // Size comes first, so the background and the tap area both cover the full 58×28 dp;
    // Color(Int) reads color as ARGB, and copy forces alpha to 0.5 whatever alpha it had.
    val modifier = Modifier
        .width(58.dp)
        .height(28.dp)
        .background(
            Color(color).copy(alpha = 0.5f),
            shape = RoundedCornerShape(20.dp)
        )
        .clickable(onClick = onClick)
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The tint paints the icon in the theme's surface colour.
        Icon(
            painter = painter,
            contentDescription = "image description",
            tint = MaterialTheme.colors.surface
        )
    }
}
