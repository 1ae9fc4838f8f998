/*
 * Binds an EditUiState with a no-argument callback and a one-argument callback into a
 * three-argument function for lazy-list items. Which of two EditScreenKt helpers runs depends on
 * the constructor called.
 */
package app.compose.singletons;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.ralvolin.moov.activities.edituserprofile.edit.EditScreenKt;
import com.ralvolin.moov.activities.edituserprofile.edit.EditUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class EditRowLambda implements Function3 {
    public final Function0 onClick;

    public final Function1 onSelect;
    public final EditUiState state;

    public final int selector;

    /**
     * (state, onSelect, onClick) sets selector 0 and leads to EditScreenKt.q. (state, onClick,
     * onSelect) sets selector 1 and leads to EditScreenKt.l. Function0 and Function1 are distinct
     * types, so the argument order at the call site picks the constructor and hence the helper.
     */
    public EditRowLambda(final EditUiState state, final Function1 onSelect, final Function0 onClick) {
        this.selector = 0;
        this.state = state;
        this.onSelect = onSelect;
        this.onClick = onClick;
    }

    public EditRowLambda(final EditUiState state, final Function0 onClick, final Function1 onSelect) {
        this.selector = 1;
        this.state = state;
        this.onClick = onClick;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {

        // Both branches pass onClick before onSelect, whichever constructor stored them.
        switch (selector) {
            case 0:
                return EditScreenKt.q(this.state, this.onClick, this.onSelect, (LazyItemScope) scope, (Composer) composer,
                        (Integer) changed);

            default:
                return EditScreenKt.l(this.state, this.onClick, this.onSelect, (LazyItemScope) scope, (Composer) composer,
                        (Integer) changed);

        }

    }
}
