/*
 * Exposes one of two fixed composable bodies, primary or secondary content, as a two-argument
 * function taking a Composer and an int. Kind is the only state it holds.
 */
package hk.norrezo.core.ui.text;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ProductTextContent implements Function2 {
    // Selects which wrapped lambda body this instance runs.
    public final int kind;

    public ProductTextContent(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 selects the primary content; every other value, negative included, gives the
        // secondary one.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$ProductTextKt.primaryContent((Composer) obj, ((Integer) obj2).intValue());
            default:
                return ComposableSingletons$ProductTextKt.secondaryContent((Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
