/*
 * Routes two arguments to one of thirty fixed functions, picked by a final integer set at
 * construction, and returns the target's result. The cases use two layouts. Most take a Composer
 * followed by an Integer. The key cases (3, 7, 10, 11, 15, 17, 19, 20) take an Integer first and
 * an item state second. Each argument is cast before the call, so callers must supply the layout
 * of the selected case or get a ClassCastException.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.model.ICheckable;
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState;
import hk.norrezo.core.model.ui.list.IListItemUiState;
import hk.norrezo.core.model.ui.list.VideoListItemUiState;
import hk.norrezo.ui.screen.player.video.component.VideoListKt;
import hk.norrezo.ui.screen.player.video.tutorial.ComposableSingletons$VideoTutorialScreenKt;
import hk.norrezo.ui.screen.profile.components.therapy.ArtistListItemKt;
import hk.norrezo.ui.screen.profile.components.therapy.ArtistListItemUiState;
import hk.norrezo.ui.screen.profile.playlist.user.edit.info.ComposableSingletons$UserPlaylistEditInfoScreenKt;
import hk.norrezo.ui.screen.profile.playlist.user.edit.list.UserPlaylistEditScreenKt;
import hk.norrezo.ui.screen.profile.playlist.user.main.component.BodyKt;
import hk.norrezo.ui.screen.profile.playlist.user.main.component.ComposableSingletons$ConfirmDeleteDialogKt;
import hk.norrezo.ui.screen.profile.playlist.user.reorder.ComposableSingletons$UserPlaylistReorderScreenKt;
import hk.norrezo.ui.screen.profile.recent.ComposableSingletons$RecentScreenKt;
import hk.norrezo.ui.screen.profile.shared.ComposableSingletons$SharedScreenKt;
import hk.norrezo.ui.screen.search.global.artist.detail.ComposableSingletons$ArtistCategoryDetailScreenKt;
import hk.norrezo.ui.screen.search.global.artist.main.ArtistCategoryScreenKt;
import hk.norrezo.ui.screen.search.global.artist.main.ComposableSingletons$ArtistCategoryScreenKt;
import hk.norrezo.ui.screen.search.global.artist.main.component.ArtistCategoryItemUiState;
import hk.norrezo.ui.screen.search.global.main.component.ComposableSingletons$HistoryScreenKt;
import hk.norrezo.ui.screen.setting.about.ComposableSingletons$AboutScreenKt;
import hk.norrezo.ui.screen.setting.audio.ComposableSingletons$AudioScreenKt;
import hk.norrezo.ui.screen.setting.bluetooth.ComposableSingletons$BluetoothPreferencesScreenKt;
import hk.norrezo.ui.screen.setting.debug.ComposableSingletons$DebugLogScreenKt;
import hk.norrezo.ui.screen.setting.download.ComposableSingletons$DownloadScreenKt;
import hk.norrezo.ui.screen.setting.main.ComposableSingletons$MainScreenKt;

import kotlin.jvm.functions.Function2;

/**
 * Shared two-argument function; {@code functionId} selects which lambda body is run.
 */
public final class TwoArgFunctionDispatcher implements Function2 {
    /**
     * Ids 0 to 28 have their own cases, and anything else, negatives included, reaches the
     * fallback.
     */
    public final int functionId;

    /**
     * No range check on the selector; an unknown id resolves to the fallback when invoked.
     */
    public TwoArgFunctionDispatcher(int functionId) {
        this.functionId = functionId;
    }

