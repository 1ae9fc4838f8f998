/*
 * Zero-argument callback that binds a video list item state and an action callback and passes both
 * to one of the item's click handlers, picked by the selector. Of the two constructors, one fixes
 * the selector at 0, so its instances always run the item click handler. The other takes the
 * selector explicitly.
 */
package app.dispatch.video;

import hk.norrezo.core.model.ui.list.VideoListItemUiState;
import hk.norrezo.core.ui.list.video.VideoListItemKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of the video list item callbacks for a given item state, chosen by {@code selector}.
 */
public final class VideoListItemActionState implements Function0 {
    public final int selector;
    public final VideoListItemUiState state;
    public final Function1 onAction;

    public VideoListItemActionState(VideoListItemUiState state, Function1 onAction) {
        selector = 0;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return VideoListItemKt.onItemClick(state, onAction);
            case 1:
                return VideoListItemKt.onMoreClick(state, onAction);
            case 2:
                return VideoListItemKt.onPlayClick(state, onAction);
            case 3:
                return VideoListItemKt.onAddClick(state, onAction);
            case 4:
                return VideoListItemKt.onDownloadClick(state, onAction);
            case 5:
                return VideoListItemKt.onShareClick(state, onAction);
            // Selector 6 and any value outside 0 to 5 run the long-click handler.
            default:
                return VideoListItemKt.onLongClick(state, onAction);
        }
    }

    /**
     * Takes its parameters in a different order from the other constructor, with the callback
     * first and the selector last; each field still receives the matching argument.
     */
    public VideoListItemActionState(Function1 onAction, VideoListItemUiState state, int selector) {
        this.selector = selector;
        this.onAction = onAction;
        this.state = state;
    }
}
