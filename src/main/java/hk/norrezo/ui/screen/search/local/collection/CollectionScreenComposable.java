/*
 * Re-invokes one of two local search screens as a two-argument composable function. It captures
 * the screen's state, three callbacks and two int flags at construction. On each call it passes
 * them on together with the Composer and int it receives. The selector decides between the
 * collection screen and the playlist screen.
 */
package hk.norrezo.ui.screen.search.local.collection;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.search.local.LocalSearchUiState;
import hk.norrezo.ui.screen.search.local.playlist.PlaylistLocalSearchScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CollectionScreenComposable implements Function2 {
    // Picks which of the shared lambda bodies this instance runs.
    public final int selector;
    public final LocalSearchUiState uiState;
    public final Function1 handler;
    public final Function0 callback;
    public final Function1 secondHandler;
    /**
     * Both ints go through untouched to the screen function on every call, together with the int
     * the caller passes at invoke time.
     */
    public final int changed;
    public final int defaults;

    public CollectionScreenComposable(LocalSearchUiState localSearchUiState, Function1 handler, Function0 callback, Function1 secondHandler, int changed, int defaults, int selector) {
        this.selector = selector;
        this.uiState = localSearchUiState;
        this.handler = handler;
        this.callback = callback;
        this.secondHandler = secondHandler;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LocalSearchUiState localSearchUiState = this.uiState;
        Function1 handler = this.handler;
        Function0 callback = this.callback;
        int intValue = ((Integer) obj2).intValue();
        // Only 0 rebuilds the collection screen; every other selector recomposes the playlist
        // screen.
        switch (this.selector) {
            case 0:
                Composer composer2 = (Composer) obj;
                return CollectionLocalSearchScreenKt.recomposeScreen(localSearchUiState, handler, callback, this.secondHandler, this.changed, this.defaults, composer2, intValue);
            default:
                Composer composer3 = (Composer) obj;
                return PlaylistLocalSearchScreenKt.rebuildScreen(localSearchUiState, handler, callback, this.secondHandler, this.changed, this.defaults, composer3, intValue);
        }
    }
}
