/*
 * Returns, for an index fixed at construction, either a Setting route or a component action value.
 * Indexes 0 to 9 call create() on Route.Setting entries, continuing the name-ordered routes from
 * RouteFactoryTwo. Indexes 10 to 29 return action and click-handler values from confirm dialogs,
 * the scroll-to-bottom control, video list items, the audio tutorial, the multi-select bar and the
 * video bottom controls. Each instance represents one index, and invoke holds no other state.
 */
package app.navigation.routes;

import hk.norrezo.core.ui.list.video.DraggableVideoListItemKt;
import hk.norrezo.core.ui.list.video.VideoListItemKt;
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBarKt;
import hk.norrezo.navigation.Route;
import hk.norrezo.ui.screen.collection.playlist.edit.component.ConfirmDialogKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.scroll.ScrollToBottomKt;
import hk.norrezo.ui.screen.player.audio.tutorial.AudioTutorialScreenKt;
import hk.norrezo.ui.screen.player.video.component.controller.BottomControlKt;

import kotlin.jvm.functions.Function0;

public final class RouteFactoryThree implements Function0 {
    /**
     * Final selector, so the body chosen at construction cannot change.
     */
    public final int $switch;

    public RouteFactoryThree(int i) {
        this.$switch = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch returns Object, so callers must know which index they built in order to
        // cast the result, for example to a route for indexes 0 to 9.
        switch (this.$switch) {
            case 0:
                return Route.Setting.Bluetooth.create();
            case 1:
                return Route.Setting.BluetoothLyrics.create();
            case 2:
                return Route.Setting.DarkMode.create();
            case 3:
                return Route.Setting.DebugLog.create();
            case 4:
                return Route.Setting.DownloadQuality.create();
            case 5:
                return Route.Setting.Language.create();
            case 6:
                return Route.Setting.Run.create();
            case 7:
                return Route.Setting.RunGenre.create();
            case 8:
                return Route.Setting.Storage.create();
            case 9:
                return Route.Setting.VideoQuality.create();
            // This ConfirmDialogKt is the imported playlist edit class; indexes 25 and 26 use the
            // fully qualified video edit class of the same name.
            case 10:
                return ConfirmDialogKt.action();
            case 11:
                return ConfirmDialogKt.secondaryAction();
            case 12:
                return ScrollToBottomKt.action();
            case 13:
                return DraggableVideoListItemKt.action();
            // Indexes 14 to 21 all come from VideoListItemKt, one per handler; for example, 17
            // returns onPlayClick().
            case 14:
                return VideoListItemKt.onClick();
            case 15:
                return VideoListItemKt.onLongClick();
            case 16:
                return VideoListItemKt.onMoreClick();
            case 17:
                return VideoListItemKt.onPlayClick();
            case 18:
                return VideoListItemKt.onDownloadClick();
            case 19:
                return VideoListItemKt.onFavouriteClick();
            case 20:
                return VideoListItemKt.onShareClick();
            case 21:
                return VideoListItemKt.onRemoveClick();
            case 22:
                return AudioTutorialScreenKt.action();
            case 23:
                return AudioTutorialScreenKt.secondaryAction();
            case 24:
                return MultiSelectBottomBarKt.action();
            case 25:
                return hk.norrezo.ui.screen.collection.video.edit.component.ConfirmDialogKt.action();
            case 26:
                return hk.norrezo.ui.screen.collection.video.edit.component.ConfirmDialogKt.secondaryAction();
            case 27:
                return BottomControlKt.action();
            case 28:
                return BottomControlKt.secondaryAction();
            // Index 29 and all unmatched values return BottomControlKt.tertiaryAction(), so a bad
            // index goes unreported.
            default:
                return BottomControlKt.tertiaryAction();
        }
    }
}
