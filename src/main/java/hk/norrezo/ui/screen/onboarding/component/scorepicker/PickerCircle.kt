/*
 * Draws a plain circle in a color chosen by the caller, with size and position coming from the
 * modifier.
 */
package hk.norrezo.ui.screen.onboarding.component.scorepicker

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Filled circle with a transparent border
 */
@Composable
fun PickerCircle(
    modifier: Modifier,
    color: Color
) {
    // The caller's modifier comes first, then clip, background and border. Clipping before the
    // background keeps the fill inside the circle.
    Box(
        modifier = modifier.then(
            Modifier
                .clip(CircleShape)
                .background(color)
                .border(2.dp, Color.Transparent, CircleShape)
        )
    )
}
