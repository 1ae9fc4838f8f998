/*
 * Captures a fixed set of click settings and callbacks so that a three-argument invoke, given a
 * Modifier, a Composer and an int, can pass all eight stored values to ClickableKt.c along with
 * those three.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class u implements Function3 {

    // Backing fields (accessed via invoke)
    public final Function0 e;
    public final Function0 f;
    public final Function0 h;
    public final boolean a;
    public final String b;
    public final Role c;
    public final String d;
    public final boolean g;

    public u(boolean enabled, String onClickLabel, Role role, Function0 onClick, Function0 onLongClick, Function0 onDoubleClick, String semanticsLabel, boolean hasLongClick) {
        this.a = enabled;
        this.b = onClickLabel;
        this.c = role;
        this.d = semanticsLabel;
        this.e = onClick;
        this.f = onLongClick;
        this.g = hasLongClick;
        this.h = onDoubleClick;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composer, Object idx) {
        final Modifier modifier = (Modifier) modifierArg;
        final int changed = (Integer) idx;
        // Fields go out in letter order, which differs from constructor order. The call receives
        // enabled, onClickLabel, role, semanticsLabel, onClick, onLongClick, hasLongClick and
        // onDoubleClick, then the modifier, the composer and changed.
        return ClickableKt.c(a, b, c, d, e, f, g, h, modifier, (Composer) composer, changed);
    }
}
