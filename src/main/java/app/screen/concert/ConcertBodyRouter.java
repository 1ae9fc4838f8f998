/*
 * Forwards a lazy-list item call to either the concert header item (kind 0) or the function-bar
 * item (any other kind). The captured UI state and click callback go ahead of the scope, Composer
 * and change flags.
 */
package app.screen.concert;

import androidx.compose.foundation.lazy.LazyItemScope;

import hk.norrezo.ui.screen.profile.concert.ConcertUiState;
import hk.norrezo.ui.screen.profile.concert.component.BodyKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ConcertBodyRouter implements Function3 {

    public final int kind;
    public final ConcertUiState uiState;
    public final Function1 onItemClick;

    public ConcertBodyRouter(ConcertUiState uiState, Function1 onItemClick, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The casts run before the switch, so a mistyped argument throws ClassCastException
        // whatever the kind.
        LazyItemScope scope = (LazyItemScope) first;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
        int changed = (Integer) third;
        switch (this.kind) {
            case 0: {
                return BodyKt.headerItem(uiState, onItemClick, scope, composer, changed);
            }
            default: {
                return BodyKt.functionBarItem(uiState, onItemClick, scope, composer, changed);
            }
        }
    }
}
