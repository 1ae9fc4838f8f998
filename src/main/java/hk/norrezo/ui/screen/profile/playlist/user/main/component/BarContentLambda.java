/*
 * Adapts a bar renderer into a two-argument Kotlin function of a Composer and an int. invoke
 * forwards that pair, with the callback, changed and defaultMask values fixed at construction, to
 * one of two renderers chosen by variant.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BarContentLambda implements Function2 {
    public final int changed;
    public final int defaultMask;
    public final int variant;
    public final Function1 callback;

    public BarContentLambda(int changed, int defaultMask, int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        Function1 callback = this.callback;
        int changed = this.changed;
        int defaultMask = this.defaultMask;
        // Variant 0 selects the function bar; any other value, such as 1 or -3, falls through to
        // the search bar, so an unexpected variant still renders something.
        switch (this.variant) {
            case 0:
                return FunctionBarKt.invokeFunctionBar(callback, changed, defaultMask, composer, iIntValue);
            default:
                return SearchBarKt.recomposeSearchBar(callback, changed, defaultMask, composer, iIntValue);
        }
    }
}
