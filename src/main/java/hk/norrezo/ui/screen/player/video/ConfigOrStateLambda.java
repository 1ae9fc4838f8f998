/*
 * Adapts a stored Configuration or State to a no-argument Kotlin function. invoke casts value
 * according to kind and passes it to one of two reader functions.
 */
package hk.norrezo.ui.screen.player.video;

import android.content.res.Configuration;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class ConfigOrStateLambda implements Function0 {
    /**
     * Must agree with the runtime type of value, since invoke casts without checking.
     */
    public final int kind;
    // a Configuration when kind is 0, otherwise a State
    public final Object value;

    public ConfigOrStateLambda(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return VideoPlayerRouteKt$VideoPlayerRoute$2$1$1.readConfiguration((Configuration) this.value);
            default:
                return VideoPlayerRouteKt.readState((State) this.value);
        }
    }
}
