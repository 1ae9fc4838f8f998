/*
 * Renders bold header text, defaulting to the theme's primary color at 14sp, and callers may
 * override both.
 */
package hk.norrezo.core.ui.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The default color is read from the current MaterialTheme on each call.
 */
@Composable
fun HeaderText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = MaterialTheme.colorScheme.primary,
    fontSize: TextUnit = 14.sp
) = Text(
    text = text,
    modifier = modifier,
    color = color,
    fontSize = fontSize,
    fontWeight = FontWeight.Bold
)
