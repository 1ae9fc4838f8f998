/*
 * Wraps an audio list item state and two boolean flags as a Function0. On invoke it asks one of
 * two AudioListItemKt checks for a boolean and returns it boxed. Index 0 selects isDimmed; every
 * other index, negative or large, selects isClickable.
 */
package app.callbacks;

import hk.norrezo.core.model.ui.list.AudioListItemUiState;
import hk.norrezo.core.ui.list.audio.AudioListItemKt;

import kotlin.jvm.functions.Function0;

// Evaluates a boolean check on the item state, selected by index.
public final class AudioListItemFlagFunction0 implements Function0 {
    public final int index;
    public final AudioListItemUiState state;
    public final boolean flag1;
    public final boolean flag2;

    public AudioListItemFlagFunction0(AudioListItemUiState state, boolean flag1, boolean flag2, int index) {
        this.index = index;
        this.state = state;
        this.flag1 = flag1;
        this.flag2 = flag2;
    }

    @Override
    public final Object invoke() {
        boolean result;
        // Both checks receive the state first and then the flags in the same order, flag1 then
        // flag2.
        switch (this.index) {
            case 0:
                {
                    boolean flag1 = this.flag1;
                    boolean flag2 = this.flag2;
                    result = AudioListItemKt.isDimmed(state, flag1, flag2);
                    break;
                }
            default:
                {
                    boolean flag1 = this.flag1;
                    boolean flag2 = this.flag2;
                    result = AudioListItemKt.isClickable(state, flag1, flag2);
                    break;
                }
        }
        // Boxed because Function0.invoke must return an Object.
        return Boolean.valueOf(result);
    }
}
