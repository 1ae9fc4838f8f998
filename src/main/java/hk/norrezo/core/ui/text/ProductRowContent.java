/*
 * A stateless composable body over a RowScope that passes its receiver, Composer and int straight
 * to a shared row-content function. Unlike the sibling classes, it has no kind and no fields.
 */
package hk.norrezo.core.ui.text;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ProductRowContent implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$ProductTextKt.rowContent((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
