/*
 * Captures a value, a boolean and two further objects, then on invoke with a Modifier, a Composer
 * and an int passes them to one of three static functions picked by the kind. Kind 0 calls
 * ClickableKt.b, kind 1 calls ToggleableKt.a, and any other kind calls TextFieldScrollKt.b. Each
 * receives e, b, c and d in that order, followed by the Modifier, the Composer and the int.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.foundation.text.TextFieldScrollKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class w implements Function3 {

    // Backing fields (accessed via invoke)
    public final int a;
    public final Object e;
    public final Object d;
    public final Object c;
    public final boolean b;

    /**
     * The parameter names fit kind 0. For kind 1, value must be a ToggleableState. For other
     * kinds, value must be a TextFieldScrollerPosition, role an OverscrollEffect and callback a
     * MutableInteractionSource, or the casts in invoke fail.
     */
    public w(Object value, boolean enabled, Object role, Object callback, int kind) {
        this.a = kind;
        this.e = value;
        this.b = enabled;
        this.c = role;
        this.d = callback;
    }

    // Kind 0
    public w(boolean enabled, String value, Role role, Function0 callback) {
        this.a = 0;
        this.b = enabled;
        this.e = value;
        this.c = role;
        this.d = callback;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composer, Object idx) {
        final Modifier modifier = (Modifier) modifierArg;
        final int changed = (Integer) idx;
        switch (this.a) {
            case 0: {
                return ClickableKt.b(b, (String) e, (Role) c, (Function0) d, modifier, (Composer) composer, changed);
            }
            case 1: {
                return ToggleableKt.a((ToggleableState) e, b, (Role) c, (Function0) d, modifier, (Composer) composer, changed);
            }
            default: {
                return TextFieldScrollKt.b((TextFieldScrollerPosition) e, b, (OverscrollEffect) c, (MutableInteractionSource) d, modifier, (Composer) composer, changed);
            }
        }
    }
}
