/*
 * Binds an EditUiState and a one-argument callback into a three-argument function for lazy-list
 * items. It forwards to one of five EditScreenKt helpers picked by the selector.
 */
package app.compose.singletons;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.ralvolin.moov.activities.edituserprofile.edit.EditScreenKt;
import com.ralvolin.moov.activities.edituserprofile.edit.EditUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class EditItemScopeLambda implements Function3 {
    public final Function1 onClick;

    public final EditUiState state;

    public final int selector;

    /**
     * Unlike the two-constructor wrappers, the selector here is passed in directly, so any int is
     * accepted.
     */
    public EditItemScopeLambda(final EditUiState state, final Function1 onClick, final int selector) {
        this.selector = selector;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {

        // Selectors 0 to 3 map to o, u, v and w; any other value falls to h. Each helper receives
        // state and onClick first, then the scope cast to LazyItemScope, the Composer and the
        // Integer.
        switch (this.selector) {
            case 0:
                return EditScreenKt.o(this.state, this.onClick, (LazyItemScope) scope, (Composer) composer, (Integer) changed);

            case 1:
                return EditScreenKt.u(this.state, this.onClick, (LazyItemScope) scope, (Composer) composer, (Integer) changed);

            case 2:
                return EditScreenKt.v(this.state, this.onClick, (LazyItemScope) scope, (Composer) composer, (Integer) changed);

            case 3:
                return EditScreenKt.w(this.state, this.onClick, (LazyItemScope) scope, (Composer) composer, (Integer) changed);

            default:
                return EditScreenKt.h(this.state, this.onClick, (LazyItemScope) scope, (Composer) composer, (Integer) changed);

        }
    }

}
