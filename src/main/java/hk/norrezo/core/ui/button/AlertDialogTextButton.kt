/*
 * Renders a dialog action as a text button with an uppercased label in a fixed-size font.
 */
package hk.norrezo.core.ui.button

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * The color default is read from the surrounding MaterialTheme, so it follows light and dark
 * schemes unless the caller overrides it.
 */
@Composable
internal fun AlertDialogTextButton(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = MaterialTheme.colorScheme.onSurface,
    onClick: () -> Unit
) {
    TextButton(
        modifier = modifier,
        onClick = onClick,
    ) {
        // Kotlin's uppercase() is locale-invariant, so callers may pass the label in any case.
        Text(
            text = text.uppercase(),
            color = color,
            fontSize = 16.sp
        )
    }
}
