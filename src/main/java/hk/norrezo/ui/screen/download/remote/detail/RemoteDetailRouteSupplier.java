/*
 * Holds a RemoteDetailViewModel and its LazyPagingItems so that either of two RemoteDetailRouteKt
 * actions can run later without arguments. Index 0 runs selectAllAction, and any other value runs
 * nextPageAction.
 */
package hk.norrezo.ui.screen.download.remote.detail;

import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function0;

/**
 * Function0 dispatching to the RemoteDetailRoute actions.
 */
public final class RemoteDetailRouteSupplier implements Function0 {
    public final int index;
    public final RemoteDetailViewModel viewModel;
    public final LazyPagingItems pagingItems;

    /**
     * The index is the last parameter here although it is the first field, so callers must pass
     * the view model and paging items first.
     */
    public RemoteDetailRouteSupplier(RemoteDetailViewModel viewModel, LazyPagingItems pagingItems, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.pagingItems = pagingItems;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return RemoteDetailRouteKt.selectAllAction(viewModel, pagingItems);
            default:
                return RemoteDetailRouteKt.nextPageAction(viewModel, pagingItems);
        }
    }
}
