/*
 * Adapts one of three item-rendering functions in TherapyScreenKt to the three-argument Function3
 * shape used for lazy list item content. The constructor captures the UI state, a one-argument
 * callback and a selector. Each invoke casts its arguments to LazyItemScope, Composer and Integer
 * and forwards them with the captured state and callback.
 */
package hk.norrezo.ui.screen.profile.therapy;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TherapyLazyItemRenderer implements Function3 {
    public final Function1 callback;
    public final int switching_field;
    public final TherapyUiState state;

    public TherapyLazyItemRenderer(TherapyUiState therapyUiState, Function1 callback, int switching_field) {
        this.switching_field = switching_field;
        this.state = therapyUiState;
        this.callback = callback;
    }

    // Dispatches to one of the lazy item content functions chosen by switching_field.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A value of 0 selects renderFirstItem and 1 selects renderSecondItem; any other value,
        // negatives included, falls to renderThirdItem. A null third argument throws
        // NullPointerException on unboxing.
        switch (this.switching_field) {
            case 0:
                return TherapyScreenKt.renderFirstItem(this.state, this.callback, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return TherapyScreenKt.renderSecondItem(this.state, this.callback, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return TherapyScreenKt.renderThirdItem(this.state, this.callback, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
