/*
 * Adapts a stored Saver into a Function2 that takes a SaverScope and a value. The scope is cast
 * before the switch, so every branch needs a SaverScope as its first argument. Selector 0 casts
 * the value to DefaultThreePaneScaffoldNavigator and hands it to Companion.b, while any other
 * selector casts it to MutableState and calls SavedStateHandleSaverKt.f, each after the Saver and
 * scope.
 */
package androidx.compose.material3.adaptive.navigation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import kotlin.jvm.functions.Function2;

public final class b implements Function2 {
    // Selects which body invoke runs.
    public final int a;
    public final Saver b;

    public b(Saver saver, int index) {
        this.a = index;
        this.b = saver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeObject, Object value) {
        SaverScope scope = (SaverScope) scopeObject;
        switch (this.a) {
            case 0:
                return ((DefaultThreePaneScaffoldNavigator.Companion) null).b(this.b, scope, (DefaultThreePaneScaffoldNavigator) value);
            default:
                return SavedStateHandleSaverKt.f(this.b, scope, (MutableState) value);
        }
    }
}
