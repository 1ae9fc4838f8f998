/*
 * Binds an EditUiState and a click callback into a three-argument function for lazy-list items.
 * The constructor that was called, not an explicit number, fixes the selector.
 */
package app.compose.singletons;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.ralvolin.moov.activities.edituserprofile.edit.EditScreenKt;
import com.ralvolin.moov.activities.edituserprofile.edit.EditUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class EditItemLambda implements Function3 {
    public final Function0 onClick;
    public final EditUiState editState;
    /**
     * Set only by the constructors, to 0 or 1, so invoke's default branch is reached only with the
     * value 1.
     */
    public final int selector;

    /**
     * The two constructors differ only in parameter order. (state, onClick) sets selector 1 and
     * routes to EditScreenKt.c, while (onClick, state) sets selector 0 and routes to
     * EditScreenKt.e. Swapping the argument order at a call site therefore changes which helper
     * runs.
     */
    public EditItemLambda(final EditUiState editState, final Function0 onClick) {
        this.selector = 1;
        this.editState = editState;
        this.onClick = onClick;
    }

    public EditItemLambda(final Function0 onClick, final EditUiState editState) {
        this.selector = 0;
        this.onClick = onClick;
        this.editState = editState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Both branches pass editState before onClick, whichever constructor stored them.
        switch (selector) {
            case 0:
                return EditScreenKt.e(editState, onClick, (LazyItemScope) scope, (Composer) composer, (Integer) changed);

            default:
                return EditScreenKt.c(editState, onClick, (LazyItemScope) scope, (Composer) composer, (Integer) changed);

        }
    }
}
