/*
 * Places the constraint layout's children by handing the placement scope, the measurables and the
 * placeables measured for them to the measurer's performLayout, once per placement pass.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

public class BottomFunctionBar_lambda_38_37_36_ConstraintLayout_2_1(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
): Function1<Placeable.PlacementScope, Unit> {
    public override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
