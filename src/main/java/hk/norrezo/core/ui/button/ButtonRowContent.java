/*
 * Stores a colour as a long plus one object, either a label String or a PullRefreshState, and
 * forwards both with the caller's three arguments. Selectors 0 to 2 pass a RowScope to the
 * alert-dialog text button, the general button label or the search tab text. Any other selector,
 * which the second constructor always sets as 3, calls PullRefreshIndicatorKt.f with a Boolean
 * instead.
 */
package hk.norrezo.core.ui.button;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.search.global.main.component.SearchTabKt;

import kotlin.jvm.functions.Function3;

public final class ButtonRowContent implements Function3 {
    public final long $color;
    /**
     * Typed Object because it holds either a String or a PullRefreshState. invoke casts it
     * according to the selector, so the stored type and the selector go together.
     */
    public final Object $this_ButtonRow;
    // selects which composable invoke() forwards to
    public final int switching_field;

    public ButtonRowContent(String str, long color, int i) {
        this.switching_field = i;
        this.$this_ButtonRow = str;
        this.$color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switching_field) {
            case 0:
                return AlertDialogTextButtonKt.renderButtonText((String) this.$this_ButtonRow, this.$color, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return GeneralButtonKt.invokeGeneralButtonLabel((String) this.$this_ButtonRow, this.$color, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return SearchTabKt.SearchTabText((String) this.$this_ButtonRow, this.$color, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                // The argument order differs from the other cases: the colour comes first, then
                // the stored state, then obj unboxed as a Boolean.
                return PullRefreshIndicatorKt.f(this.$color, (PullRefreshState) this.$this_ButtonRow, ((Boolean) obj).booleanValue(), (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    public ButtonRowContent(long color, PullRefreshState pullRefreshState) {
        this.switching_field = 3;
        this.$color = color;
        this.$this_ButtonRow = pullRefreshState;
    }
}
