/*
 * Supplies a boolean on demand with no captured state other than kind. Kind 0 calls the
 * default-flag helper, and any other kind calls the second helper.
 */
package hk.norrezo.core.ui.text;

import kotlin.jvm.functions.Function0;

public final class ProductBooleanSupplier implements Function0 {
    // Selects which wrapped lambda body this instance runs.
    public final int kind;

    public ProductBooleanSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The primitive result is boxed to Boolean on return, because Function0.invoke returns
        // Object.
        boolean result;
        switch (this.kind) {
            case 0:
                result = ComposableSingletons$ProductTextKt.defaultFlag();
                break;
            default:
                result = ProductTextKt.alwaysFalse();
                break;
        }
        return result;
    }
}
