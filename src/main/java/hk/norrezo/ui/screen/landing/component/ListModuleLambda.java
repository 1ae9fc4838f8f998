/*
 * Binds a list module state, a callback and an int. A later call with a Composer and a boxed int
 * forwards all five values to renderBody when caseIndex is 0, or to renderListModule otherwise.
 */
package hk.norrezo.ui.screen.landing.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Shared lambda class; caseIndex selects which list module composable is invoked. */
public final class ListModuleLambda implements Function2 {
    public final Function1 callback;
    public final ListModuleUiState state;
    /**
     * Stored int passed through as the third argument, separate from the int that arrives with
     * each call.
     */
    public final int changedFlags;
    public final int caseIndex;

    public ListModuleLambda(ListModuleUiState listModuleUiState, Function1 callback, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = listModuleUiState;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                return ListModuleKt.renderBody(this.state, this.callback, this.changedFlags, (Composer) p1, ((Integer) p2).intValue());
            default:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return ListModuleKt.renderListModule(this.state, this.callback, this.changedFlags, composer, intValue);
        }
    }
}
