/*
 * Supplies the horizontal-chain constraint that keeps both ends of a chain 16 dp inside its
 * parent, so the chained items share the width left between those margins.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.HorizontalChainScope

internal object BottomFunctionBarChainPadding : (HorizontalChainScope) -> Unit {
    override fun invoke(scope: HorizontalChainScope) {
        scope.start.linkTo(scope.parent.start, margin = 16.dp)
        scope.end.linkTo(scope.parent.end, margin = 16.dp)
    }
}
