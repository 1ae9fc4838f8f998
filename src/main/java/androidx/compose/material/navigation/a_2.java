/*
 * Holds the arguments of one composable call so the call can be replayed as a Function2 taking a
 * Composer and an int. Each constructor fixes the mode in a and fills the fields, and invoke casts
 * them back to the types that mode's target needs. The untyped fields i, j and k mean different
 * things in each mode, so they must only be read in the branch that matches the constructor that
 * set them.
 */
package androidx.compose.material.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

import hk.norrezo.core.ui.button.IconButton1Kt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {
    /**
     * i, j and k are untyped because in mode 0 they hold the navigator, shape and content, while
     * in mode 1 they hold the click action, string and painter.
     */
    public final Object i;
    public final Modifier b;
    public final Object j;
    public final float c;
    public final long d;
    public final long e;
    public final long f;
    public final Object k;
    public final int g;
    public final int h;
    // 0 recomposes the bottom sheet, anything else the icon button
    public final int a;

    public a_2(BottomSheetNavigator bottomSheetNavigator, Modifier modifier, Shape shape, float elevation, long containerColor, long contentColor, long borderColor, Function2 function2, int changed, int defaultFlags) {
        this.a = 0;
        this.i = bottomSheetNavigator;
        this.b = modifier;
        this.j = shape;
        this.c = elevation;
        this.d = containerColor;
        this.e = contentColor;
        this.f = borderColor;
        this.k = function2;
        this.g = changed;
        this.h = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.a) {
            case 0:
                return BottomSheetKt.a((BottomSheetNavigator) this.i, this.b, (Shape) this.j, this.c, this.d, this.e, this.f, (Function2) this.k, this.g, this.h, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Reads i, j and k in a different order than mode 0. If a field holds a type this
                // branch does not expect, the cast throws ClassCastException.
                return IconButton1Kt.callIconButton1(this.b, (Function0) this.i, (String) this.j, (Painter) this.k, this.c, this.d, this.e, this.f, this.g, this.h, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public a_2(Modifier modifier, Function0 function0, String str, Painter painter, float elevation, long containerColor, long contentColor, long borderColor, int changed, int defaultFlags) {
        this.a = 1;
        this.b = modifier;
        this.i = function0;
        this.j = str;
        this.k = painter;
        this.c = elevation;
        this.d = containerColor;
        this.e = contentColor;
        this.f = borderColor;
        this.g = changed;
        this.h = defaultFlags;
    }
}
