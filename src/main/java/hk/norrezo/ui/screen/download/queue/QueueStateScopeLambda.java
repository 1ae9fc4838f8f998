/*
 * Wraps two Compose slots of the queue screen in one Function3 that carries a uiState, a callback
 * and a MutableState; invoke casts its arguments to a scope, a Composer and an Integer and passes
 * them, with all three stored values, to the function that id picks.
 */
package hk.norrezo.ui.screen.download.queue;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Shared composable content lambda with extra state, chosen by id.
public final class QueueStateScopeLambda implements Function3 {
    public final int id;
    public final QueueUiState uiState;
    public final Function1 callback;
    public final MutableState state;

    public QueueStateScopeLambda(final QueueUiState uiState, final Function1 callback, final MutableState state, final int id) {
        this.id = id;
        this.uiState = uiState;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // Id 0 expects PaddingValues as the first argument and builds the scaffold body; every
        // other id expects a RowScope and builds the top bar actions, so a mismatched argument
        // fails the cast.
        switch (this.id) {
            case 0: {
                return QueueScreenKt.scaffoldContent(this.uiState, this.callback, this.state, (PaddingValues)o, (Composer)o2, (Integer)o3);
            }
            default: {
                return QueueScreenKt.topBarActions(this.uiState, this.callback, this.state, (RowScope)o, (Composer)o2, (Integer)o3);
            }
        }
    }
}
