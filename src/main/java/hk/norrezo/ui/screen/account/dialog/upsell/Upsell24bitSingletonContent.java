/*
 * Holds only a kind and calls one of two preview composables with the given Composer and unboxed
 * flags.
 */
package hk.norrezo.ui.screen.account.dialog.upsell;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class Upsell24bitSingletonContent implements Function2 {
    public final int kind;

    public Upsell24bitSingletonContent(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // Kind 0 renders the plain preview and any other value renders the themed preview.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$Upsell24bitScreenKt.previewUpsell24bitScreen((Composer) composer, ((Integer) flags).intValue());
            default:
                return ComposableSingletons$Upsell24bitScreenKt.previewUpsell24bitScreenThemed((Composer) composer, ((Integer) flags).intValue());
        }
    }
}
