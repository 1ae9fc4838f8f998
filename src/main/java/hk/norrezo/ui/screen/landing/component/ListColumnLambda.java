/*
 * Holds a list module state and a callback, and on each call passes both to either the header or
 * the body renderer of the list module, followed by the ColumnScope, Composer and unboxed int.
 */
package hk.norrezo.ui.screen.landing.component;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/* Shared lambda class; caseIndex selects which list module column content is composed. */
public final class ListColumnLambda implements Function3 {
    /**
     * State and callback are fixed at construction and reused unchanged on every invocation.
     */
    public final Function1 callback;
    public final ListModuleUiState state;
    /**
     * 0 picks the header renderer; any other value picks the body renderer.
     */
    public final int caseIndex;

    public ListColumnLambda(ListModuleUiState listModuleUiState, Function1 callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = listModuleUiState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.caseIndex) {
            case 0:
                return ListModuleKt.renderModuleHeader(this.state, this.callback, (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                return ListModuleKt.renderModuleBody(this.state, this.callback, (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }
}
