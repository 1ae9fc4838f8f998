/*
 * Binds one TextureView to a callback that takes a MediaController; variant 0 calls
 * setTextureViewOnController and any other variant calls attachNullableTextureView, both with the
 * captured view and the controller.
 */
package hk.norrezo.ui.screen.player.video.component;

import android.view.TextureView;

import androidx.media3.session.MediaController;

import kotlin.jvm.functions.Function1;

public final class TextureViewConnector implements Function1 {
    public final int variant;
    public final TextureView textureView;

    public TextureViewConnector(TextureView textureView, int variant) {
        this.variant = variant;
        this.textureView = textureView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return VideoSurfaceKt.setTextureViewOnController(this.textureView, (MediaController) obj);
            // Any variant except 0, including negative values, reaches this branch.
            default:
                return VideoSurfaceKt.attachNullableTextureView(this.textureView, (MediaController) obj);
        }
    }
}
