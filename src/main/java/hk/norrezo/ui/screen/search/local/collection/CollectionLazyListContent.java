/*
 * Puts two lazy-list builders behind one two-argument Kotlin function. Both receive the same
 * captured ui state and handler, plus the LazyListScope and LazyListState passed in. The selector
 * decides whether the collection or the playlist result list is built.
 */
package hk.norrezo.ui.screen.search.local.collection;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;

import hk.norrezo.ui.screen.search.local.LocalSearchUiState;
import hk.norrezo.ui.screen.search.local.playlist.PlaylistLocalSearchScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CollectionLazyListContent implements Function2 {
    // Picks which of the shared lambda bodies this instance runs.
    public final int selector;
    /**
     * Both branches share these, so the same instance can serve either screen depending only on
     * the selector.
     */
    public final LocalSearchUiState uiState;
    public final Function1 handler;

    public CollectionLazyListContent(LocalSearchUiState localSearchUiState, Function1 handler, int selector) {
        this.selector = selector;
        this.uiState = localSearchUiState;
        this.handler = handler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LocalSearchUiState localSearchUiState = this.uiState;
        Function1 handler = this.handler;
        LazyListScope lazyListScope = (LazyListScope) obj;
        LazyListState lazyListState = (LazyListState) obj2;
        // Only 0 builds the collection list; every other value falls to the playlist list.
        switch (this.selector) {
            case 0:
                return CollectionLocalSearchScreenKt.buildResultList(localSearchUiState, handler, lazyListScope, lazyListState);
            default:
                return PlaylistLocalSearchScreenKt.buildSearchResultList(localSearchUiState, handler, lazyListScope, lazyListState);
        }
    }
}
