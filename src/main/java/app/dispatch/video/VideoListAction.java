/*
 * Zero-argument callback that stores two actions and a selector and hands both actions, unchanged
 * and in the same order, to a video list item's menu click handler or to one of the album menu's
 * share, add-to-playlist, download or report handlers.
 */
package app.dispatch.video;

import hk.norrezo.core.ui.list.video.VideoListItemKt;
import hk.norrezo.ui.screen.profile.album.component.MoreKt;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several two-action callbacks, chosen by {@code selector}.
 */
public final class VideoListAction implements Function0 {
    public final int selector;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public VideoListAction(int selector, Function0 firstAction, Function0 secondAction) {
        this.selector = selector;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke() {
        // Selector 4 and any value outside 0 to 3 run the report handler.
        switch (selector) {
            case 0:
                return VideoListItemKt.onMenuItemClick(firstAction, secondAction);
            case 1:
                return MoreKt.onShareClick(firstAction, secondAction);
            case 2:
                return MoreKt.onAddToPlaylistClick(firstAction, secondAction);
            case 3:
                return MoreKt.onDownloadClick(firstAction, secondAction);
            default:
                return MoreKt.onReportClick(firstAction, secondAction);
        }
    }
}
