/*
 * Captures a flag, a Function0 callback, two ints and a selector as a Function2 over a Composer
 * and an int. It forwards them to one of four calls in BackHandlerKt, BackHandler_androidKt,
 * AudioQualityPicker16bitItemKt and StarButtonKt. Each branch passes the flag, the callback, the
 * first int, the second int, the Composer and the unboxed int in that order, so only the selector
 * differs between instances.
 */
package androidx.activity.compose;

import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.audio.AudioQualityPicker16bitItemKt;
import hk.norrezo.core.ui.button.StarButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class f_2 implements Function2 {
    public final int a;
    public final boolean b;
    public final Function0 c;
    public final int d;
    public final int e;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0:
                Composer composer = (Composer) p1;
                // p2 is cast to Integer and unboxed, so a null second argument throws
                // NullPointerException and a non-Integer one throws ClassCastException.
                int intValue = ((Integer) p2).intValue();
                return BackHandlerKt.c(this.b, this.c, this.d, this.e, composer, intValue);
            case 1:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                return BackHandler_androidKt.b(this.b, this.c, this.d, this.e, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) p1;
                int intValue3 = ((Integer) p2).intValue();
                return AudioQualityPicker16bitItemKt.recomposeAudioQualityPicker16bitItem(this.b, this.c, this.d, this.e, composer3, intValue3);
            default:
                Composer composer4 = (Composer) p1;
                int intValue4 = ((Integer) p2).intValue();
                return StarButtonKt.invokeStarButton(this.b, this.c, this.d, this.e, composer4, intValue4);
        }
    }

    /**
     * The selector is the last parameter. For example, new f_2(true, fn, 1, 0, 3) takes the
     * default branch and calls StarButtonKt.invokeStarButton.
     */
    public f_2(boolean flag, Function0 function, int firstInt, int secondInt, int index) {
        this.a = index;
        this.b = flag;
        this.c = function;
        this.d = firstInt;
        this.e = secondInt;
    }
}
