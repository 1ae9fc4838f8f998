/*
 * Puts three zero-argument readers of one captured Compose State behind a Kotlin function, and the
 * selector chooses which reader runs.
 */
package hk.norrezo.ui.screen.search.global.shazam;

import androidx.compose.runtime.State;

import com.airbnb.lottie.compose.LottieAnimationState;

import kotlin.jvm.functions.Function0;

public final class ShazamStateAction implements Function0 {
    // Picks which of the shared lambda bodies this instance runs.
    public final int selector;
    /**
     * Selectors 0 and 1 cast this to LottieAnimationState, so it must be one in those cases or
     * invoke throws ClassCastException. The default passes it on as a plain State.
     */
    public final State state;

    public ShazamStateAction(int selector, State state) {
        this.selector = selector;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        State state = this.state;
        switch (this.selector) {
            case 0:
                return ShazamComposeKt.listeningIconProgress((LottieAnimationState) state);
            case 1:
                return ShazamComposeKt.lottieProgress((LottieAnimationState) state);
            default:
                return ShazamRouteKt.currentValue(state);
        }
    }
}
