/*
 * Binds a Context into a no-argument function that enters full screen when kind is 0 and exits it
 * otherwise.
 */
package hk.norrezo.ui.screen.player.video;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextLambda implements Function0 {
    /**
     * Any nonzero value selects the exit branch.
     */
    public final int kind;
    public final Context context;

    public ContextLambda(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return VideoPlayerRouteKt.onEnterFullScreen(this.context);
            default:
                return VideoPlayerRouteKt.onExitFullScreen(this.context);
        }
    }
}
