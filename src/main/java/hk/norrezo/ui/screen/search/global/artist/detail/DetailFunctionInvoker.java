/*
 * Wraps an ArtistCategoryDetailViewModel and a case number into a no-argument Kotlin function.
 * Calling invoke runs the view model's static helper selected by that number and returns its
 * result.
 */
package hk.norrezo.ui.screen.search.global.artist.detail;

import kotlin.jvm.functions.Function0;

public final class DetailFunctionInvoker implements Function0 {
    public final int index;
    public final ArtistCategoryDetailViewModel viewModel;

    public DetailFunctionInvoker(ArtistCategoryDetailViewModel artistCategoryDetailViewModel, int index) {
        this.index = index;
        this.viewModel = artistCategoryDetailViewModel;
    }

    // Dispatches to one of the view model's lambdas, chosen by index.
    @Override
    public final Object invoke() {
        // Index 0 runs _init_$lambda$1 and index 1 runs _init_$lambda$0, so case numbers and
        // helper suffixes differ here; index 2 runs _init_$lambda$2.
        switch (this.index) {
            case 0:
                return ArtistCategoryDetailViewModel._init_$lambda$1(this.viewModel);
            case 1:
                return ArtistCategoryDetailViewModel._init_$lambda$0(this.viewModel);
            case 2:
                return ArtistCategoryDetailViewModel._init_$lambda$2(this.viewModel);
            default:
                // Any index other than 0, 1 or 2, including negative values, falls through to
                // _init_$lambda$3.
                return ArtistCategoryDetailViewModel._init_$lambda$3(this.viewModel);
        }
    }
}
