/*
 * Wraps a selection callback and an action callback in a function with no arguments. When invoked,
 * it passes both to one of thirty static functions chosen by kind and returns that function's
 * result. The targets sit in SearchBarHeaderKt, MoreBottomSheetKt and many classes named MoreKt in
 * different packages. Only the chart MoreKt is imported; every other MoreKt is written with its
 * full package. The fields are final and set once, so an instance always calls the same target.
 */
package app.ui.profile;

import hk.norrezo.core.ui.component.SearchBarHeaderKt;
import hk.norrezo.ui.screen.player.audio.component.bottomsheet.MoreBottomSheetKt;
import hk.norrezo.ui.screen.profile.chart.component.MoreKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MoreActionLambda implements Function0 {
    public final int kind;
    public final Function0 $onAction;
    public final Function1 $onSelect;

    /**
     * The constructor takes onSelect before onAction, but every call below passes onAction first,
     * the reverse of this order.
     */
    public MoreActionLambda(Function1 onSelect, Function0 onAction, int kind) {
        this.kind = kind;
        this.$onSelect = onSelect;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 go to the chart MoreKt, 3 to 5 to the concert profile MoreKt, and 6 to
        // SearchBarHeaderKt. The collection MoreKt classes take album 7 and 8, artist 9 and 10,
        // audio 11 to 14, concert 15 and 16, playlist 17 and 18, and video 19 to 21. The download
        // queue takes 22 to 24, and MoreBottomSheetKt takes 25 to 28 and the default.
        switch (this.kind) {
            case 0:
                return MoreKt.c(this.$onAction, this.$onSelect);
            case 1:
                return MoreKt.i(this.$onAction, this.$onSelect);
            case 2:
                return MoreKt.e(this.$onAction, this.$onSelect);
            case 3:
                return hk.norrezo.ui.screen.profile.concert.component.MoreKt.f(this.$onAction, this.$onSelect);
            case 4:
                return hk.norrezo.ui.screen.profile.concert.component.MoreKt.j(this.$onAction, this.$onSelect);
            case 5:
                return hk.norrezo.ui.screen.profile.concert.component.MoreKt.e(this.$onAction, this.$onSelect);
            case 6:
                return SearchBarHeaderKt.b(this.$onAction, this.$onSelect);
            case 7:
                return hk.norrezo.ui.screen.collection.album.main.component.MoreKt.d(this.$onAction, this.$onSelect);
            case 8:
                return hk.norrezo.ui.screen.collection.album.main.component.MoreKt.c(this.$onAction, this.$onSelect);
            case 9:
                return hk.norrezo.ui.screen.collection.artist.main.component.MoreKt.f(this.$onAction, this.$onSelect);
            case 10:
                return hk.norrezo.ui.screen.collection.artist.main.component.MoreKt.g(this.$onAction, this.$onSelect);
            case 11:
                return hk.norrezo.ui.screen.collection.audio.main.component.MoreKt.b(this.$onAction, this.$onSelect);
            case 12:
                return hk.norrezo.ui.screen.collection.audio.main.component.MoreKt.c(this.$onAction, this.$onSelect);
            case 13:
                return hk.norrezo.ui.screen.collection.audio.main.component.MoreKt.f(this.$onAction, this.$onSelect);
            case 14:
                return hk.norrezo.ui.screen.collection.audio.main.component.MoreKt.k(this.$onAction, this.$onSelect);
            case 15:
                return hk.norrezo.ui.screen.collection.concert.main.component.MoreKt.d(this.$onAction, this.$onSelect);
            case 16:
                return hk.norrezo.ui.screen.collection.concert.main.component.MoreKt.f(this.$onAction, this.$onSelect);
            case 17:
                return hk.norrezo.ui.screen.collection.playlist.main.component.MoreKt.b(this.$onAction, this.$onSelect);
            case 18:
                return hk.norrezo.ui.screen.collection.playlist.main.component.MoreKt.f(this.$onAction, this.$onSelect);
            case 19:
                return hk.norrezo.ui.screen.collection.video.main.component.MoreKt.i(this.$onAction, this.$onSelect);
            case 20:
                return hk.norrezo.ui.screen.collection.video.main.component.MoreKt.a(this.$onAction, this.$onSelect);
            case 21:
                return hk.norrezo.ui.screen.collection.video.main.component.MoreKt.b(this.$onAction, this.$onSelect);
            case 22:
                return hk.norrezo.ui.screen.download.queue.component.MoreKt.a(this.$onAction, this.$onSelect);
            case 23:
                return hk.norrezo.ui.screen.download.queue.component.MoreKt.c(this.$onAction, this.$onSelect);
            case 24:
                return hk.norrezo.ui.screen.download.queue.component.MoreKt.g(this.$onAction, this.$onSelect);
            case 25:
                return MoreBottomSheetKt.s(this.$onAction, this.$onSelect);
            case 26:
                return MoreBottomSheetKt.w(this.$onAction, this.$onSelect);
            case 27:
                return MoreBottomSheetKt.a(this.$onAction, this.$onSelect);
            case 28:
                return MoreBottomSheetKt.e(this.$onAction, this.$onSelect);
            // Kind 29 and any unlisted value, such as -1 or 30, end here.
            default:
                return MoreBottomSheetKt.l(this.$onAction, this.$onSelect);
        }
    }
}
