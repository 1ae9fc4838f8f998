/*
 * Adapts a three-argument call into one of two background renderers. It passes the stored state
 * object, then the BoxScope, Composer and unboxed int it receives, and caseIndex, fixed at
 * construction, picks the target.
 */
package hk.norrezo.ui.screen.landing.component;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/* Shared lambda class; caseIndex selects which box content is composed. */
public final class BoxContentLambda implements Function3 {
    public final Object captured;
    /**
     * Only 0 selects the list background; every other value, negatives included, falls through to
     * the video background.
     */
    public final int caseIndex;

    public BoxContentLambda(Object captured, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.caseIndex) {
            case 0:
                return ListModuleKt.renderModuleBackground((ListModuleUiState) this.captured, (BoxScope) p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                BoxScope boxScope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                return VideoModuleKt.backgroundContent((VideoModuleUiState) this.captured, boxScope, composer, intValue);
        }
    }
}
