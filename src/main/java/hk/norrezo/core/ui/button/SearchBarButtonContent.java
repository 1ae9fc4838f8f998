/*
 * Captures a modifier, a text, a click callback and two ints and replays them into one of two
 * button composables when called with a Composer and an int. Selector 0 goes to
 * SearchBarButtonKt.invokeSearchBarButton, and any other value goes to
 * WhiteTextButtonKt.invokeWhiteTextButton.
 */
package hk.norrezo.core.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchBarButtonContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final String $text;
    public final Function0 $onClick;
    public final Modifier $this_SearchBarButton;
    // selects which composable invoke() forwards to
    public final int switching_field;

    /**
     * The last parameter is the selector, and the two ints before it are kept as $$changed and
     * $$default and forwarded unchanged.
     */
    public SearchBarButtonContent(Modifier modifier, String text, Function0 onClick, int changed, int i2, int i3) {
        this.switching_field = i3;
        this.$this_SearchBarButton = modifier;
        this.$text = text;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = i2;
    }

    /**
     * Both targets get the same argument order, so moving an instance from one branch to the other
     * needs only a different selector.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                return SearchBarButtonKt.invokeSearchBarButton(this.$this_SearchBarButton, this.$text, this.$onClick, this.$$changed, this.$$default, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return WhiteTextButtonKt.invokeWhiteTextButton(this.$this_SearchBarButton, this.$text, this.$onClick, this.$$changed, this.$$default, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
