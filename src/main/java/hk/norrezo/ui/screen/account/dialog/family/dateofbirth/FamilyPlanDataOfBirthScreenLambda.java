/*
 * Adapts a captured content lambda, UI state and dismiss callback into the two-argument function
 * that Compose calls with a Composer and an int change mask. Each call uses mode to pick which of
 * two screen composables runs again.
 */
package hk.norrezo.ui.screen.account.dialog.family.dateofbirth;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FamilyPlanDataOfBirthScreenLambda implements Function2 {
    /**
     * Only 0 selects recomposeContent; every other value, not just 1, falls through to
     * recomposeDialog.
     */
    public final int mode;
    public final Function3 content;
    public final FamilyPlanRequireDataOfBirthUiState state;
    public final Function0 onDismiss;

    public FamilyPlanDataOfBirthScreenLambda(Function3 content, FamilyPlanRequireDataOfBirthUiState state, Function0 onDismiss, int mode) {
        this.mode = mode;
        this.content = content;
        this.state = state;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        // The second argument must be a boxed Integer: another type throws ClassCastException, and
        // null throws NullPointerException on unboxing.
        int intValue = ((Integer) changedArg).intValue();
        // mode selects which composable of the screen file is recomposed
        switch (mode) {
            case 0:
                return FamilyPlanRequireDataOfBirthScreenKt.recomposeContent(this.content, this.state, this.onDismiss, composer, intValue);
            default:
                return FamilyPlanRequireDataOfBirthScreenKt.recomposeDialog(this.content, this.state, this.onDismiss, composer, intValue);
        }
    }
}
