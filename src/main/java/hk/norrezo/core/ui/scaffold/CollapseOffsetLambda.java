/*
 * Provides graphics-layer blocks for a collapsing scaffold's sticky header, each given one shared
 * MutableFloatState together with the GraphicsLayerScope it is invoked with. Kind 0 selects the
 * header layer, and any other kind selects the overlay layer.
 */
package hk.norrezo.core.ui.scaffold;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class CollapseOffsetLambda implements Function1 {
    // Selects which wrapped lambda body this instance runs.
    public final int kind;
    public final MutableFloatState offsetState;

    /**
     * Unlike the sibling classes, this constructor takes kind first and the state second, so
     * positional calls must keep that order.
     */
    public CollapseOffsetLambda(int kind, MutableFloatState mutableFloatState) {
        this.kind = kind;
        this.offsetState = mutableFloatState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CollapseScaffoldKt.topStickyHeaderLayer(this.offsetState, (GraphicsLayerScope) obj);
            default:
                return CollapseScaffoldKt.topStickyHeaderOverlayLayer(this.offsetState, (GraphicsLayerScope) obj);
        }
    }
}
