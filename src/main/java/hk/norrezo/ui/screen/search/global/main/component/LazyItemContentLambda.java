/*
 * A lazy-list item lambda that draws one of seven search section headers for the same history,
 * chosen by kind. It receives the item scope, Composer and flags from the list and passes them
 * through with the history.
 */
package hk.norrezo.ui.screen.search.global.main.component;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.search.global.main.SearchUiState;

import kotlin.jvm.functions.Function3;

public final class LazyItemContentLambda implements Function3 {
    // Selects which section header this lambda shows.
    public final int kind;
    /**
     * The same history is passed to every header, whichever kind is chosen.
     */
    public final SearchUiState.History history;

    public LazyItemContentLambda(SearchUiState.History history, int kind) {
        this.kind = kind;
        this.history = history;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // The casts happen before the switch, so an argument of the wrong type fails whatever kind
        // is set.
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        // The mapping runs 0 artist, 1 video, 2 concert, 3 audio, 4 playlist, 5 album; any other
        // value, negative or 6 and above, draws the lyric header. For example, kind 3 gives the
        // audio header.
        switch (this.kind) {
            case 0:
                return SearchScreenKt.artistSectionHeader(this.history, lazyItemScope, composer, intValue);
            case 1:
                return SearchScreenKt.videoSectionHeader(this.history, lazyItemScope, composer, intValue);
            case 2:
                return SearchScreenKt.concertSectionHeader(this.history, lazyItemScope, composer, intValue);
            case 3:
                return SearchScreenKt.audioSectionHeader(this.history, lazyItemScope, composer, intValue);
            case 4:
                return SearchScreenKt.playlistSectionHeader(this.history, lazyItemScope, composer, intValue);
            case 5:
                return SearchScreenKt.albumSectionHeader(this.history, lazyItemScope, composer, intValue);
            default:
                return SearchScreenKt.lyricSectionHeader(this.history, lazyItemScope, composer, intValue);
        }
    }
}
