/*
 * A two-argument function object that stores a RunUiState, three callbacks and two integers at
 * construction. When invoked with a Composer and a boxed integer, it passes all of them, in the
 * same order, to the recompose function of either the run detail screen or the run screen. The
 * kind chosen at construction decides which of the two is called.
 */
package hk.norrezo.ui.screen.profile.run.detail;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.profile.run.RunUiState;
import hk.norrezo.ui.screen.profile.run.main.RunScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    /**
     * changed and defaults are fixed at construction and passed unchanged on every invoke. They
     * are separate from the integer that arrives as invoke's second argument.
     */
    public final int changed;
    public final Function0 onRefresh;
    public final Function0 onCheckPermissions;
    public final Function1 onDismiss;
    public final RunUiState state;
    public final int defaults;

    public ScreenContentLambda(RunUiState state, Function0 onRefresh, Function0 onCheckPermissions, Function1 onDismiss, int changed, int defaults, int kind) {
        this.kind = kind;
        this.state = state;
        this.onRefresh = onRefresh;
        this.onCheckPermissions = onCheckPermissions;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 selects the run detail screen; every other kind goes to the run screen. The
        // second argument must be an Integer, or the cast before unboxing throws.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                RunUiState state = this.state;
                Function0 onRefresh = this.onRefresh;
                Function0 onCheckPermissions = this.onCheckPermissions;
                Function1 onDismiss = this.onDismiss;
                return RunDetailScreenKt.recomposeRunDetailScreen(state, onRefresh, onCheckPermissions, onDismiss, this.changed, this.defaults, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                RunUiState state = this.state;
                Function0 onRefresh = this.onRefresh;
                Function0 onCheckPermissions = this.onCheckPermissions;
                Function1 onDismiss = this.onDismiss;
                return RunScreenKt.recomposeRunScreen(state, onRefresh, onCheckPermissions, onDismiss, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
