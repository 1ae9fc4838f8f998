/*
 * Wraps a callback in a no-argument function that passes it to the back-press, close-click or
 * dismiss handler chosen by kind. Any kind above 1 reaches the dismiss handler.
 */
package hk.norrezo.ui.screen.player.video;

import kotlin.jvm.functions.Function0;

public final class NestedCallbackLambda implements Function0 {
    public final int kind;
    public final Function0 callback;

    public NestedCallbackLambda(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return VideoPlayerRouteKt.onBackPressed(this.callback);
            case 1:
                return VideoPlayerRouteKt.onCloseClicked(this.callback);
            default:
                return VideoPlayerRouteKt.onDismissed(this.callback);
        }
    }
}
