/*
 * Binds a web view model instance to one of two in-app purchase steps as a one-argument function.
 * Kind 0 passes BillingFlowParams to launch the billing flow, and any other kind passes a String
 * to the result handler, both together with the held view model.
 */
package hk.norrezo.ui.screen.web;

import com.android.billingclient.api.BillingFlowParams;

import kotlin.jvm.functions.Function1;

public final class WebViewPurchaseLambda implements Function1 {
    // Selects which purchase callback this instance forwards to
    public final int kind;
    public final WebViewModel viewModel;

    public WebViewPurchaseLambda(WebViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return WebViewModel$onInAppPurchase$1.launchBillingFlow(this.viewModel, (BillingFlowParams) argument);
            default:
                return WebViewModel$onInAppPurchase$1.handlePurchaseResult(this.viewModel, (String) argument);
        }
    }
}
