/*
 * Zero-argument callback that holds a Compose MutableState and a selector and passes that same
 * state object to a menu show, dismiss or toggle function, or to the bottom control's visibility
 * toggle.
 */
package app.dispatch.video;

import androidx.compose.runtime.MutableState;

import hk.norrezo.core.ui.list.video.VideoListItemKt;
import hk.norrezo.ui.screen.player.video.component.controller.BottomControlKt;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several callbacks that update a shared {@link MutableState}, chosen by {@code selector}.
 */
public final class VideoStateAction implements Function0 {
    public final int selector;
    public final MutableState state;

    public VideoStateAction(MutableState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Selector 3 and any value outside 0 to 2 run the bottom control's toggleVisible.
        switch (selector) {
            case 0:
                return VideoListItemKt.showMenu(state);
            case 1:
                return VideoListItemKt.dismissMenu(state);
            case 2:
                return VideoListItemKt.toggleMenu(state);
            default:
                return BottomControlKt.toggleVisible(state);
        }
    }
}
