/*
 * Wraps four composable lambdas of the dark mode settings screen in one Function3 class, with an
 * index fixed at construction choosing which one runs. Each invoke casts its receiver, Composer
 * and change-flag arguments, then forwards them with the stored DarkModeUiState and callback to a
 * static function in DarkModeScreenKt.
 */
package hk.norrezo.ui.screen.setting.darkmode;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DarkModeContent implements Function3 {
    public final DarkModeUiState uiState;
    public final Function1 callback;
    /**
     * Index 0 renders the whole screen from PaddingValues. Indexes 1 and 2 render the
     * system-default and enable list items, and any other value renders the system-disable item.
     */
    public final int index;

    public DarkModeContent(DarkModeUiState darkModeUiState, Function1 callback, int index) {
        this.index = index;
        this.uiState = darkModeUiState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0: {
                PaddingValues paddingValues = (PaddingValues)receiver;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return DarkModeScreenKt.renderContent(this.uiState, this.callback, paddingValues, composer, changed);
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope)receiver;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return DarkModeScreenKt.renderSystemDefaultItem(this.uiState, this.callback, lazyItemScope, composer, changed);
            }
            case 2: {
                LazyItemScope lazyItemScope = (LazyItemScope)receiver;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return DarkModeScreenKt.renderEnableItem(this.uiState, this.callback, lazyItemScope, composer, changed);
            }
            // The default label has no body, so an index such as 3 falls out of the switch to the
            // call below, which casts the receiver to LazyItemScope.
            default: 
        }
        return DarkModeScreenKt.renderSystemDisableItem(this.uiState, this.callback, (LazyItemScope)receiver, (Composer)composerArg, (Integer)changedArg);
    }
}
