package hk.norrezo.core.ui.button

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.compose.material3.TextButton as M3TextButton

/**
 * A text-only button whose label takes color, the theme's primary colour unless given.
 */
@Composable
fun TextButton(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
    onClick: () -> Unit,
) {
    M3TextButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // color on the Text overrides the content colour of M3TextButton. The size is fixed at
        // 16sp, not taken from a theme style.
        Text(
            text = text,
            color = color,
            fontSize = 16.sp,
        )
    }
}
