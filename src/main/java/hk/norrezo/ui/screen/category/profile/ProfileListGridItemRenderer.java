/*
 * Wraps a fixed choice among ten static functions in an untyped Function4 whose first argument is
 * a lazy grid or lazy list item scope. The constructor stores the paged items, the click callback
 * and a selector index. Each invoke casts its four raw arguments and passes them, after the stored
 * items and callback, to the function the index picks. Index 0 and every value outside 0 to 8
 * expect a LazyGridItemScope, while 1 through 8 expect a LazyItemScope.
 */
package hk.norrezo.ui.screen.category.profile;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import hk.norrezo.ui.screen.search.global.artist.detail.component.BodyKt;
import hk.norrezo.ui.screen.search.global.main.component.SearchScreenKt;
import hk.norrezo.ui.screen.setting.debug.DebugLogScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

// Shared item content for several paged lists; the index selects which screen's content is drawn.
public final class ProfileListGridItemRenderer implements Function4 {
    /**
     * Fixed at construction and never changed, so a different target needs a new instance; values
     * outside 0 to 8 are not rejected but fall to the default branch.
     */
    public final int index;
    /**
     * Passed unchanged as the first argument to every target.
     */
    public final LazyPagingItems items;
    /**
     * Passed second to every target; the renderer itself never calls it.
     */
    public final Function1 onClick;

    /**
     * The parameter order differs from the field order: the index comes last here.
     */
    public ProfileListGridItemRenderer(LazyPagingItems lazyPagingItems, Function1 onClick, int index) {
        this.index = index;
        this.items = lazyPagingItems;
        this.onClick = onClick;
    }

    /**
     * Arguments arrive as Object, so each branch casts them to the types its target expects. A
     * mismatched scope type throws ClassCastException, and a null in the second or fourth slot
     * throws NullPointerException on unboxing. The target's result is returned as is.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Example: an instance built with index 3 sends every call to SearchScreenKt.H, while one
        // built with index 12 reaches the default branch and BodyKt.a.
        switch (this.index) {
            case 0:
                // This is the grid variant, so the first argument must be a LazyGridItemScope,
                // unlike cases 1 to 8.
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) obj;
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj3;
                int intValue2 = (Integer) obj4;
                return ProfileListScreenKt.h(this.items, this.onClick, lazyGridItemScope, intValue, composer, intValue2);
            // Cases 1 through 7 all route to SearchScreenKt, each to a different function, with
            // identical argument handling.
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue3 = (Integer) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue4 = (Integer) obj4;
                return SearchScreenKt.J(this.items, this.onClick, lazyItemScope, intValue3, composer2, intValue4);
            case 2:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int intValue5 = (Integer) obj2;
                Composer composer3 = (Composer) obj3;
                int intValue6 = (Integer) obj4;
                return SearchScreenKt.j(this.items, this.onClick, lazyItemScope2, intValue5, composer3, intValue6);
            case 3:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                int intValue7 = (Integer) obj2;
                Composer composer4 = (Composer) obj3;
                int intValue8 = (Integer) obj4;
                return SearchScreenKt.H(this.items, this.onClick, lazyItemScope3, intValue7, composer4, intValue8);
            case 4:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                int intValue9 = (Integer) obj2;
                Composer composer5 = (Composer) obj3;
                int intValue10 = (Integer) obj4;
                return SearchScreenKt.t(this.items, this.onClick, lazyItemScope4, intValue9, composer5, intValue10);
            case 5:
                LazyItemScope lazyItemScope5 = (LazyItemScope) obj;
                int intValue11 = (Integer) obj2;
                Composer composer6 = (Composer) obj3;
                int intValue12 = (Integer) obj4;
                return SearchScreenKt.x(this.items, this.onClick, lazyItemScope5, intValue11, composer6, intValue12);
            case 6:
                LazyItemScope lazyItemScope6 = (LazyItemScope) obj;
                int intValue13 = (Integer) obj2;
                Composer composer7 = (Composer) obj3;
                int intValue14 = (Integer) obj4;
                return SearchScreenKt.b(this.items, this.onClick, lazyItemScope6, intValue13, composer7, intValue14);
            case 7:
                LazyItemScope lazyItemScope7 = (LazyItemScope) obj;
                int intValue15 = (Integer) obj2;
                Composer composer8 = (Composer) obj3;
                int intValue16 = (Integer) obj4;
                return SearchScreenKt.B(this.items, this.onClick, lazyItemScope7, intValue15, composer8, intValue16);
            case 8:
                LazyItemScope lazyItemScope8 = (LazyItemScope) obj;
                int intValue17 = (Integer) obj2;
                Composer composer9 = (Composer) obj3;
                int intValue18 = (Integer) obj4;
                return DebugLogScreenKt.b(this.items, this.onClick, lazyItemScope8, intValue17, composer9, intValue18);
            // Catches every index not listed above, negatives included, and casts to
            // LazyGridItemScope. A caller that passes a list scope with such an index fails here
            // with ClassCastException.
            default:
                LazyGridItemScope lazyGridItemScope2 = (LazyGridItemScope) obj;
                int intValue19 = (Integer) obj2;
                Composer composer10 = (Composer) obj3;
                int intValue20 = (Integer) obj4;
                return BodyKt.a(this.items, this.onClick, lazyGridItemScope2, intValue19, composer10, intValue20);
        }
    }
}
