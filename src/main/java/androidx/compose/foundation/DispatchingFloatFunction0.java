/*
 * Wraps a ScrollNode in a Function0 that returns a boxed Float. The result comes from ScrollNode.b
 * when caseId is 0 and from ScrollNode.d for any other value.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class DispatchingFloatFunction0 implements Function0 {
    /**
     * Only 0 is distinguished; any other value reads from the second target.
     */
    public final int caseId;
    public final ScrollNode node;

    public DispatchingFloatFunction0(ScrollNode scrollNode, int caseId) {
        this.caseId = caseId;
        this.node = scrollNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float result;
        switch (this.caseId) {
            case 0:
                result = ScrollNode.b(this.node);
                return Float.valueOf(result);
            default:
                result = ScrollNode.d(this.node);
                return Float.valueOf(result);
        }
    }
}
