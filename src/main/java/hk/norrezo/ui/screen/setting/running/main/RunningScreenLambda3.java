/*
 * Serves four composable bodies of the running settings screen through one Function3 class. Each
 * instance captures the screen's RunningUiState and a Function1, and invoke passes both, together
 * with the cast scope, composer and change flags, to the RunningScreenKt body chosen by the
 * variant. Cases 0 to 2 render lazy list items and need a LazyItemScope, while the default renders
 * into a ColumnScope.
 */
package hk.norrezo.ui.screen.setting.running.main;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class RunningScreenLambda3 implements Function3 {
    public final Function1 function;
    public final RunningUiState state;
    // selects which composable body this instance runs
    public final int variant;

    /**
     * Parameter order is state, function, variant, which differs from both the field declaration
     * order and RunningCallbackAction's order.
     */
    public RunningScreenLambda3(RunningUiState state, Function1 function, int variant) {
        this.variant = variant;
        this.state = state;
        this.function = function;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                return RunningScreenKt.audioGuideItemContent(this.state, this.function, (LazyItemScope) scope, (Composer) composer, (Integer) changed);
            case 1:
                return RunningScreenKt.coolDownItemContent(this.state, this.function, (LazyItemScope) scope, (Composer) composer, (Integer) changed);
            case 2:
                return RunningScreenKt.unitItemContent(this.state, this.function, (LazyItemScope) scope, (Composer) composer, (Integer) changed);
            // Every variant other than 0, 1 and 2 lands here, so the caller must supply a
            // ColumnScope or the cast throws ClassCastException.
            default:
                return RunningScreenKt.unitColumnContent(this.state, this.function, (ColumnScope) scope, (Composer) composer, (Integer) changed);
        }
    }
}
