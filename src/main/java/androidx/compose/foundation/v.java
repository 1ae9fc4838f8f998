/*
 * Holds seven click settings and callbacks and, when invoked with a Modifier, a Composer and an
 * int, passes them all to ClickableKt.d and returns its result.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class v implements Function3 {

    // Backing fields (accessed via invoke)
    public final Role c;
    public final Function0 e;
    public final Function0 f;
    public final Function0 g;
    public final String b;
    public final String d;
    public final boolean a;

    public v(boolean enabled, String onClickLabel, Role role, Function0 onClick, Function0 onLongClick, Function0 onDoubleClick, String semanticsLabel) {
        this.a = enabled;
        this.b = onClickLabel;
        this.c = role;
        this.d = semanticsLabel;
        this.e = onClick;
        this.f = onLongClick;
        this.g = onDoubleClick;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composer, Object idx) {
        final Modifier modifier = (Modifier) modifierArg;
        final int changed = (Integer) idx;
        // Letter order puts semanticsLabel fourth and onClick fifth, so the callee gets enabled,
        // onClickLabel, role, semanticsLabel, onClick, onLongClick and onDoubleClick. Unlike u,
        // there is no extra boolean between the last two callbacks.
        return ClickableKt.d(a, b, c, d, e, f, g, modifier, (Composer) composer, changed);
    }
}
