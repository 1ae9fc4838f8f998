/*
 * Lazy-list item content that, when Compose invokes it, draws one of thirty item layouts chosen by
 * kind. Each layout receives both stored actions, the item scope, the composer and the change
 * flags. Codes 0 to 28 each name one helper, and any other code reaches the default. The instance
 * holds no other state, so every invocation uses the same kind and the same two actions.
 */
package app.ui.compose;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.bottomsheet.audio.AudioMoreBottomSheetKt;
import hk.norrezo.core.ui.bottomsheet.video.VideoMoreBottomSheetKt;
import hk.norrezo.core.ui.list.video.VideoListItemKt;
import hk.norrezo.ui.screen.player.audio.component.bottomsheet.MoreBottomSheetKt;
import hk.norrezo.ui.screen.profile.artist.main.component.MoreKt;
import hk.norrezo.ui.screen.profile.recent.component.BodyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Lazy-list item content that forwards to the composable selected by {@code kind}. */
public final class MoreMenuSlot implements Function3 {
    /**
     * Chooses the layout. Unlike in HeaderSlot, kind is the first constructor argument here.
     */
    public final int kind;
    /**
     * Passed first to every helper; which user action triggers it is decided by the chosen helper.
     */
    public final Function0 primaryAction;
    /**
     * Passed second to every helper, right after primaryAction.
     */
    public final Function0 secondaryAction;

    /**
     * Arguments arrive as kind, primaryAction, secondaryAction. Swapping the two actions at a call
     * site swaps them in whichever layout is drawn.
     */
    public MoreMenuSlot(int kind, Function0 primaryAction, Function0 secondaryAction) {
        this.kind = kind;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    /**
     * Compose passes the LazyItemScope, the Composer and the change flags as an Integer. The scope
     * cast fails on any other type, and the unboxing fails on null.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            // Kinds 0 and 1 go to the artist-profile More helpers.
            case 0:
                return MoreKt.e(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return MoreKt.b(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            // Kinds 2 to 8 use audio more-sheet helpers; for example, kind 5 reaches
            // AudioMoreBottomSheetKt.u.
            case 2:
                return AudioMoreBottomSheetKt.q(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return AudioMoreBottomSheetKt.m(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return AudioMoreBottomSheetKt.g(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return AudioMoreBottomSheetKt.u(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return AudioMoreBottomSheetKt.c(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                return AudioMoreBottomSheetKt.t(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 8:
                return AudioMoreBottomSheetKt.h(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            // Kinds 9 to 14 use video more-sheet helpers.
            case 9:
                return VideoMoreBottomSheetKt.d(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 10:
                return VideoMoreBottomSheetKt.f(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 11:
                return VideoMoreBottomSheetKt.k(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 12:
                return VideoMoreBottomSheetKt.h(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 13:
                return VideoMoreBottomSheetKt.m(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 14:
                return VideoMoreBottomSheetKt.a(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            // Kinds 15 to 18 go to the playlist-profile More helpers, written with full package
            // names because several MoreKt classes share that simple name.
            case 15:
                return hk.norrezo.ui.screen.profile.playlist.component.MoreKt.a(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 16:
                return hk.norrezo.ui.screen.profile.playlist.component.MoreKt.e(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 17:
                return hk.norrezo.ui.screen.profile.playlist.component.MoreKt.g(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 18:
                return hk.norrezo.ui.screen.profile.playlist.component.MoreKt.o(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            // Kind 19 uses the audio player's more sheet, and kind 20 the recent-profile body.
            case 19:
                return MoreBottomSheetKt.x(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 20:
                return BodyKt.e(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            // Kinds 21 and 22 use the recent-profile More helpers, and kinds 23 to 26 the
            // shared-profile ones.
            case 21:
                return hk.norrezo.ui.screen.profile.recent.component.MoreKt.f(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 22:
                return hk.norrezo.ui.screen.profile.recent.component.MoreKt.b(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 23:
                return hk.norrezo.ui.screen.profile.shared.component.MoreKt.o(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 24:
                return hk.norrezo.ui.screen.profile.shared.component.MoreKt.c(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 25:
                return hk.norrezo.ui.screen.profile.shared.component.MoreKt.f(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 26:
                return hk.norrezo.ui.screen.profile.shared.component.MoreKt.m(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            // Kinds 27 and 28 use the lyricsnap detail bottom-sheet helpers.
            case 27:
                return hk.norrezo.ui.screen.lyricsnap.my.detail.component.MoreBottomSheetKt.b(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 28:
                return hk.norrezo.ui.screen.lyricsnap.my.detail.component.MoreBottomSheetKt.c(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            // Any code outside 0 to 28, such as 29 or -1, falls back to VideoListItemKt.o instead
            // of failing, so an out-of-range kind quietly draws this layout.
            default:
                return VideoListItemKt.o(this.primaryAction, this.secondaryAction, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
