/*
 * Puts two composable bodies with a receiver scope behind one three-argument Kotlin function,
 * chosen by the selector fixed at construction.
 */
package hk.norrezo.ui.screen.search.global.shazam;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ShazamScopedContent implements Function3 {
    // Picks which of the shared lambda bodies this instance runs.
    public final int selector;

    public ShazamScopedContent(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Selector 0 treats the first argument as a ColumnScope and calls the ShazamCompose column
        // content. Every other value, not only 1, treats it as a RowScope and calls the
        // ShazamScreen row content. Both paths unbox the third argument from Integer.
        switch (this.selector) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return ComposableSingletons$ShazamComposeKt.columnContent(columnScope, composer, intValue);
            default:
                RowScope rowScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return ComposableSingletons$ShazamScreenKt.rowContent(rowScope, composer2, intValue2);
        }
    }
}
