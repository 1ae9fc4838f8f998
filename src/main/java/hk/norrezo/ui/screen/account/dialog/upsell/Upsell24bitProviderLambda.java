/*
 * Holds no state and, on each call, returns whatever Upsell24bitScreenKt.dismissNoOp returns.
 */
package hk.norrezo.ui.screen.account.dialog.upsell;

import kotlin.jvm.functions.Function0;

public final class Upsell24bitProviderLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Upsell24bitScreenKt.dismissNoOp();
    }
}
