/*
 * Holds a Density, a CarouselState and three floats, and is called with two boxed Float values.
 * Selector 0 sends everything to CarouselKt.i, and any other selector to CarouselKt.n. The stored
 * fields b through f go out in that order, with the two invoke arguments always last.
 */
package androidx.compose.material3.carousel;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function2;

public final class j implements Function2 {
    // Selects which body invoke runs.
    public final int a;
    public final Density b;
    public final float c;
    public final CarouselState d;
    public final float e;
    public final float f;

    public j(Density density, float firstValue, CarouselState state, float secondValue, float thirdValue, int index) {
        this.a = index;
        this.b = density;
        this.c = firstValue;
        this.d = state;
        this.e = secondValue;
        this.f = thirdValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Both arguments are unboxed before the switch, so every branch needs two non-null Floats.
        float floatValue = (Float) first;
        float floatValue2 = (Float) second;
        switch (this.a) {
            case 0:
                return CarouselKt.i(this.b, this.c, this.d, this.e, this.f, floatValue, floatValue2);
            default:
                return CarouselKt.n(this.b, this.c, this.d, this.e, this.f, floatValue, floatValue2);
        }
    }
}
