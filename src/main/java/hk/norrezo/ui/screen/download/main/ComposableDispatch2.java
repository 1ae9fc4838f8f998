/*
 * Implements one two-argument Kotlin function whose target is fixed at construction by
 * switching_field, so a single class serves call sites on the download, landing, lyrics, menu,
 * onboarding and player screens. Each call to invoke casts its two untyped arguments to the types
 * the chosen target expects and returns that target's result unchanged. The argument pairs come in
 * four shapes: a Composer with an Integer, an Integer with an item UI state, two Map.Entry values,
 * or two Integers. The selector is final, so a given instance always routes to the same target.
 */
package hk.norrezo.ui.screen.download.main;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.model.ui.grid.ChartGridItemUiState;
import hk.norrezo.core.model.ui.grid.IGridItemUiState;
import hk.norrezo.core.model.ui.list.AudioListItemUiState;
import hk.norrezo.ui.screen.download.main.component.ToggleItemUiState;
import hk.norrezo.ui.screen.download.queue.ComposableSingletons$QueueScreenKt;
import hk.norrezo.ui.screen.download.queue.component.BodyKt;
import hk.norrezo.ui.screen.download.queue.component.ComposableSingletons$EmptyKt;
import hk.norrezo.ui.screen.download.remove.ComposableSingletons$RemoveScreenKt;
import hk.norrezo.ui.screen.download.restore.select.ComposableSingletons$SelectScreenKt;
import hk.norrezo.ui.screen.landing.component.BannerModuleKt;
import hk.norrezo.ui.screen.landing.component.BannerModuleUiState;
import hk.norrezo.ui.screen.landing.component.BlockModuleKt;
import hk.norrezo.ui.screen.landing.component.BlockModuleUiState;
import hk.norrezo.ui.screen.landing.component.ComposableSingletons$GridModuleKt;
import hk.norrezo.ui.screen.landing.component.ComposableSingletons$ListModuleKt;
import hk.norrezo.ui.screen.landing.component.ComposableSingletons$RecentlyPlayedModuleKt;
import hk.norrezo.ui.screen.landing.component.ComposableSingletons$TopRatingsModuleKt;
import hk.norrezo.ui.screen.landing.component.ComposableSingletons$VideoModuleKt;
import hk.norrezo.ui.screen.landing.component.ComposableSingletons$VotingModuleKt;
import hk.norrezo.ui.screen.landing.component.GridModuleKt;
import hk.norrezo.ui.screen.landing.component.TopChartModuleKt;
import hk.norrezo.ui.screen.lyricsnap.canned.detail.ComposableSingletons$CannedLyricsDetailScreenKt;
import hk.norrezo.ui.screen.menu.child.ChildMenuScreenKt;
import hk.norrezo.ui.screen.menu.child.components.ChildMenuListItemUiState;
import hk.norrezo.ui.screen.menu.main.MenuScreenKt;
import hk.norrezo.ui.screen.menu.main.MenuUiState;
import hk.norrezo.ui.screen.onboarding.component.playlist.ComposableSingletons$HeaderKt;
import hk.norrezo.ui.screen.onboarding.component.playlist.PlaylistScreenKt;
import hk.norrezo.ui.screen.onboarding.component.scorepicker.ScorePickerKt;
import hk.norrezo.ui.screen.player.audio.AudioPlayerScreenKt;
import hk.norrezo.ui.screen.player.audio.component.button.ComposableSingletons$BackButtonKt;
import hk.norrezo.ui.screen.player.audio.component.button.ComposableSingletons$NextButtonKt;
import hk.norrezo.ui.screen.player.audio.component.button.ComposableSingletons$PreviousButtonKt;
import hk.norrezo.ui.screen.player.audio.component.lyrics.ComposableSingletons$EmptyLyricsKt;

import java.util.Map;

import kotlin.jvm.functions.Function2;

// Shared two-argument lambda class; switching_field selects which body it runs.
public final class ComposableDispatch2 implements Function2
{
    /**
     * Set once and never changed; values 0 through 28 each pick a named target, and every other
     * value, including negatives, falls to the default branch.
     */
    public  final  int switching_field;


    /**
     * No range check is done, so an out-of-range selector is accepted here and only shows up
     * later, when invoke silently routes to the default target.
     */
    public ComposableDispatch2(int switching_field) {
        this.switching_field = switching_field;
    }

