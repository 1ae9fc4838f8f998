/*
 * Wraps a CheckedListItemUiState as a two-argument callback taking a Composer and an Integer.
 * Selector 0 forwards to CheckedListItemKt.b, and any other value to CheckedListItemKt.a.
 */
package app.compose.checkedlist;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.list.CheckedListItemKt;
import hk.norrezo.core.ui.list.CheckedListItemUiState;

import kotlin.jvm.functions.Function2;

public final class CheckedListItemLambda implements Function2 {
    public final CheckedListItemUiState state;
    public final int selector;

    public CheckedListItemLambda(final CheckedListItemUiState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The casts throw ClassCastException if the caller passes anything other than a Composer
        // and an Integer.
        switch (this.selector) {
            case 0:
                return CheckedListItemKt.b(state, (Composer) p0, (Integer) p1);

            default:
                return CheckedListItemKt.a(state, (Composer) p0, (Integer) p1);
        }
    }
}
