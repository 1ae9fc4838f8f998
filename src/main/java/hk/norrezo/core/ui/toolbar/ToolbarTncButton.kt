/*
 * Draws a 24dp clickable circle filled with the given color, with a question-mark icon centred
 * inside it.
 */
package hk.norrezo.core.ui.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.R

/**
 * The color defaults to the surrounding content color, so the circle matches nearby text unless
 * the caller passes another color.
 */
@Composable
fun ToolbarTncButton(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
    onClick: () -> Unit,
) {
    // Size comes before background and clickable, so both the circle fill and the touch area cover
    // exactly 24dp.
    Box(
        modifier = modifier
            .size(24.dp)
            .background(color, CircleShape)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // The 12dp icon leaves 6dp on each side. Its tint always comes from the theme's primary
        // color, whatever color is passed in.
        Icon(
            painter = painterResource(R.drawable.ic_question_mark),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}
