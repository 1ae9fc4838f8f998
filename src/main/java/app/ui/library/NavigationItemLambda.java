/*
 * Wraps a label and a click callback into a Function0 that hands both to one of four
 * navigation-suite item functions picked by kind. Kinds 0 to 2 each have their own case, and any
 * other value, including negatives, uses the menu variant, returning whatever that function
 * returns.
 */
package app.ui.library;

import com.ralvolin.moov.activities.library.component.NavigationSuiteItemsKt;

import kotlin.jvm.functions.Function0;

public final class NavigationItemLambda implements Function0 {
    public final String label;
    public final Function0 onClick;
    // Selects which navigation item handler invoke() forwards to.
    public final int kind;

    public NavigationItemLambda(String label, Function0 onClick, int kind) {
        this.kind = kind;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return NavigationSuiteItemsKt.invokeUnlessLanding(label, onClick);
            case 1: return NavigationSuiteItemsKt.invokeUnlessCollections(label, onClick);
            case 2: return NavigationSuiteItemsKt.invokeUnlessSearch(label, onClick);
            default: return NavigationSuiteItemsKt.invokeUnlessMenu(label, onClick);
        }
    }
}