    /**
     * obj and obj2 are cast, not converted: arguments of the wrong runtime type for the chosen
     * case throw ClassCastException at the cast, before the target runs, while a null argument
     * passes the cast and reaches the target as null.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                // Key-style cases (0, 3, 8, 9, 16, 17, 19, 20, 22) take the Integer first and the
                // item UI state second; swapping them at a call site fails at the first cast.
                return MainScreenKt.toggleItemKey((Integer)obj, (ToggleItemUiState)obj2);
            case 1:
                // Composer-first cases (1, 2, 4–7, 10–15, 18, 21, 26–28 and the default) take obj
                // as the Composer and obj2 as the Integer passed alongside it.
                return ComposableSingletons$QueueScreenKt.queueScreenPreview((Composer)obj, (Integer)obj2);
            case 2:
                return ComposableSingletons$QueueScreenKt.queueTitlePreview((Composer)obj, (Integer)obj2);
            case 3:
                return BodyKt.listItemKey((Integer)obj, (AudioListItemUiState)obj2);
            case 4:
                return ComposableSingletons$EmptyKt.renderEmpty((Composer)obj, (Integer)obj2);
            case 5:
                return ComposableSingletons$RemoveScreenKt.previewContent((Composer)obj, (Integer)obj2);
            case 6:
                return hk.norrezo.ui.screen.download.restore.main.ComposableSingletons$MainScreenKt.restoreMainContent((Composer)obj, (Integer)obj2);
            case 7:
                return ComposableSingletons$SelectScreenKt.invokeSelectTitle((Composer)obj, (Integer)obj2);
            case 8:
                return BannerModuleKt.bannerItemKey((Integer)obj, (BannerModuleUiState.ItemUiState)obj2);
            case 9:
                return BlockModuleKt.blockItemKey((Integer)obj, (BlockModuleUiState.ItemUiState)obj2);
            case 10:
                // Cases 10 through 15 call methods with the same name on six different classes, so
                // the case number alone decides whose content runs; a wrong selector still
                // compiles and runs, just showing the wrong module.
                return ComposableSingletons$GridModuleKt.invokePreview((Composer)obj, (Integer)obj2);
            case 11:
                return ComposableSingletons$ListModuleKt.invokePreview((Composer)obj, (Integer)obj2);
            case 12:
                return ComposableSingletons$RecentlyPlayedModuleKt.invokePreview((Composer)obj, (Integer)obj2);
            case 13:
                return ComposableSingletons$TopRatingsModuleKt.invokePreview((Composer)obj, (Integer)obj2);
            case 14:
                return ComposableSingletons$VideoModuleKt.invokePreview((Composer)obj, (Integer)obj2);
            case 15:
                return ComposableSingletons$VotingModuleKt.invokePreview((Composer)obj, (Integer)obj2);
            case 16:
                // Cases 16 and 17 both call a method named gridItemKey, but on different classes
                // and with different item types, IGridItemUiState here and ChartGridItemUiState in
                // case 17.
                return GridModuleKt.gridItemKey((Integer)obj, (IGridItemUiState)obj2);
            case 17:
                return TopChartModuleKt.gridItemKey((Integer)obj, (ChartGridItemUiState)obj2);
            case 18:
                return ComposableSingletons$CannedLyricsDetailScreenKt.renderLambda((Composer)obj, (Integer)obj2);
            case 19:
                return ChildMenuScreenKt.listItemKey((Integer)obj, (ChildMenuListItemUiState)obj2);
            case 20:
                return MenuScreenKt.menuItemKey((Integer)obj, (MenuUiState.ListItemUiState)obj2);
            case 21:
                return ComposableSingletons$HeaderKt.renderPlaylistImage((Composer)obj, (Integer)obj2);
            case 22:
                return PlaylistScreenKt.itemKey((Integer)obj, (AudioListItemUiState)obj2);
            case 23:
                // Cases 23 and 24 take two raw Map.Entry values and differ only in the comparison
                // function they call; because the types are raw, nothing here checks what the
                // entries hold.
                return ScorePickerKt.compareEntryFloats((Map.Entry)obj, (Map.Entry)obj2);
            case 24:
                return ScorePickerKt.compareEntryFloatsAlt((Map.Entry)obj, (Map.Entry)obj2);
            case 25:
                // The only case that takes two Integers; both arguments go straight to the target
                // in the order received.
                return AudioPlayerScreenKt.ignorePairChange((Integer)obj, (Integer)obj2);
            case 26:
                return ComposableSingletons$BackButtonKt.backButtonContent((Composer)obj, (Integer)obj2);
            case 27:
                return ComposableSingletons$NextButtonKt.nextButtonContent((Composer)obj, (Integer)obj2);
            case 28:
                return ComposableSingletons$PreviousButtonKt.previousButtonContent((Composer)obj, (Integer)obj2);
            // Reached for selector 29 and for every value outside 0–28, so an unexpected selector
            // still gets a result here instead of an exception, as long as the arguments are a
            // Composer and an Integer.
            default:
                return ComposableSingletons$EmptyLyricsKt.emptyLyricsPreview((Composer)obj, (Integer)obj2);
        }
    }
}
