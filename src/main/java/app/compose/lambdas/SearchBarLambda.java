/*
 * Captures a label and a color and forwards them, with a Composer and a boxed int, to either the
 * toolbar title or the search bar text restart function. The constructor that is called decides
 * which. The two constructors differ only in parameter order, so the selector is never passed in.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.button.SearchBarButtonKt;
import hk.norrezo.core.ui.toolbar.ToolbarKt;

import kotlin.jvm.functions.Function2;

public final class SearchBarLambda implements Function2 {

    // 0 restarts the toolbar title, anything else the search bar text.
    public final int selector;
    public final long color;
    public final String label;

    @Override
    public final Object invoke(Object composer, Object i) {
        switch (this.selector) {
            case 0: {
                Composer composer2 = (Composer) composer;
                return ToolbarKt.restartToolbarTitle(this.color, this.label, composer2, (Integer) i);
            }

            default: {
                Composer composer3 = (Composer) composer;
                return SearchBarButtonKt.restartSearchBarText(this.color, this.label, composer3, (Integer) i);
            }
        }
    }

    /**
     * Putting the String first gives selector 0; swapping the arguments switches to the search bar
     * text without any other change.
     */
    public SearchBarLambda(String label, long color) {
        this.selector = 0;
        this.label = label;
        this.color = color;
    }

    /**
     * Putting the long first gives selector 1, the only other value either constructor sets.
     */
    public SearchBarLambda(long color, String label) {
        this.selector = 1;
        this.color = color;
        this.label = label;
    }
}
