/*
 * Binds a BasicTooltipState and a CoroutineScope into a Function0 whose target is fixed by the
 * constructor that built it. Both branches pass the state first and the scope second, so only the
 * constructor's parameter order tells the two cases apart.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class DispatchingFunction0Tooltip implements Function0 {
    public final int caseId;
    public final BasicTooltipState state;
    public final CoroutineScope scope;

    /**
     * The state-first order sets caseId 0, which routes invoke to BasicTooltipKt.h.
     */
    public DispatchingFunction0Tooltip(BasicTooltipState basicTooltipState, CoroutineScope coroutineScope) {
        this.caseId = 0;
        this.state = basicTooltipState;
        this.scope = coroutineScope;
    }

    /**
     * The scope-first order sets caseId 1, which routes invoke to BasicTooltipKt.b.
     */
    public DispatchingFunction0Tooltip(CoroutineScope coroutineScope, BasicTooltipState basicTooltipState) {
        this.caseId = 1;
        this.scope = coroutineScope;
        this.state = basicTooltipState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return BasicTooltipKt.h(this.state, this.scope);
            default:
                return BasicTooltipKt.b(this.state, this.scope);
        }
    }
}
