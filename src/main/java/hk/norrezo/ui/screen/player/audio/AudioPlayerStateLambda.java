/*
 * Binds one MutableState to one of eight sheet actions on the audio player screen, picked by
 * selector. This lets each action be handed around as a plain no-argument callback.
 */
package hk.norrezo.ui.screen.player.audio;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class AudioPlayerStateLambda implements Function0 {
    public final int selector;
    /**
     * The same state object goes to whichever action runs; the instance keeps no state of its own.
     */
    public final MutableState state;

    public AudioPlayerStateLambda(MutableState mutableState, int selector) {
        this.selector = selector;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Selectors 7 and above, and all negative values, reach hideTimerSheet.
        switch (this.selector) {
            case 0:
                return AudioPlayerScreenKt.openMetadataSheet(this.state);
            case 1:
                return AudioPlayerScreenKt.showMoreSheet(this.state);
            case 2:
                return AudioPlayerScreenKt.showMetadataSheet(this.state);
            case 3:
                return AudioPlayerScreenKt.openTimerBottomSheet(this.state);
            case 4:
                return AudioPlayerScreenKt.showTimerSheet(this.state);
            case 5:
                return AudioPlayerScreenKt.hideMoreSheet(this.state);
            case 6:
                return AudioPlayerScreenKt.hideMetadataSheet(this.state);
            default:
                return AudioPlayerScreenKt.hideTimerSheet(this.state);
        }
    }
}