    /**
     * Example: an instance with id 3 given the Integer 4 and a VideoListItemUiState calls
     * VideoListKt.itemKey(4, item). The same two arguments sent to an id 0 instance fail, because
     * 4 is not a Composer. A null in either position passes its cast.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.functionId) {
            case 0:
                return ComposableSingletons$QueueTopFunctionBarKt.titleContent((Composer) obj, (Integer) obj2);
            case 1:
                return ComposableSingletons$ToolbarKt.iconContent((Composer) obj, (Integer) obj2);
            case 2:
                return ComposableSingletons$ToolbarKt.titleContent((Composer) obj, (Integer) obj2);
            case 3:
                // The Integer comes first here, the reverse of the Composer cases, followed by the
                // item state.
                return VideoListKt.itemKey((Integer) obj, (VideoListItemUiState) obj2);
            case 4:
                return ComposableSingletons$VideoTutorialScreenKt.titleContent((Composer) obj, (Integer) obj2);
            case 5:
                return ComposableSingletons$VideoTutorialScreenKt.iconContent((Composer) obj, (Integer) obj2);
            case 6:
                return ComposableSingletons$VideoTutorialScreenKt.buttonContent((Composer) obj, (Integer) obj2);
            case 7:
                // The second argument must be the nested ItemUiState type of
                // ArtistListItemUiState, not the outer class.
                return ArtistListItemKt.itemKey((Integer) obj, (ArtistListItemUiState.ItemUiState) obj2);
            case 8:
                return ComposableSingletons$UserPlaylistEditInfoScreenKt.titleContent((Composer) obj, (Integer) obj2);
            case 9:
                return ComposableSingletons$UserPlaylistEditInfoScreenKt.iconContent((Composer) obj, (Integer) obj2);
            case 10:
                // The second argument only needs to be an ICheckable, a looser requirement than
                // the specific item states of the other key cases.
                return UserPlaylistEditScreenKt.itemKey((Integer) obj, (ICheckable) obj2);
            case 11:
                return BodyKt.itemKey((Integer) obj, (IListItemUiState) obj2);
            case 12:
                return ComposableSingletons$ConfirmDeleteDialogKt.titleContent((Composer) obj, (Integer) obj2);
            case 13:
                return ComposableSingletons$UserPlaylistReorderScreenKt.titleContent((Composer) obj, (Integer) obj2);
            case 14:
                return ComposableSingletons$RecentScreenKt.titleContent((Composer) obj, (Integer) obj2);
            case 15:
                // Written with its full name because this BodyKt is in the recent.component
                // package, not the playlist one imported for id 11; id 17 does the same for the
                // shared package.
                return hk.norrezo.ui.screen.profile.recent.component.BodyKt.itemKey((Integer) obj, (IListItemUiState) obj2);
            case 16:
                return ComposableSingletons$SharedScreenKt.titleContent((Composer) obj, (Integer) obj2);
            case 17:
                return hk.norrezo.ui.screen.profile.shared.component.BodyKt.itemKey((Integer) obj, (IListItemUiState) obj2);
            case 18:
                return ComposableSingletons$ArtistCategoryDetailScreenKt.titleContent((Composer) obj, (Integer) obj2);
            case 19:
                // Ids 19 and 20 both go to ArtistCategoryScreenKt but cast the second argument to
                // different types: a grid item for 19 and a category item for 20.
                return ArtistCategoryScreenKt.gridItemKey((Integer) obj, (ArtistGridItemUiState) obj2);
            case 20:
                return ArtistCategoryScreenKt.categoryItemKey((Integer) obj, (ArtistCategoryItemUiState) obj2);
            case 21:
                return ComposableSingletons$ArtistCategoryScreenKt.titleContent((Composer) obj, (Integer) obj2);
            case 22:
                return ComposableSingletons$HistoryScreenKt.titleContent((Composer) obj, (Integer) obj2);
            case 23:
                return ComposableSingletons$AboutScreenKt.titleContent((Composer) obj, (Integer) obj2);
            case 24:
                return ComposableSingletons$AudioScreenKt.titleContent((Composer) obj, (Integer) obj2);
            case 25:
                return ComposableSingletons$BluetoothPreferencesScreenKt.titleContent((Composer) obj, (Integer) obj2);
            case 26:
                return ComposableSingletons$DebugLogScreenKt.titleContent((Composer) obj, (Integer) obj2);
            case 27:
                // The only case calling an actionsContent function; id 26 before it targets the
                // same debug log class with titleContent.
                return ComposableSingletons$DebugLogScreenKt.actionsContent((Composer) obj, (Integer) obj2);
            case 28:
                return ComposableSingletons$DownloadScreenKt.titleContent((Composer) obj, (Integer) obj2);
            // Reached by id 29 and by every out-of-range id, which all call the main settings
            // screen's titleContent with a Composer and an Integer.
            default:
                return ComposableSingletons$MainScreenKt.titleContent((Composer) obj, (Integer) obj2);
        }
    }
}
