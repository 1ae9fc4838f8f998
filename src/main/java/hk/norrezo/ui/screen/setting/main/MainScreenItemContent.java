/*
 * Adapts a three-argument Compose item lambda into a call to one of two MainScreenKt item
 * functions, passing along the screen state and two click callbacks. The constructor that is used
 * fixes the variant, and invoke unpacks the item scope, composer and int argument before it
 * delegates.
 */
package hk.norrezo.ui.screen.setting.main;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MainScreenItemContent implements Function3 {
    // Selects which composable content this lambda renders.
    public final int variant;
    public final MainUiState uiState;
    public final Function0 onClick;
    public final Function0 onSecondaryClick;

    /**
     * With the state argument first, this constructor sets variant 0, which renders headerItem.
     */
    public MainScreenItemContent(MainUiState uiState, Function0 onClick, Function0 onSecondaryClick) {
        this.variant = 0;
        this.uiState = uiState;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Variant 0 calls headerItem, and any other value falls to aboutItem, including the 1 set
        // by the second constructor.
        switch (this.variant) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                // A null p3 throws NullPointerException on unboxing, and a wrong argument type
                // throws ClassCastException.
                int intValue = ((Integer) p3).intValue();
                return MainScreenKt.headerItem(this.uiState, this.onClick, this.onSecondaryClick, lazyItemScope, composer, intValue);
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                return MainScreenKt.aboutItem(this.uiState, this.onClick, this.onSecondaryClick, lazyItemScope, composer, intValue);
            }
        }
    }

    /**
     * Takes the same arguments with onClick first, and this order selects variant 1 and so
     * aboutItem.
     */
    public MainScreenItemContent(Function0 onClick, MainUiState uiState, Function0 onSecondaryClick) {
        this.variant = 1;
        this.onClick = onClick;
        this.uiState = uiState;
        this.onSecondaryClick = onSecondaryClick;
    }
}
