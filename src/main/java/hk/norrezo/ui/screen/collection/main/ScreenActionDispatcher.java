/*
 * Routes one-argument callbacks through a single function type whose selector, fixed at
 * construction, picks the handler. The callbacks come from the collection playlist and video
 * screens, the download add, main, queue, remove and restore screens, and the landing modules.
 * Each case casts the argument to the type its handler expects, so a dispatcher must receive only
 * that kind of argument or invoke() throws ClassCastException. Selectors 0 to 28 are mapped
 * explicitly. Every other value, including negatives, goes to the top-ratings click handler.
 */
package hk.norrezo.ui.screen.collection.main;

import hk.norrezo.core.constant.MediaId;
import hk.norrezo.core.model.Key;
import hk.norrezo.core.model.click.Click;
import hk.norrezo.core.model.ui.list.IListItemUiState;
import hk.norrezo.core.model.ui.list.VideoListItemUiState;
import hk.norrezo.core.ui.dialog.DialogUiState;
import hk.norrezo.ui.screen.collection.playlist.add.select.item.SelectItemScreenKt;
import hk.norrezo.ui.screen.collection.playlist.main.PlaylistScreenKt;
import hk.norrezo.ui.screen.collection.playlist.main.component.BodyKt;
import hk.norrezo.ui.screen.collection.playlist.main.component.MoreKt;
import hk.norrezo.ui.screen.collection.playlist.reorder.PlaylistReorderScreenKt;
import hk.norrezo.ui.screen.collection.video.edit.VideoEditScreenKt;
import hk.norrezo.ui.screen.collection.video.main.VideoScreenKt;
import hk.norrezo.ui.screen.collection.video.reorder.VideoReorderScreenKt;
import hk.norrezo.ui.screen.download.add.AddScreenKt;
import hk.norrezo.ui.screen.download.main.component.ToggleItemUiState;
import hk.norrezo.ui.screen.download.queue.QueueScreenKt;
import hk.norrezo.ui.screen.download.queue.component.DownloadErrorKt;
import hk.norrezo.ui.screen.download.queue.component.EmptyKt;
import hk.norrezo.ui.screen.download.remove.RemoveScreenKt;
import hk.norrezo.ui.screen.landing.component.ComposableSingletons$ListModuleKt;
import hk.norrezo.ui.screen.landing.component.ComposableSingletons$TopRatingsModuleKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ScreenActionDispatcher implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int selector;

    /**
     * No callback or captured value is stored, so each handler works only with the argument passed
     * to invoke().
     */
    public ScreenActionDispatcher(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // Case 0 passes a MediaId.Builder to MainViewModel.configureMediaId; it is the
                // only handler in this switch that lives in a view model and not in a screen file.
                return MainViewModel.configureMediaId((MediaId.Builder) obj);
            case 1:
                return SelectItemScreenKt.onSelectItem((Key) obj);
            case 2:
                return PlaylistScreenKt.onPlaylistClick((Click) obj);
            case 3:
                return BodyKt.onBodyClick((Click) obj);
            case 4:
                return MoreKt.onMoreClick((Click) obj);
            case 5:
                // Cases 5 and 12 pass the list straight through, while cases 6 and 11 turn one
                // item into the key the reorder screens use to identify rows.
                return PlaylistReorderScreenKt.onReorder((List) obj);
            case 6:
                return PlaylistReorderScreenKt.itemKey((IListItemUiState) obj);
            case 7:
                // The cast to Integer lets null through, so a null argument reaches onSelect as
                // null.
                return VideoEditScreenKt.onSelect((Integer) obj);
            case 8:
                return VideoEditScreenKt.onDialog((DialogUiState) obj);
            case 9:
                return VideoScreenKt.onVideoClick((Click) obj);
            case 10:
                // Cases 10, 19 and 22 call functions with the same names as cases 3 and 4 but from
                // other packages, so the full package is written out; only the case number decides
                // which screen handles the click.
                return hk.norrezo.ui.screen.collection.video.main.component.MoreKt.onMoreClick((Click) obj);
            case 11:
                return VideoReorderScreenKt.itemKey((VideoListItemUiState) obj);
            case 12:
                return VideoReorderScreenKt.onReorder((List) obj);
            case 13:
                return AddScreenKt.onTextChange((String) obj);
            case 14:
                // Cases 14 to 17 and 25 to 27 name other MainScreenKt classes in full, because the
                // unqualified MainScreenKt in this package belongs to the collection main screen.
                return hk.norrezo.ui.screen.download.main.MainScreenKt.onToggleClick((ToggleItemUiState) obj);
            case 15:
                return hk.norrezo.ui.screen.download.main.MainScreenKt.onToggleChange((ToggleItemUiState) obj);
            case 16:
                return hk.norrezo.ui.screen.download.main.MainScreenKt.onToggleSelect((ToggleItemUiState) obj);
            case 17:
                return hk.norrezo.ui.screen.download.main.MainScreenKt.onClick((Click) obj);
            case 18:
                return QueueScreenKt.onQueueClick((Click) obj);
            case 19:
                return hk.norrezo.ui.screen.download.queue.component.BodyKt.onBodyClick((Click) obj);
            case 20:
                return DownloadErrorKt.onErrorClick((Click) obj);
            case 21:
                return EmptyKt.onEmptyClick((Click) obj);
            case 22:
                return hk.norrezo.ui.screen.download.queue.component.MoreKt.onMoreClick((Click) obj);
            case 23:
                // Cases 23 and 24 both serve the remove screen: one passes a String to onRemove
                // and the other passes a dialog state.
                return RemoveScreenKt.onRemove((String) obj);
            case 24:
                return RemoveScreenKt.onDialog((DialogUiState) obj);
            case 25:
                return hk.norrezo.ui.screen.download.restore.main.MainScreenKt.onDialog((DialogUiState) obj);
            case 26:
                return hk.norrezo.ui.screen.download.restore.main.MainScreenKt.onItemClick((Key) obj);
            case 27:
                return hk.norrezo.ui.screen.download.restore.main.MainScreenKt.onItemCheck((Key) obj);
            case 28:
                return ComposableSingletons$ListModuleKt.onClick((Click) obj);
            // Selectors of 29 or more and all negative selectors land here, so an out-of-range
            // selector is not rejected and reaches the top-ratings handler.
            default:
                return ComposableSingletons$TopRatingsModuleKt.onClick((Click) obj);
        }
    }
}
