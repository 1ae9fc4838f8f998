/*
 * Places the bottom bar's children by passing the placement scope, the measurables and their
 * measured placeables to the measurer's performLayout.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class BottomFunctionBarMeasurePlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override operator fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
