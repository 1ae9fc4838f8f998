/*
 * Returns a placement block that passes the measurables and their measured placeables to the
 * measurer, which positions them in the current placement scope.
 */
package hk.norrezo.feature.audioplayer.portrait

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal fun PlayerScreenConstraintLayoutPlacement(
    measurer: Measurer2,
    measurables: List<Measurable>,
    placeables: Map<Any, Placeable>
): Placeable.PlacementScope.() -> Unit = {
    measurer.performLayout(this, measurables, placeables)
}
