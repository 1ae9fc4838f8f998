/*
 * Adapts one lambda shape to two paging layouts. invoke receives a scope object and, depending on
 * variant, hands the stored paging items and content callback either to the list builder in
 * DebugLogScreenKt or to the grid builder in BodyKt. It returns that builder's result.
 */
package hk.norrezo.ui.screen.setting.debug;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.paging.compose.LazyPagingItems;

import hk.norrezo.ui.screen.search.global.artist.detail.component.BodyKt;

import kotlin.jvm.functions.Function1;

public final class PagingContentLambda implements Function1 {

    // Selects which lambda body this instance runs: 0 for a list, otherwise a grid.
    public final int variant;
    public final Function1 content;
    public final LazyPagingItems items;

    public PagingContentLambda(LazyPagingItems lazyPagingItems, Function1 content, int variant) {
        this.variant = variant;
        this.items = lazyPagingItems;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                LazyListScope PagingContent = (LazyListScope) obj;
                return DebugLogScreenKt.buildList(this.items, this.content, PagingContent);
            }
            // Any variant other than 0 takes this branch, so 1 and 2 both build grid items. The
            // argument must then be a LazyGridScope, or the cast throws ClassCastException.
            default: {
                LazyGridScope gridPaging = (LazyGridScope) obj;
                return BodyKt.buildGridItems(this.items, this.content, gridPaging);
            }
        }
    }
}
