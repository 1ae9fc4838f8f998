/*
 * Produces a value on demand from one stored state object: scrolling status from a lazy grid or
 * lazy list state, or a raw progress value from a Lottie animation state. Because state is stored
 * untyped, the kind given to the constructor must match the actual class of state.
 */
package hk.norrezo.core.ui.component;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import com.airbnb.lottie.compose.LottieAnimationState;

import kotlin.jvm.functions.Function0;

public final class ListStateFunction implements Function0 {
    // Selects which wrapped lambda body this instance runs.
    public final int kind;
    public final Object state;

    public ListStateFunction(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 needs a LazyGridState, kind 1 a LazyListState and any other value a
                // LottieAnimationState, so a mismatch throws ClassCastException at invoke time
                // rather than at construction.
                return CustomGridLazyListKt$CustomGridLazyList$2$1.isScrolling((LazyGridState) this.state);
            case 1:
                return CustomLazyListKt$CustomLazyList$2$1.isScrolling((LazyListState) this.state);
            default:
                return LoadingKt.loadingRawProgress((LottieAnimationState) this.state);
        }
    }
}
