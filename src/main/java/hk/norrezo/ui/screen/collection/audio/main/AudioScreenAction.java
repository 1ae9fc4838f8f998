/*
 * Puts five no-argument actions behind one class, picked by index. Indexes 0 to 3 show or hide the
 * more sheet and the filter menu through a captured MutableState, and any other index forwards a
 * back click through a captured callback. The captured object is cast in each branch, so its type
 * must match the index.
 */
package hk.norrezo.ui.screen.collection.audio.main;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AudioScreenAction implements Function0 {
    public final int index;
    public final Object captured;

    public AudioScreenAction(Object captured, int index) {
        this.index = index;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return AudioScreenKt.hideMoreSheet((MutableState) this.captured);
            case 1:
                return AudioScreenKt.showFilterMenu((MutableState) this.captured);
            case 2:
                return AudioScreenKt.hideFilterMenu((MutableState) this.captured);
            case 3:
                return AudioScreenKt.showMoreSheet((MutableState) this.captured);
            default:
                return AudioScreenKt.emitBackClick((Function1) this.captured);
        }
    }
}
