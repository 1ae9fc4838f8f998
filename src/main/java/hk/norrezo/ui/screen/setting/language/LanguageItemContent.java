/*
 * Wraps three composable entry points in LanguageScreenKt behind one Function3, chosen by an
 * integer variant fixed at construction. Variant 0 receives PaddingValues and draws the screen
 * content, while every other variant receives a LazyItemScope and draws a list item. The captured
 * state and language-change callback are passed unchanged, ahead of the per-call arguments, on
 * each invocation.
 */
package hk.norrezo.ui.screen.setting.language;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Shared composable lambda; the variant selects which screen part is drawn.
public final class LanguageItemContent implements Function3 {
    /**
     * Selects the branch: 0 for screen content, 1 for the language options item, and any other
     * value (for example 2 or -1) for the preferred-language item.
     */
    public final int variant;
    public final LanguageUiState state;
    public final Function1 onLanguageChange;

    public LanguageItemContent(LanguageUiState state, Function1 onLanguageChange, int variant) {
        this.variant = variant;
        this.state = state;
        this.onLanguageChange = onLanguageChange;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Each branch casts its arguments in the order receiver, Composer, int; a wrong type
        // throws ClassCastException, and a null third argument throws NullPointerException when it
        // is unboxed.
        switch (variant) {
            case 0:
                {
                    PaddingValues values = (PaddingValues) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return LanguageScreenKt.screenContent(state, onLanguageChange, values, composer, intValue);
                }
            case 1:
                {
                    LazyItemScope scope = (LazyItemScope) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return LanguageScreenKt.languageOptionsItem(state, onLanguageChange, scope, composer, intValue);
                }
            default:
                {
                    LazyItemScope scope = (LazyItemScope) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return LanguageScreenKt.preferredLanguageItem(state, onLanguageChange, scope, composer, intValue);
                }
        }
    }
}
