/*
 * Replays a "more" composable with its stored callback, action, changed and defaults values when
 * invoked with a Composer and an Integer flag word. classId picks the target: 0 album, 1 artist, 2
 * concert, 3 playlist, 4 video, and anything else the download queue. Every target has the same
 * signature, so the switch only changes which function is called.
 */
package hk.norrezo.ui.screen.collection.album.main.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose callback shared by the "more" composables of several screens; classId selects the screen.
public final class MoreButtonContent implements Function2 {
    /**
     * Values outside 0 to 4 reach the download queue branch.
     */
    public final int classId;
    public final Function1 callback;
    public final Function0 action;
    public final int changed;
    public final int defaults;

    public MoreButtonContent(Function1 callback, Function0 action, int changed, int defaults, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The casts require a Composer and an Integer; a null flags fails on unboxing.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (this.classId) {
            case 0:
                // The unqualified MoreKt is the album component's own, from this package.
                return MoreKt.recomposeMore(this.callback, this.action, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return hk.norrezo.ui.screen.collection.artist.main.component.MoreKt.updateMore(this.callback, this.action, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return hk.norrezo.ui.screen.collection.concert.main.component.MoreKt.updateMore(this.callback, this.action, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return hk.norrezo.ui.screen.collection.playlist.main.component.MoreKt.updateMore(this.callback, this.action, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 4:
                return hk.norrezo.ui.screen.collection.video.main.component.MoreKt.recomposeMore(this.callback, this.action, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                return hk.norrezo.ui.screen.download.queue.component.MoreKt.updateMore(this.callback, this.action, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
