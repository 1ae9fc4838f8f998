/*
 * Implements Kotlin's Function1 for five CommonViewModel callbacks, chosen by the selector. Each
 * callback takes one argument, which is cast to a NavController, a MediaController, a
 * NavOptionsBuilder, a PopUpToBuilder or a MediaId.Builder, and the callback's return value
 * becomes the result.
 */
package com.ralvolin.moov.activities;

import androidx.media3.session.MediaController;
import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import hk.norrezo.core.constant.MediaId;

import kotlin.jvm.functions.Function1;

public final class CommonViewModelFunction implements Function1 {

    // Selects which of the view model's callbacks this function forwards to.
    public final int selector;

    public CommonViewModelFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object object) {
        // No state is captured, so each result depends only on the argument. Any selector above 3
        // or below 0 reaches selectCollection.
        switch (this.selector) {
            case 0:
                return CommonViewModel$deepLink$1.navigateToLogin((NavController) object);
            case 1:
                return CommonViewModel$logout$1.clearAndStop((MediaController) object);
            case 2:
                return CommonViewModel.popUpToConfirmToPlay((NavOptionsBuilder) object);
            case 3:
                return CommonViewModel.setPopUpToInclusive((PopUpToBuilder) object);
            default:
                return CommonViewModel.selectCollection((MediaId.Builder) object);
        }
    }
}
