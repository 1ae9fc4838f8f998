/*
 * Draws a fixed-size round outlined button with a translucent background. The caller supplies both
 * the RowScope content and the click handler, which are passed straight to OutlinedButton.
 */
package hk.norrezo.feature.audioplayer.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun CircularButton(
    content: @Composable RowScope.() -> Unit,
    onClick: () -> Unit,
) {
    // The size modifier fixes both sides at 35 dp, and CircleShape makes that square a circle.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.size(35.dp),
        shape = CircleShape,
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color(0x4DFFFFFF)
        ),
        contentPadding = PaddingValues(0.dp),
        content = content
    )
}
