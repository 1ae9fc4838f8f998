/*
 * Bundles six one-argument callbacks into one Function1 class. Each instance stores an int
 * argument and a kind code, and invoke forwards the argument, plus the single object it receives,
 * to the target chosen by the kind. Kinds 0, 3 and 4 expect a LazyGridItemSpanScope, kinds 1 and 2
 * a MediaController, and any other kind an IActionsCreator; a mismatched object throws
 * ClassCastException.
 */
package hk.norrezo.ui.screen.collection.playlist.main.component;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.media3.session.MediaController;

import hk.norrezo.running.impl.IActionsCreator;
import hk.norrezo.running.impl.IRunPlayerFragment;
import hk.norrezo.ui.screen.player.audio.AudioPlayerViewModel;
import hk.norrezo.ui.screen.search.global.artist.main.ArtistCategoryScreenKt;

import kotlin.jvm.functions.Function1;

public final class PlaylistItemLambda implements Function1 {
    public final int argument;
    public final int classId;

    /**
     * Takes argument before classId, the reverse of field order. For example, new
     * PlaylistItemLambda(2, 0) passes 2 to the grid span lambda in BodyKt.
     */
    public PlaylistItemLambda(int argument, int classId) {
        this.classId = classId;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return BodyKt.createGridItems$lambda$11(this.argument, (LazyGridItemSpanScope) obj);
            case 1:
                return AudioPlayerViewModel.removeItem$lambda$0(this.argument, (MediaController) obj);
            case 2:
                return AudioPlayerViewModel.seekToItem$lambda$0(this.argument, (MediaController) obj);
            case 3:
                return ArtistCategoryScreenKt.artistHeaderSpan$lambda$1(this.argument, (LazyGridItemSpanScope) obj);
            case 4:
                return ArtistCategoryScreenKt.browseHeaderSpan$lambda$1(this.argument, (LazyGridItemSpanScope) obj);
            default:
                return IRunPlayerFragment.callUpdateBpm$lambda$6(this.argument, (IActionsCreator) obj);
        }
    }
}
