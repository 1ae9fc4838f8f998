/*
 * Captures a modifier, a colour value, a click callback and two int flags. It exposes them as a
 * function taking a Composer and an int, the shape Compose uses to run a composable again. invoke
 * unboxes the int and forwards all captured values, plus both arguments, to one of six composable
 * functions chosen by the stored id. Every branch passes the same argument list in the same order,
 * so the only difference between branches is which function is called.
 */
package androidx.compose.material3.adaptive.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hk.norrezo.core.ui.button.DeleteDownloadButtonKt;
import hk.norrezo.core.ui.toolbar.ToolbarBackButtonKt;
import hk.norrezo.core.ui.toolbar.ToolbarMoreButtonKt;
import hk.norrezo.core.ui.toolbar.ToolbarTncButtonKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.scroll.ScrollToTopKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class q_2 implements Function2 {
    public final int a;
    public final Modifier b;
    public final long c;
    public final Function0 d;
    public final int e;
    public final int f;

    /**
     * The colour comes before the callback in this signature.
     */
    public q_2(Modifier modifier, long color, Function0 onClick, int changed, int defaults, int classId) {
        this.a = classId;
        this.b = modifier;
        this.c = color;
        this.d = onClick;
        this.e = changed;
        this.f = defaults;
    }

    /**
     * The two constructors differ only in where the colour and callback appear in the parameter
     * list. Both store the values into the same fields, so either one gives identical behaviour
     * for the same values.
     */
    public q_2(Modifier modifier, Function0 onClick, long color, int changed, int defaults, int classId) {
        this.a = classId;
        this.b = modifier;
        this.d = onClick;
        this.c = color;
        this.e = changed;
        this.f = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedValue;
        // Ids 0 to 4 each name one function, and any other id runs the scroll-to-top call. The
        // second argument must be a boxed Integer, or the unboxing cast throws. Each branch
        // returns whatever its composable call returns.
        switch (this.a) {
            case 0:
                Composer $composer = (Composer) obj;
                changedValue = ((Integer) obj2).intValue();
                return LevitatedPaneScrimKt.a(this.b, this.c, this.d, this.e, this.f, $composer, changedValue);
            case 1:
                Composer $composer2 = (Composer) obj;
                changedValue = ((Integer) obj2).intValue();
                return ToolbarBackButtonKt.a(this.b, this.c, this.d, this.e, this.f, $composer2, changedValue);
            case 2:
                Composer $composer3 = (Composer) obj;
                changedValue = ((Integer) obj2).intValue();
                return ToolbarMoreButtonKt.a(this.b, this.c, this.d, this.e, this.f, $composer3, changedValue);
            case 3:
                Composer $composer4 = (Composer) obj;
                changedValue = ((Integer) obj2).intValue();
                return ToolbarTncButtonKt.a(this.b, this.c, this.d, this.e, this.f, $composer4, changedValue);
            case 4:
                Composer $composer5 = (Composer) obj;
                changedValue = ((Integer) obj2).intValue();
                return DeleteDownloadButtonKt.a(this.b, this.c, this.d, this.e, this.f, $composer5, changedValue);
            default:
                Composer $composer6 = (Composer) obj;
                changedValue = ((Integer) obj2).intValue();
                return ScrollToTopKt.a(this.b, this.c, this.d, this.e, this.f, $composer6, changedValue);
        }
    }
}
