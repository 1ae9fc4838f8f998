/*
 * Composable callback that takes a Composer and an int and renders the video overlay's close or
 * expand button with a stored modifier, click action and extra int, returning the button
 * function's result.
 */
package app.dispatch.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hk.norrezo.ui.screen.player.video.component.controller.VideoOverlayKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one of the video overlay buttons, chosen by {@code selector}.
 */
public final class VideoOverlayComposeAction implements Function2 {

    public final int selector;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int extra;

    /**
     * Parameters arrive in a different order from the fields, with extra first and selector
     * second, so callers must pass them in this order.
     */
    public VideoOverlayComposeAction(int extra, int selector, Modifier modifier, Function0 onClick) {
        this.selector = selector;
        this.modifier = modifier;
        this.onClick = onClick;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        // Only selector 0 draws the close button; any other value draws the expand button with the
        // same modifier, action and extra.
        switch (this.selector) {
            case 0:
                return VideoOverlayKt.closeButton(modifier, onClick, extra, composer, intValue);
            default:
                return VideoOverlayKt.expandButton(modifier, onClick, extra, composer, intValue);
        }
    }
}
