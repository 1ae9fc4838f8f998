/*
 * Holds one header UI state and passes it, with the Composer and the int it is called with, to
 * HeaderKt.c for kind 0 or to HeaderKt.a for any other kind.
 */
package app.ui.profile;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.profile.chart.ChartUiState;
import hk.norrezo.ui.screen.profile.chart.component.HeaderKt;

import kotlin.jvm.functions.Function2;

public final class HeaderLambda implements Function2 {
    public final int kind;
    public final ChartUiState.HeaderUiState $state;

    public HeaderLambda(ChartUiState.HeaderUiState headerUiState, int kind) {
        this.kind = kind;
        this.$state = headerUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the switch. A non-Composer obj or a null or non-Integer obj2
        // throws before either target is reached.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return HeaderKt.c(this.$state, composer, intValue);
            default:
                return HeaderKt.a(this.$state, composer, intValue);
        }
    }
}
