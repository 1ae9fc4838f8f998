/*
 * Wraps a ScrollState in a Function0 that returns a boxed Boolean. When caseId is 0 the result
 * comes from ScrollState.c, and for any other value it comes from ScrollState.a.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class DispatchingBooleanFunction0 implements Function0 {
    /**
     * Only 0 is told apart; every other value selects the second branch.
     */
    public final int caseId;
    public final ScrollState state;

    public DispatchingBooleanFunction0(ScrollState scrollState, int caseId) {
        this.caseId = caseId;
        this.state = scrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean result;
        switch (this.caseId) {
            case 0:
                result = ScrollState.c(this.state);
                return Boolean.valueOf(result);
            default:
                result = ScrollState.a(this.state);
                return Boolean.valueOf(result);
        }
    }
}
