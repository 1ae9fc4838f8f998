/*
 * Wraps two switch-option composables behind one Function2 taking a Composer and an int, chosen by
 * a variant set at construction. Variant 0 calls LyricsScreenKt.lyricsSwitchOption, and every
 * other value calls OptionsKt.switchOption. Title, checked flag, onCheck callback and index are
 * captured once and passed unchanged before the per-call arguments.
 */
package hk.norrezo.ui.screen.setting.lyircs;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.setting.component.OptionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared recompose lambda; the variant selects which option composable is called.
public final class LyricsComposableLambda implements Function2 {
    public final int variant;
    public final String title;
    public final boolean checked;
    public final Function0 onCheck;
    public final int index;

    public LyricsComposableLambda(String title, boolean checked, Function0 onCheck, int index, int variant) {
        this.variant = variant;
        this.title = title;
        this.checked = checked;
        this.onCheck = onCheck;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The casts expect a Composer first and a boxed Integer second; another type throws
        // ClassCastException, and a null second argument throws NullPointerException on unboxing.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return LyricsScreenKt.lyricsSwitchOption(title, checked, onCheck, index, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return OptionsKt.switchOption(title, checked, onCheck, index, composer, intValue);
                }
        }
    }
}
