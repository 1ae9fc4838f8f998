/*
 * Holds the arguments of one of three composable calls and makes that call when invoked with a
 * Composer and an Integer. Field a picks the target: 0 goes to BasicTooltipKt.f, 1 to
 * TimePickerKt.u, and any other value to FunctionBarKt.recomposeFunctionBar. Each case casts the
 * untyped slots d to g back to the types its target needs.
 */
package androidx.compose.foundation;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import hk.norrezo.ui.screen.player.audio.landscape.component.FunctionBarKt;
import hk.norrezo.ui.screen.player.audio.model.button.LoopButton;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class l implements Function2 {
    // Selects which composable call invoke() forwards to.
    public final int a;
    public final Object d;
    public final Object e;
    public final Object f;
    public final boolean b;
    public final Function g;
    public final int c;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // A slot holding the wrong type for the chosen case surfaces here as a ClassCastException,
        // not at construction.
        switch (this.a) {
            case 0:
                Object content = this.g;
                return BasicTooltipKt.f((PopupPositionProvider) this.d, (BasicTooltipState) this.e, (CoroutineScope) this.f, this.b, (Function2) content, this.c, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return TimePickerKt.u(this.b, (Shape) this.d, (Function0) this.e, (TimePickerColors) this.f, (Function3) this.g, this.c, (Composer) p1, ((Integer) p2).intValue());
            default:
                Object lastAction = this.g;
                return FunctionBarKt.recomposeFunctionBar(this.b, (LoopButton) this.d, (Function0) this.e, (Function0) this.f, (Function0) lastAction, this.c, (Composer) p1, ((Integer) p2).intValue());
        }
    }

    /**
     * Always selects case 0, whose cast needs content to be a Function2.
     */
    public l(PopupPositionProvider positionProvider, BasicTooltipState tooltipState, CoroutineScope scope, boolean flag, Function2 content, int changed) {
        this.a = 0;
        this.d = positionProvider;
        this.e = tooltipState;
        this.f = scope;
        this.b = flag;
        this.g = content;
        this.c = changed;
    }

    /**
     * With variant 1, first must be a Shape, third a TimePickerColors and action a Function3. Any
     * other nonzero variant reads them as a LoopButton, a Function0 and a Function0.
     */
    public l(boolean flag, Object first, Function0 second, Object third, Function action, int changed, int variant) {
        this.a = variant;
        this.b = flag;
        this.d = first;
        this.e = second;
        this.f = third;
        this.g = action;
        this.c = changed;
    }
}
