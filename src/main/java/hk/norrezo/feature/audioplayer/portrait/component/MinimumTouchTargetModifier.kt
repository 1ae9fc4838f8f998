/*
 * Layout modifier that makes its content take at least a given size and centres the content inside
 * that area.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpSize

internal class MinimumTouchTargetModifier(
    val size: DpSize
) : LayoutModifier {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // The child is measured with the incoming constraints unchanged, and only the reported
        // size grows.
        val placeable = measurable.measure(constraints)
        // Be at least as large as the minimum size
        val width = maxOf(placeable.width, size.width.roundToPx())
        // For example, a 24x24px child with a 48x48px minimum gets a 48x48 layout and is placed at
        // (12, 12).
        val height = maxOf(placeable.height, size.height.roundToPx())
        return layout(width, height) {
            placeable.place(
                (width - placeable.width) / 2,
                (height - placeable.height) / 2
            )
        }
    }

    /**
     * Two instances compare equal when their sizes match, in line with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is MinimumTouchTargetModifier) return false
        return this.size == other.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
