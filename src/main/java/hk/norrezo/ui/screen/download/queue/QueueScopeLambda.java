/*
 * Bundles two Compose content blocks behind one Function3: invoke casts its three arguments to a
 * layout scope, a Composer and an Integer, then forwards them with the stored uiState and callback
 * to the static content function that id picks.
 */
package hk.norrezo.ui.screen.download.queue;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.download.queue.component.BodyKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Shared composable content lambda, chosen by id.
public final class QueueScopeLambda implements Function3 {
    public final int id;
    public final QueueUiState uiState;
    public final Function1 callback;

    public QueueScopeLambda(final QueueUiState uiState, final Function1 callback, final int id) {
        this.id = id;
        this.uiState = uiState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // Only id 0 reaches the column content and every other id renders lazy item content, so
        // the first argument must be the scope that the id expects or the cast throws
        // ClassCastException.
        switch (this.id) {
            case 0: {
                return QueueScreenKt.columnContent(this.uiState, this.callback, (ColumnScope)o, (Composer)o2, (Integer)o3);
            }
            default: {
                return BodyKt.itemContent(this.uiState, this.callback, (LazyItemScope)o, (Composer)o2, (Integer)o3);
            }
        }
    }
}
