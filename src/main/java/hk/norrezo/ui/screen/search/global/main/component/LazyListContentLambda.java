/*
 * Adds one section of paged search results to a lazy list, chosen by kind. It passes the paging
 * items, the click handler, the list scope and the list state to the matching items function.
 */
package hk.norrezo.ui.screen.search.global.main.component;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListContentLambda implements Function2 {
    // Selects which result section this lambda adds to the list.
    public final int kind;
    public final LazyPagingItems items;
    public final Function1 onItemClick;

    public LazyListContentLambda(LazyPagingItems items, Function1 onItemClick, int kind) {
        this.kind = kind;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeArg, Object stateArg) {
        // Its numbering differs from LazyItemContentLambda, where 0 means artist; here 0 means
        // lyric, so kind values cannot be shared between the two classes.
        int kind = this.kind;
        LazyListScope scope = (LazyListScope) scopeArg;
        LazyListState state = (LazyListState) stateArg;
        // The order is 0 lyric, 1 video, 2 concert, 3 artist, 4 audio, 5 playlist; 6 and any other
        // value add album items.
        switch (kind) {
            case 0:
                return SearchScreenKt.lyricItems(this.items, this.onItemClick, scope, state);
            case 1:
                return SearchScreenKt.videoItems(this.items, this.onItemClick, scope, state);
            case 2:
                return SearchScreenKt.concertItems(this.items, this.onItemClick, scope, state);
            case 3:
                return SearchScreenKt.artistItems(this.items, this.onItemClick, scope, state);
            case 4:
                return SearchScreenKt.audioItems(this.items, this.onItemClick, scope, state);
            case 5:
                return SearchScreenKt.playlistItems(this.items, this.onItemClick, scope, state);
            default:
                return SearchScreenKt.albumItems(this.items, this.onItemClick, scope, state);
        }
    }
}
