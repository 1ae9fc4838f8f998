/*
 * Puts two single-argument callbacks, each needing one captured value, behind one function, and
 * chooses between them by the selector given at construction.
 */
package hk.norrezo.ui.screen.search.local.collection;

import androidx.compose.runtime.DisposableEffectScope;

import hk.norrezo.core.constant.MediaId;
import hk.norrezo.core.model.ui.Result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CollectionEffectHandler implements Function1 {
    // Picks which of the shared lambda bodies this instance runs.
    public final int selector;
    /**
     * A Result for selector 0 and a Function0 for any other value; invoke casts it to match on
     * every call.
     */
    public final Object captured;

    public CollectionEffectHandler(Object captured, int selector) {
        this.selector = selector;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object obj2 = this.captured;
        // Case 0 passes the argument on as a MediaId.Builder. The default passes it as the
        // DisposableEffectScope of a disposable effect.
        switch (this.selector) {
            case 0:
                return CollectionLocalSearchViewModel$uiState$1.buildMediaId((Result) obj2, (MediaId.Builder) obj);
            default:
                return CollectionLocalSearchRouteKt.onDisposeEffect((Function0) obj2, (DisposableEffectScope) obj);
        }
    }
}
