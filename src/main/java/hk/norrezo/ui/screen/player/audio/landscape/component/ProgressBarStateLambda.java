/*
 * Turns a progress bar state into a no-argument Kotlin function that, when invoked, hands that
 * state to one of two top-level functions and returns their result.
 */
package hk.norrezo.ui.screen.player.audio.landscape.component;

import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState;

import kotlin.jvm.functions.Function0;

/**
 * Parameter-less lambda over a progress bar state; {@link #variant} picks the target function.
 */
public final class ProgressBarStateLambda implements Function0 {

    public final int variant;
    public final AudioPlayerUiState.ProgressBarUiState state;

    public ProgressBarStateLambda(AudioPlayerUiState.ProgressBarUiState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                return ProgressBarKt.d(this.state);
            // Any variant other than 0 selects ProgressBarKt.e, and the state is passed exactly as
            // stored, even if it is null.
            default:
                return ProgressBarKt.e(this.state);
        }
    }
}
