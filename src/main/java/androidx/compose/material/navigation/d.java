/*
 * Wraps a navigator and a State as a Function1 over back stack entries. Kind 0 sends each entry to
 * BottomSheetNavigator.c and any other kind sends it to BottomSheetNavigator.d, and both receive
 * the same navigator and State.
 */
package androidx.compose.material.navigation;

import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function1;

public final class d implements Function1 {
    // Selects which BottomSheetNavigator function invoke delegates to
    public final int a;
    public final BottomSheetNavigator b;
    public final State c;

    public d(BottomSheetNavigator bottomSheetNavigator, State state, int kind) {
        this.a = kind;
        this.b = bottomSheetNavigator;
        this.c = state;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.a) {
            case 0:
                // The argument must be a NavBackStackEntry, or the cast throws.
                return BottomSheetNavigator.c(this.b, this.c, (NavBackStackEntry) object);
            default:
                return BottomSheetNavigator.d(this.b, this.c, (NavBackStackEntry) object);
        }
    }
}
