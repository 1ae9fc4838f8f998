/*
 * Captures one MutableState and, each time it is called with no arguments, hands it to
 * VideoSurfaceKt.clearTextureView and returns that call's result.
 */
package hk.norrezo.ui.screen.player.video.component;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class SurfaceStateReader implements Function0 {
    public final MutableState state;

    public SurfaceStateReader(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return VideoSurfaceKt.clearTextureView(this.state);
    }
}
