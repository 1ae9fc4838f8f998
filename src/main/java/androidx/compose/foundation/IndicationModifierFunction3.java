/*
 * Function3 that takes a Modifier, a Composer and an Integer and forwards them, with the captured
 * Indication and InteractionSource, to IndicationKt.b. The constructor takes the interaction
 * source first, but the call passes the indication first.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class IndicationModifierFunction3 implements Function3 {
    public final Indication indication;
    public final InteractionSource interactionSource;

    public IndicationModifierFunction3(InteractionSource interactionSource, Indication indication) {
        this.indication = indication;
        this.interactionSource = interactionSource;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        // A null changedArg throws NullPointerException when unboxed, and a non-Integer throws
        // ClassCastException.
        int changed = (Integer) changedArg;
        return IndicationKt.b(this.indication, this.interactionSource, modifier, composer, changed);
    }
}
