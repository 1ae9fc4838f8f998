/*
 * Picks, by a fixed index, which reorder screen's listContent function fills a lazy list, so seven
 * reorder screens share one one-argument content callback. The constructor captures a MutableState
 * and a ReorderableLazyListState. invoke passes both, in that order, together with the
 * LazyListScope it receives.
 */
package hk.norrezo.ui.screen.collection.album.reorder;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import hk.norrezo.ui.screen.collection.artist.reorder.ArtistReorderScreenKt;
import hk.norrezo.ui.screen.collection.audio.reorder.AudioReorderScreenKt;
import hk.norrezo.ui.screen.collection.concert.reorder.ConcertReorderScreenKt;
import hk.norrezo.ui.screen.collection.playlist.reorder.PlaylistReorderScreenKt;
import hk.norrezo.ui.screen.collection.video.reorder.VideoReorderScreenKt;
import hk.norrezo.ui.screen.profile.playlist.user.reorder.UserPlaylistReorderScreenKt;

import kotlin.jvm.functions.Function1;

import sh.calvin.reorderable.ReorderableLazyListState;

public final class LazyListContentDispatch implements Function1 {
    /**
     * Values 0 to 5 select the album, artist, audio, concert, playlist and video reorder screens;
     * any other value reaches UserPlaylistReorderScreenKt.
     */
    public final int index;
    public final MutableState state;
    public final ReorderableLazyListState listState;

    /**
     * This constructor takes the index last, while RowActionDispatch takes it first, so each call
     * site must match its own class's parameter order.
     */
    public LazyListContentDispatch(MutableState mutableState, ReorderableLazyListState reorderableLazyListState, int index) {
        this.index = index;
        this.state = mutableState;
        this.listState = reorderableLazyListState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // Each branch casts its argument to LazyListScope on its own. An argument of
                // another type throws ClassCastException, while null passes the cast and reaches
                // the screen function.
                LazyListScope lazyListScope = (LazyListScope) obj;
                return AlbumReorderScreenKt.listContent(this.state, this.listState, lazyListScope);
            case 1:
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                return ArtistReorderScreenKt.listContent(this.state, this.listState, lazyListScope2);
            case 2:
                LazyListScope lazyListScope3 = (LazyListScope) obj;
                return AudioReorderScreenKt.listContent(this.state, this.listState, lazyListScope3);
            case 3:
                LazyListScope lazyListScope4 = (LazyListScope) obj;
                return ConcertReorderScreenKt.listContent(this.state, this.listState, lazyListScope4);
            case 4:
                LazyListScope lazyListScope5 = (LazyListScope) obj;
                return PlaylistReorderScreenKt.listContent(this.state, this.listState, lazyListScope5);
            case 5:
                LazyListScope lazyListScope6 = (LazyListScope) obj;
                return VideoReorderScreenKt.listContent(this.state, this.listState, lazyListScope6);
            default:
                LazyListScope lazyListScope7 = (LazyListScope) obj;
                return UserPlaylistReorderScreenKt.listContent(this.state, this.listState, lazyListScope7);
        }
    }
}
