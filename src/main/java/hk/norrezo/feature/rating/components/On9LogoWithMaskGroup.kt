/*
 * Splits a rating from 0 to 5 into one fraction per slot and passes each to a 16.dp-wide
 * On9LogoWithMask, spaced evenly in a row.
 */
package hk.norrezo.feature.rating.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Row of five On9 logos, each masked by its share of the progress
@Composable
fun On9LogoWithMaskGroup(
    modifier: Modifier = Modifier,
    progress: Float, // 0 - 5
) {
    val i = progress.toInt()
    val j = progress - i

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        for (index in 1..5) {
            // Slots before the integer part get 1, the slot at it gets the fractional part, and
            // later slots get 0; progress 3.4 gives 1, 1, 1, 0.4, 0.
            val percentage: Float = when {
                i < index - 1 -> 0f
                i == index - 1 -> j
                else -> 1f
            }
            On9LogoWithMask(
                width = 16.dp,
                progress = percentage
            )
        }
    }
}
