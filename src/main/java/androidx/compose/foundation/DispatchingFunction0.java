/*
 * Function0 with no state besides caseId: 0 returns IndicationKt.a(), and any other value returns
 * OverscrollConfiguration_androidKt.a(), with the call made again on each invoke.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class DispatchingFunction0 implements Function0 {
    public final int caseId;

    public DispatchingFunction0(int caseId) {
        this.caseId = caseId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return IndicationKt.a();
            default:
                return OverscrollConfiguration_androidKt.a();
        }
    }
}
