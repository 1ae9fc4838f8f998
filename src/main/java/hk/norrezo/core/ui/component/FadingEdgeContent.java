/*
 * Holds a modifier, a color value and a height so that a composable body can run later when given
 * a Composer and an int. Kinds 0 and 1 draw through two fading-edge functions, and any other kind
 * draws the score picker circle. All three targets receive the same captured values in the same
 * order.
 */
package hk.norrezo.core.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hk.norrezo.ui.screen.onboarding.component.scorepicker.PickerCircleKt;

import kotlin.jvm.functions.Function2;

public final class FadingEdgeContent implements Function2 {
    // Selects which wrapped lambda body this instance runs.
    public final int kind;
    public final Modifier modifier;
    public final long color;
    public final int height;

    public FadingEdgeContent(Modifier modifier, long color, int height, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.color = color;
        this.height = height;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument must be a non-null Integer, because unboxing null throws
                // NullPointerException before any body runs.
                return FadingEdgeKt.BoxScopeInstance(this.modifier, this.color, this.height, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return FadingEdgeKt.BoxScopeInstance2(this.modifier, this.color, this.height, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PickerCircleKt.pickerCircleContent(this.modifier, this.color, this.height, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
