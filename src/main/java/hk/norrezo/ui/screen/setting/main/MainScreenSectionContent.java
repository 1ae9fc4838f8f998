/*
 * Wraps one of four MainScreenKt setting rows as a Compose item lambda that shares the screen
 * state and one click callback. The caller passes in the variant that picks the row.
 */
package hk.norrezo.ui.screen.setting.main;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MainScreenSectionContent implements Function3 {
    // Selects which composable content this lambda renders.
    public final int variant;
    public final MainUiState uiState;
    public final Function0 onClick;

    public MainScreenSectionContent(MainUiState uiState, Function0 onClick, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The casts run before the switch, so a wrong argument type fails the same way for every
        // variant.
        LazyItemScope lazyItemScope = (LazyItemScope) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Integer) p3).intValue();
        switch (this.variant) {
            case 0:
                return MainScreenKt.videoQualityItem(this.uiState, this.onClick, lazyItemScope, composer, intValue);
            case 1:
                return MainScreenKt.languageItem(this.uiState, this.onClick, lazyItemScope, composer, intValue);
            case 2:
                return MainScreenKt.darkModeItem(this.uiState, this.onClick, lazyItemScope, composer, intValue);
            // Values 0 to 2 map to video quality, language and dark mode, and 3 or any other value
            // reaches externalControlItem.
            default:
                return MainScreenKt.externalControlItem(this.uiState, this.onClick, lazyItemScope, composer, intValue);
        }
    }
}
