/*
 * Wraps one captured value as a one-argument callback: variant 0 passes a MutableState and the
 * received Offset to toggleOverlay, and any other variant passes a Context and the received
 * TextureView to attachTextureView.
 */
package hk.norrezo.ui.screen.player.video.component;

import android.content.Context;
import android.view.TextureView;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class SurfaceEventHandler implements Function1 {
    public final int variant;
    public final Object captured;

    public SurfaceEventHandler(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 is singled out; every other variant takes the TextureView path.
        switch (this.variant) {
            case 0:
                return VideoSurfaceKt$VideoSurface$4$1.toggleOverlay((MutableState) this.captured, (Offset) obj);
            default:
                return VideoSurfaceKt.attachTextureView((Context) this.captured, (TextureView) obj);
        }
    }
}
