/*
 * Captures one int and on invoke hands it to a function chosen by caseId: 0 goes to ScrollKt.a, 1
 * to TopBannerModuleKt.identityIndex, and any other value to WheelBannerKt.identity; that result
 * is returned.
 */
package androidx.compose.foundation;

import hk.norrezo.ui.screen.landing.component.TopBannerModuleKt;
import hk.norrezo.ui.screen.landing.component.WheelBannerKt;

import kotlin.jvm.functions.Function0;

public final class DispatchingFunction0Int implements Function0 {
    public final int caseId;
    /**
     * One int serves all three targets and never changes after construction.
     */
    public final int value;

    public DispatchingFunction0Int(int value, int caseId) {
        this.caseId = caseId;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ScrollKt.a(this.value);
            case 1:
                return TopBannerModuleKt.identityIndex(this.value);
            default:
                return WheelBannerKt.identity(this.value);
        }
    }
}
