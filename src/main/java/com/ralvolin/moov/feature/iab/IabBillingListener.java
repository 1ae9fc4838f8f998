/*
 * One listener object for IabClient's two Play Billing callbacks: each forwards its BillingResult,
 * and for queries the purchase list, to a static IabClient method along with the stored client. It
 * keeps no state but that client.
 */
package com.ralvolin.moov.feature.iab;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class IabBillingListener implements AcknowledgePurchaseResponseListener, PurchasesResponseListener {
    public final IabClient client;

    public IabBillingListener(IabClient iabClient) {
        this.client = iabClient;
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        IabClient.onAcknowledged(this.client, billingResult);
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        // The raw List is passed on as received.
        IabClient.onQueryPurchases(this.client, billingResult, purchases);
    }
}
