/*
 * Wraps one of two web-route actions, each using a captured url, as a one-argument function. Kind
 * 0 treats the argument as a NavController for family-plan navigation, and any other kind treats
 * it as a MoovWebView to configure.
 */
package hk.norrezo.ui.screen.web;

import androidx.navigation.NavController;

import hk.norrezo.feature.account.MoovWebView;

import kotlin.jvm.functions.Function1;

public final class WebRouteLambda implements Function1 {
    // Selects which callback this instance forwards to
    public final int kind;
    public final String url;

    public WebRouteLambda(String url, int kind) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return WebViewModel$dismissAndGoFamilyPlan$1$1.navigateToFamilyPlan(this.url, (NavController) argument);
            default:
                // Every kind except 0 lands here, so the argument must be a MoovWebView or the
                // cast throws.
                return WebRouteKt.configureWebView(this.url, (MoovWebView) argument);
        }
    }
}
