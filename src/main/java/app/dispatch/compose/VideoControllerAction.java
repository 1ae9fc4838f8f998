/*
 * Zero-argument callback that holds a video controller state and a selector and passes that state
 * to the overlay's show-controls or hide-controls function.
 */
package app.dispatch.compose;

import hk.norrezo.ui.screen.player.video.component.controller.VideoControllerUiState;
import hk.norrezo.ui.screen.player.video.component.controller.VideoOverlayKt;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of two callbacks bound to a video controller state, chosen by {@code selector}.
 */
public final class VideoControllerAction implements Function0 {
    public final int selector;
    public final VideoControllerUiState state;

    public VideoControllerAction(VideoControllerUiState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Only selector 0 shows the controls; every other value, including negatives, hides them.
        switch (selector) {
            case 0:
                return VideoOverlayKt.showControls(state);
            default:
                return VideoOverlayKt.hideControls(state);
        }
    }
}
