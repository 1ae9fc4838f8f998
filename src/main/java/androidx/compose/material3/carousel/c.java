/*
 * Stores twelve arguments for one of two CarouselKt methods, b or o, and calls it when given a
 * Composer and a boxed int, adding those two after the stored values. The selector is not a
 * parameter; the constructor that was used fixes it. The two constructors differ only in whether
 * the Modifier or the first float comes second. Both branches pass the fields in the order b, d,
 * c, e through m, so with either constructor the callee gets the first float second and the
 * Modifier third.
 */
package androidx.compose.material3.carousel;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class c implements Function2 {
    // Selects which body invoke runs; fixed by the constructor used.
    public final int a;
    public final CarouselState b;
    /**
     * Declared after b but before c, and filled from the first float parameter; invoke passes it
     * second, ahead of the Modifier in c.
     */
    public final float d;
    public final Modifier c;
    public final float e;
    public final TargetedFlingBehavior f;
    public final boolean g;
    public final float h;
    public final float i;
    public final PaddingValues j;
    public final Function4 k;
    public final int l;
    public final int m;

    /**
     * Sets a to 0, so invoke calls CarouselKt.b; in this signature the first float comes before
     * the Modifier.
     */
    public c(CarouselState state, float firstValue, Modifier modifier, float secondValue, TargetedFlingBehavior flingBehavior, boolean flag, float thirdValue, float fourthValue, PaddingValues padding, Function4 content, int flags, int mask) {
        this.a = 0;
        this.b = state;
        this.d = firstValue;
        this.c = modifier;
        this.e = secondValue;
        this.f = flingBehavior;
        this.g = flag;
        this.h = thirdValue;
        this.i = fourthValue;
        this.j = padding;
        this.k = content;
        this.l = flags;
        this.m = mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.a) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Unboxing needs a non-null Integer, and a null throws before either target is
                // called.
                int intValue = (Integer) flagsObject;
                return CarouselKt.b(this.b, this.d, this.c, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, composer, intValue);
            default:
                Composer composer2 = (Composer) composerObject;
                int intValue2 = (Integer) flagsObject;
                return CarouselKt.o(this.b, this.d, this.c, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, composer2, intValue2);
        }
    }

    /**
     * Sets a to 1, so invoke takes the default branch and calls CarouselKt.o; here the Modifier
     * comes before the first float, yet each one lands in the same field as with the other
     * constructor.
     */
    public c(CarouselState state, Modifier modifier, float firstValue, float secondValue, TargetedFlingBehavior flingBehavior, boolean flag, float thirdValue, float fourthValue, PaddingValues padding, Function4 content, int flags, int mask) {
        this.a = 1;
        this.b = state;
        this.c = modifier;
        this.d = firstValue;
        this.e = secondValue;
        this.f = flingBehavior;
        this.g = flag;
        this.h = thirdValue;
        this.i = fourthValue;
        this.j = padding;
        this.k = content;
        this.l = flags;
        this.m = mask;
    }
}
