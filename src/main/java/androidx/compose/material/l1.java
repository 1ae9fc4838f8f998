/*
 * Packs padding values and a content lambda into a Function2 that takes a Composer and an int, so
 * a button composable can be called again later. The kind chosen at construction routes kind 0 to
 * ButtonKt.b and any other value, such as 1 or 5, to ButtonKt.d.
 */
package androidx.compose.material;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class l1 implements Function2 {
    // Selects which ButtonKt function invoke delegates to
    public final int a;
    public final PaddingValues b;
    public final Function3 c;

    public l1(PaddingValues paddingValues, Function3 content, int kind) {
        this.a = kind;
        this.b = paddingValues;
        this.c = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0: {
                // The second argument must be an Integer, because it is unboxed before the call.
                return ButtonKt.b(this.b, this.c, (Composer)p1, ((Integer)p2).intValue());
            }
            default: {
                return ButtonKt.d(this.b, this.c, (Composer)p1, ((Integer)p2).intValue());
            }
        }
    }
}
