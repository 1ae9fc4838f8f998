/*
 * Binds a mini player state and two callbacks into a no-argument Kotlin function, so the call is
 * deferred until invoke. The captured values go, in constructor order, to one of two top-level
 * functions of MiniPlayerScreenKt.
 */
package hk.norrezo.ui.screen.player.audio.mini;

import kotlin.jvm.functions.Function0;

/**
 * Parameter-less lambda over the mini player state and two callbacks; {@link #variant} picks the target function.
 */
public final class MiniPlayerCallbackLambda implements Function0 {

    public final int variant;
    public final MiniPlayerUiState state;
    public final Function0 firstCallback;
    public final Function0 secondCallback;

    public MiniPlayerCallbackLambda(MiniPlayerUiState state, Function0 firstCallback, Function0 secondCallback, int variant) {
        this.variant = variant;
        this.state = state;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                return MiniPlayerScreenKt.w(state, this.firstCallback, this.secondCallback);
            // Variant 0 picks w and every other value picks o; both receive the same three
            // arguments.
            default:
                return MiniPlayerScreenKt.o(state, this.firstCallback, this.secondCallback);
        }
    }
}
