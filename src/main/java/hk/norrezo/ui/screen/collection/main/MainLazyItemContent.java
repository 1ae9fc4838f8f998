/*
 * Adapts three list-item bodies of the collection main screen to one three-argument function that
 * a lazy list calls with its item scope, composer and change flags. The selector fixed at
 * construction picks which MainScreenKt item function receives the stored value.
 */
package hk.norrezo.ui.screen.collection.main;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MainLazyItemContent implements Function3 {
    // Selects which item body invoke() runs.
    public final int selector;
    /**
     * Holds a Function1 callback for selectors 0 and 1 and a String title for any other selector;
     * a value of the wrong type fails with ClassCastException only when invoke() runs.
     */
    public final Object value;

    public MainLazyItemContent(Object value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.selector) {
            case 0:
                return MainScreenKt.searchModuleItem((Function1) this.value, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return MainScreenKt.actionItem((Function1) this.value, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return MainScreenKt.titleItem((String) this.value, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
