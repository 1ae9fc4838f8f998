/*
 * Wraps a callback and an index as one three-argument function that Compose can invoke as
 * composable content, forwarding the call to one of three content functions chosen by kind. Kinds
 * 0 and 1 render an action row, in the restore main screen or the select screen, from a
 * no-argument callback. Any other kind renders a lazy list item in the collection main screen from
 * a one-argument callback. The three untyped arguments are cast to a scope, a Composer and an int
 * before forwarding.
 */
package hk.norrezo.ui.screen.download.restore.main;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.download.restore.select.SelectScreenKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaDispatcher implements Function3 {
    // Selects which screen's composable content the call is forwarded to.
    public final int kind;
    /**
     * Passed unchanged to whichever content function kind selects.
     */
    public final int index;
    public final Function callback;

    /**
     * Meant for kinds 0 and 1, whose branches cast the callback to Function0.
     */
    public ComposeLambdaDispatcher(int index, Function0 callback, int kind) {
        this.kind = kind;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0:
                {
                    Function0 callback = (Function0) this.callback;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    // The third argument is unboxed, so it must be a non-null Integer or this
                    // throws.
                    int intValue = (Integer) third;
                    return MainScreenKt.actionRowContent(index, callback, scope, composer, intValue);
                }
            case 1:
                {
                    Function0 callback = (Function0) this.callback;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    return SelectScreenKt.actionRowContent(index, callback, scope, composer, intValue);
                }
            // Reached for every kind except 0 and 1. Here the callback is cast to Function1 and
            // the index comes after it in the call.
            default:
                {
                    Function1 callback = (Function1) this.callback;
                    LazyItemScope scope = (LazyItemScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    return hk.norrezo.ui.screen.collection.main.MainScreenKt.lazyItemContent(callback, index, scope, composer, intValue);
                }
        }
    }

    /**
     * The parameter order is callback then index, unlike the other constructor. Kind is fixed at
     * 2, which always reaches the lazy-item branch.
     */
    public ComposeLambdaDispatcher(Function1 callback, int index) {
        this.kind = 2;
        this.callback = callback;
        this.index = index;
    }
}
