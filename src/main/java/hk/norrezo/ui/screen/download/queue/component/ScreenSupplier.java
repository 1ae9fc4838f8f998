/*
 * Packs many zero-argument callbacks into one Function0 type. The index fixed at construction
 * picks which static method invoke calls, and that method's result comes back as an Object. One
 * instance per index can stand in for a separate lambda class, so callers must pair each index
 * with the callback they mean. The class keeps no other state.
 */
package hk.norrezo.ui.screen.download.queue.component;

import hk.norrezo.ui.screen.download.remove.RemoveScreenKt;
import hk.norrezo.ui.screen.download.restore.main.MainScreenKt;
import hk.norrezo.ui.screen.landing.component.ComposableSingletons$TopChartModuleKt;
import hk.norrezo.ui.screen.landing.component.ModuleHeaderKt;
import hk.norrezo.ui.screen.landing.component.RecentlyPlayedModuleKt;
import hk.norrezo.ui.screen.landing.component.TopRatingsModuleKt;
import hk.norrezo.ui.screen.menu.pager.PagerMenuScreenKt;
import hk.norrezo.ui.screen.player.audio.AudioPlayerScreenKt;
import hk.norrezo.ui.screen.player.audio.component.button.ComposableSingletons$BackButtonKt;
import hk.norrezo.ui.screen.player.audio.component.lyrics.ComposableSingletons$EmptyLyricsKt;
import hk.norrezo.ui.screen.player.audio.component.lyrics.ComposableSingletons$LyricsButtonKt;
import hk.norrezo.ui.screen.player.audio.component.lyrics.ComposableSingletons$StaticLyricsKt;
import hk.norrezo.ui.screen.player.audio.component.lyrics.LyricsKt;
import hk.norrezo.ui.screen.player.audio.component.lyrics.RollingLyricsKt;
import hk.norrezo.ui.screen.player.audio.dialog.ConfirmToPlayScreenKt;
import hk.norrezo.ui.screen.player.audio.landscape.LandscapeModeKt;

import kotlin.jvm.functions.Function0;

/**
 * Supplier wrapper for screen-level functions.
 */
public final class ScreenSupplier implements Function0 {
    /**
     * Chooses the branch of invoke; it is final and set once, so a given instance always calls the
     * same method.
     */
    public final int index;

    /**
     * Any int is accepted and no range check happens here, which is why out-of-range values reach
     * the default branch.
     */
    public ScreenSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 through 28 each map to one named method; for example new
        // ScreenSupplier(13).invoke() calls PagerMenuScreenKt.pageCount() and returns its result
        // as an Object.
        switch (this.index) {
            case 0:
                // MoreKt is referenced without an import, so it lives in this same package.
                return MoreKt.emptyAction();
            case 1:
                return RemoveScreenKt.noOpToggleSelectAll();
            case 2:
                return RemoveScreenKt.noOpCancel();
            case 3:
                return MainScreenKt.noOpAction2();
            case 4:
                return MainScreenKt.noOpAction();
            case 5:
                return ComposableSingletons$TopChartModuleKt.handleHeaderClick();
            case 6:
                return ModuleHeaderKt.emptyTwoRowPreviewBlock();
            case 7:
                return ModuleHeaderKt.emptyOneRowPreviewBlock();
            case 8:
                return ModuleHeaderKt.emptyModuleHeaderBlock();
            case 9:
                return RecentlyPlayedModuleKt.gridNoOpAction();
            case 10:
                return RecentlyPlayedModuleKt.itemNoOpAction();
            case 11:
                return RecentlyPlayedModuleKt.recentlyPlayedNoOpAction();
            case 12:
                return TopRatingsModuleKt.doNothing();
            case 13:
                return PagerMenuScreenKt.pageCount();
            case 14:
                return AudioPlayerScreenKt.noopAction();
            case 15:
                return AudioPlayerScreenKt.noopAction3();
            case 16:
                return AudioPlayerScreenKt.noopAction2();
            case 17:
                return ComposableSingletons$BackButtonKt.emptyClick();
            case 18:
                return ComposableSingletons$EmptyLyricsKt.emptyLyricsNoOp();
            case 19:
                return ComposableSingletons$LyricsButtonKt.lyricsButtonNoOp();
            case 20:
                return ComposableSingletons$StaticLyricsKt.staticLyricsNoOp();
            case 21:
                return LyricsKt.lyricsAction();
            case 22:
                return LyricsKt.lyricsCallback();
            case 23:
                return RollingLyricsKt.noOpAction();
            case 24:
                return RollingLyricsKt.noOpCallback();
            case 25:
                return ConfirmToPlayScreenKt.noOpHandler();
            case 26:
                return ConfirmToPlayScreenKt.noOpAction();
            case 27:
                return ConfirmToPlayScreenKt.noOpCallback();
            case 28:
                return LandscapeModeKt.pageCount();
            // Every index outside 0 to 28, including negative ones and 29 itself, lands here. A
            // wrong index therefore never throws but runs LandscapeModeKt.emptyAction() instead,
            // so a new callback needs a case label of its own rather than relying on an unlisted
            // number.
            default:
                return LandscapeModeKt.emptyAction();
        }
    }
}
