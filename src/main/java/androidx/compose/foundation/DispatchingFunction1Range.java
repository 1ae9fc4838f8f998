/*
 * Captures a float, an int and one object and feeds them, with the receiver, to a target fixed by
 * the constructor used. The float and int fields carry different meanings in each case: progress
 * and min for case 0, page size fraction and position for case 1.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import hk.norrezo.ui.screen.landing.component.WheelBannerKt;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class DispatchingFunction1Range implements Function1 {
    public final int caseId;
    public final float size;
    /**
     * Typed as Object because it holds a ClosedFloatingPointRange for case 0 and a PagerState for
     * case 1.
     */
    public final Object range;
    public final int flags;

    public DispatchingFunction1Range(float progress, ClosedFloatingPointRange range, int min) {
        this.caseId = 0;
        this.size = progress;
        this.range = range;
        this.flags = min;
    }

    public DispatchingFunction1Range(int position, float pageSizeFraction, PagerState state) {
        this.caseId = 1;
        this.range = state;
        this.flags = position;
        this.size = pageSizeFraction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        switch (this.caseId) {
            case 0:
                return ProgressSemanticsKt.a(this.size, (ClosedFloatingPointRange) this.range, this.flags, (SemanticsPropertyReceiver) receiver);
            default:
                // The call passes the state, then the position, then the size, which differs from
                // the constructor's order of position, size, state.
                return WheelBannerKt.applyBannerPageTransform((PagerState) this.range, this.flags, this.size, (GraphicsLayerScope) receiver);
        }
    }
}
