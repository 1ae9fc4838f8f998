/*
 * Adapts one of two audio-quality list items to a three-argument function that a lazy list can use
 * as item content. The constructor captures the UI state and three callbacks, and invoke()
 * forwards them with the list scope, Composer and flags.
 */
package hk.norrezo.ui.screen.setting.audio;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AudioItemContent implements Function3 {
    // Selects which list item invoke() composes.
    public final int kind;

    public final AudioUiState uiState;

    public final Function1 primaryCallback;

    public final Function1 secondaryCallback;

    public final Function1 tertiaryCallback;

    public AudioItemContent(AudioUiState uiState, Function1 primaryCallback, Function1 secondaryCallback, Function1 tertiaryCallback, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.tertiaryCallback = tertiaryCallback;
    }

    @Override
    public final Object invoke(final Object scope, final Object composer, final Object flags) {
        // Only 0 picks the Wi-Fi item, and every other value, negatives included, falls to the
        // mobile item. The scope, composer and flags casts are unchecked, so arguments of other
        // types throw ClassCastException.
        switch (kind) {
            case 0:
                return AudioScreenKt.wifiQualityItem(uiState, primaryCallback, secondaryCallback, tertiaryCallback, (LazyItemScope) scope, (Composer) composer, (Integer) flags);
            default:
                return AudioScreenKt.mobileQualityItem(uiState, primaryCallback, secondaryCallback, tertiaryCallback, (LazyItemScope) scope, (Composer) composer, (Integer) flags);
        }
    }
}
