/*
 * Forwards a LazyListScope, together with a stored edit UI state and event callback, to one of
 * seven static functions chosen by an index fixed at construction. Unlike the box and column
 * adapters it takes no Composer, since it fills a one-argument Function1.
 */
package hk.norrezo.ui.screen.collection.album.edit;

import androidx.compose.foundation.lazy.LazyListScope;

import hk.norrezo.ui.screen.collection.artist.edit.ArtistEditScreenKt;
import hk.norrezo.ui.screen.collection.audio.edit.AudioEditScreenKt;
import hk.norrezo.ui.screen.collection.concert.edit.ConcertEditScreenKt;
import hk.norrezo.ui.screen.collection.model.EditUiState;
import hk.norrezo.ui.screen.collection.playlist.edit.PlaylistEditScreenKt;
import hk.norrezo.ui.screen.collection.video.edit.VideoEditScreenKt;
import hk.norrezo.ui.screen.profile.playlist.user.edit.list.UserPlaylistEditScreenKt;

import kotlin.jvm.functions.Function1;

// Lazy list content shared by the edit screens; the index selects which screen's content is built.
public final class EditLazyListContent implements Function1 {
    /**
     * Values 0 to 5 select named cases; any other value uses UserPlaylistEditScreenKt.a.
     */
    public final int index;
    public final EditUiState state;
    public final Function1 onEvent;

    public EditLazyListContent(EditUiState editUiState, Function1 onEvent, int index) {
        this.index = index;
        this.state = editUiState;
        this.onEvent = onEvent;
    }

    /**
     * The single argument must be a LazyListScope, or the cast throws ClassCastException. The
     * target's result is returned unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        // Example: index 2 reaches AudioEditScreenKt.h, and index 7 reaches
        // UserPlaylistEditScreenKt.a.
        switch (this.index) {
            case 0:
                LazyListScope lazyListScope = (LazyListScope) obj;
                return AlbumEditScreenKt.j(this.state, this.onEvent, lazyListScope);
            case 1:
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                return ArtistEditScreenKt.g(this.state, this.onEvent, lazyListScope2);
            case 2:
                LazyListScope lazyListScope3 = (LazyListScope) obj;
                return AudioEditScreenKt.h(this.state, this.onEvent, lazyListScope3);
            case 3:
                LazyListScope lazyListScope4 = (LazyListScope) obj;
                return ConcertEditScreenKt.j(this.state, this.onEvent, lazyListScope4);
            case 4:
                LazyListScope lazyListScope5 = (LazyListScope) obj;
                return PlaylistEditScreenKt.g(this.state, this.onEvent, lazyListScope5);
            case 5:
                LazyListScope lazyListScope6 = (LazyListScope) obj;
                return VideoEditScreenKt.f(this.state, this.onEvent, lazyListScope6);
            // Also reached by negative and out-of-range indices, which therefore call
            // UserPlaylistEditScreenKt.a rather than throwing.
            default:
                LazyListScope lazyListScope7 = (LazyListScope) obj;
                return UserPlaylistEditScreenKt.a(this.state, this.onEvent, lazyListScope7);
        }
    }
}
