/*
 * Binds one MutableState into a no-argument function, so a single class can show, hide, toggle or
 * reset the sheet state it holds.
 */
package hk.norrezo.ui.screen.player.video;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class MutableStateLambda implements Function0 {
    /**
     * Values 0 to 2 pick show, hide and toggle, and any other value resets.
     */
    public final int kind;
    public final MutableState state;

    public MutableStateLambda(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return VideoPlayerRouteKt.showSheet(this.state);
            case 1:
                return VideoPlayerRouteKt.hideSheet(this.state);
            case 2:
                return VideoPlayerRouteKt.toggleSheet(this.state);
            default:
                return VideoPlayerRouteKt.resetSheet(this.state);
        }
    }
}
