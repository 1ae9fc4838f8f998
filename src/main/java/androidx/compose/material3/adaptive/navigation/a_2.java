/*
 * Packs eleven fixed arguments into a Function2, so that a later call with only a Composer and a
 * boxed int forwards all of them to one of two static methods on
 * AndroidThreePaneScaffold_androidKt. The stored fields go out in order b through k, and the two
 * invoke arguments are added last. The field a picks the target: 0 calls a, and every other value
 * calls b, whose result is returned unchanged.
 */
package androidx.compose.material3.adaptive.navigation;

import androidx.compose.material3.adaptive.layout.PaneExpansionState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class a_2 implements Function2 {
    // Selects which body invoke runs.
    public final int a;
    public final ThreePaneScaffoldNavigator b;
    public final Function3 c;
    public final Function3 d;
    public final Modifier e;
    public final Function3 f;
    public final String g;
    public final Function4 h;
    public final PaneExpansionState i;
    public final int j;
    public final int k;

    /**
     * The last parameter, index, goes into a and not into field order; the other ten are stored in
     * b through k in the order they are given.
     */
    public a_2(ThreePaneScaffoldNavigator navigator, Function3 firstPane, Function3 secondPane, Modifier modifier, Function3 thirdPane, String text, Function4 handle, PaneExpansionState expansionState, int flags, int mask, int index) {
        this.a = index;
        this.b = navigator;
        this.c = firstPane;
        this.d = secondPane;
        this.e = modifier;
        this.f = thirdPane;
        this.g = text;
        this.h = handle;
        this.i = expansionState;
        this.j = flags;
        this.k = mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.a) {
            case 0:
                Composer composer = (Composer) composerObject;
                // The second argument must be a non-null Integer, because the cast and the
                // unboxing throw on anything else, including null.
                int intValue = (Integer) flagsObject;
                return AndroidThreePaneScaffold_androidKt.a(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, composer, intValue);
            default:
                Composer composer2 = (Composer) composerObject;
                int intValue2 = (Integer) flagsObject;
                return AndroidThreePaneScaffold_androidKt.b(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, composer2, intValue2);
        }
    }
}
