/*
 * Captures a header UI state, two callbacks and two int values. It replays them into
 * MenuHeaderKt.a for selector 0, or MenuHeaderKt.b for any other selector, together with the
 * Composer and Integer given at invoke time.
 */
package app.menu.wrappers;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.menu.main.MenuUiState;
import hk.norrezo.ui.screen.menu.main.component.MenuHeaderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuHeaderLambda implements Function2 {
    public final int selector;

    public final MenuUiState.HeaderUiState state;

    public final Function0 onClick;
    public final Function0 onAction;

    public final int flags;
    public final int extraFlags;

    /**
     * The selector is the last constructor parameter. The other values are kept unchanged in final
     * fields, so each invocation passes the same state and callbacks.
     */
    public MenuHeaderLambda(final MenuUiState.HeaderUiState state, final Function0 onClick, final Function0 onAction,
            final int flags, final int extraFlags, int selector) {
        this.selector = selector;
        this.state = state;
        this.onClick = onClick;
        this.onAction = onAction;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The casts throw ClassCastException unless the caller passes a Composer and an Integer.
        switch (selector) {
            case 0:
                return MenuHeaderKt.a(state, onClick, onAction, flags, extraFlags, (Composer) composer, (Integer) changed);

            default:
                return MenuHeaderKt.b(state, onClick, onAction, flags, extraFlags, (Composer) composer, (Integer) changed);
        }
    }
}
