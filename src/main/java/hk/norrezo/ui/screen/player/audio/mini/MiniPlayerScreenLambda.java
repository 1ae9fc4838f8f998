/*
 * Captures a mini player state, four callbacks and two ints, and exposes them as a Function2 that
 * takes a Composer and an int. Invoke appends those two arguments after the captured ones and
 * calls one of three top-level functions of MiniPlayerScreenKt, all with the same nine-argument
 * shape. Every captured field is final, so one instance repeats the same call on each invoke and
 * differs only in the Composer and int it is given.
 */
package hk.norrezo.ui.screen.player.audio.mini;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda over the mini player state and its callbacks; {@link #variant} picks the target function.
 */
public final class MiniPlayerScreenLambda implements Function2 {

    public final int variant;
    public final MiniPlayerUiState state;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final Function0 fourthCallback;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The callbacks are stored and forwarded in the order given here, first to fourth. Swapping
     * two at a call site swaps them in every target call, and nothing checks them for null.
     */
    public MiniPlayerScreenLambda(MiniPlayerUiState state, Function0 firstCallback, Function0 secondCallback,
            Function0 thirdCallback, Function0 fourthCallback, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                return MiniPlayerScreenKt.a(
                    this.state,
                    this.firstCallback,
                    this.secondCallback,
                    this.thirdCallback,
                    this.fourthCallback,
                    this.changedFlags,
                    this.defaultFlags,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 1:
                return MiniPlayerScreenKt.s(
                    this.state,
                    this.firstCallback,
                    this.secondCallback,
                    this.thirdCallback,
                    this.fourthCallback,
                    this.changedFlags,
                    this.defaultFlags,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            // Variant 0 calls a, 1 calls s, and 2 or any other value calls u.
            default:
                return MiniPlayerScreenKt.u(
                    this.state,
                    this.firstCallback,
                    this.secondCallback,
                    this.thirdCallback,
                    this.fourthCallback,
                    this.changedFlags,
                    this.defaultFlags,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
        }
    }
}
