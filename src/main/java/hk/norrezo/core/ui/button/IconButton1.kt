package hk.norrezo.core.ui.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * An icon with its label under it; the whole column is the click target.
 */
@Composable
fun IconButton1(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    icon: Painter,
    iconSize: Dp = 24.dp,
    textColor: Color = MaterialTheme.colorScheme.onSurface,
    textSize: TextUnit = 12.sp,
    iconColor: Color = MaterialTheme.colorScheme.onSurface,
) {
    // The caller's modifier comes before clickable, so its padding falls outside the click area.
    // The ripple covers the icon and label together.
    Column(
        modifier = modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is decorative; clickable merges the Text's semantics into the button, so the
        // label names the action.
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = iconColor,
        )
        // The label is one line with an ellipsis, so a long label can't make the button taller.
        Text(
            text = text,
            color = textColor,
            fontSize = textSize,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
