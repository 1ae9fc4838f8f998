/*
 * Compose content lambda with two shapes: kind 0 renders MainActivity's landing content for a nav
 * controller, and kind 1 renders the member account banner. Each constructor sets kind itself, so
 * receiver and argument always hold the types that the matching branch casts them to.
 */
package com.ralvolin.moov.activities.library;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import hk.norrezo.ui.screen.landing.LandingAccountBannerKt;
import hk.norrezo.ui.screen.landing.LandingAccountBannerUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LandingBannerComposable implements Function2 {

    public final int kind;

    // MainActivity or Function0, depending on kind
    public final Object receiver;

    // NavHostController or LandingAccountBannerUiState.Member, depending on kind
    public final Object argument;

    /**
     * Passed unchanged as the boolean argument of whichever content function runs.
     */
    public final boolean flag;

    public LandingBannerComposable(MainActivity mainActivity, NavHostController navHostController, boolean flag) {
        this.kind = 0;
        this.receiver = mainActivity;
        this.argument = navHostController;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Any kind other than 0 takes the banner branch, and since only the two constructors set
        // kind, that can only be 1.
        switch (this.kind) {
            case 0:
                return MainActivity.landingContent((MainActivity) this.receiver, (NavHostController) this.argument, this.flag, (Composer) composer, ((Integer) changed).intValue());
            default:
                return LandingAccountBannerKt.memberBannerContent((Function0) this.receiver, this.flag, (LandingAccountBannerUiState.Member) this.argument, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    public LandingBannerComposable(Function0 function0, boolean flag, LandingAccountBannerUiState.Member member) {
        this.kind = 1;
        this.receiver = function0;
        this.flag = flag;
        this.argument = member;
    }
}
