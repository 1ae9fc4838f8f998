/*
 * Wraps an outlined Material button as a borderless circle with a translucent white fill and no
 * inner padding; its size comes only from the caller's modifier, and the row-scoped content is
 * passed through unchanged.
 */
package hk.norrezo.ui.screen.player.audio.component.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun CircularButton(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
    onClick: () -> Unit,
) {
    // 0x4DFFFFFF is ARGB: alpha 0x4D is 77 of 255, so the fill is white at about 30% opacity.
    OutlinedButton(
        modifier = modifier,
        shape = CircleShape,
        colors = ButtonDefaults.outlinedButtonColors(containerColor = Color(0x4DFFFFFF)),
        border = null,
        contentPadding = PaddingValues(0.dp),
        onClick = onClick,
        content = content,
    )
}
