/*
 * Wraps one of three zero-argument CommonViewModel operations as a Kotlin Function0 bound to a
 * particular view model; the selector picks which one runs on invoke.
 */
package com.ralvolin.moov.activities;

import kotlin.jvm.functions.Function0;

public final class CommonViewModelThunk implements Function0 {

    public final int selector;
    public final CommonViewModel viewModel;

    public CommonViewModelThunk(CommonViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 1 go to the onShareInstagram helpers; any other value goes to
        // createIabClient, and invoke returns whatever the chosen helper returns.
        switch (this.selector) {
            case 0:
                return CommonViewModel$onShareInstagram$1.showLoading(viewModel);
            case 1:
                return CommonViewModel$onShareInstagram$1.denyShare(viewModel);
            default:
                return CommonViewModel.createIabClient(viewModel);
        }
    }
}
