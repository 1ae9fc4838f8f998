/*
 * Fills a box with a vertical scrim that runs from translucent black at the top to fully
 * transparent at the bottom, chained after whatever modifier the caller passes.
 */
package hk.norrezo.core.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun GradientSurface(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.then(
            Modifier
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color(0xB3000000),
                            Color(0x00000000),
                        )
                    )
                )
        ),
    )
}
