/*
 * Kotlin one-argument callback that fills a Crashlytics KeyValueBuilder with details of one
 * checkout response and its download worker. It passes both, along with the builder, to
 * logCheckoutAndDownload.
 */
package com.ralvolin.moov.job.download;

import com.google.firebase.crashlytics.KeyValueBuilder;

import hk.norrezo.core.api.model.CheckoutResponse;

import kotlin.jvm.functions.Function1;

public final class DownloadCheckoutCallback implements Function1 {
    public final DownloadWorker worker;
    public final CheckoutResponse checkoutResponse;

    public DownloadCheckoutCallback(DownloadWorker downloadWorker, CheckoutResponse checkoutResponse) {
        this.checkoutResponse = checkoutResponse;
        this.worker = downloadWorker;
    }

    @Override
    public final Object invoke(Object builder) {
        DownloadWorkerDoWork.Companion.logCheckoutAndDownload(this.checkoutResponse, this.worker, (KeyValueBuilder) builder);
        // Returns Unit only because the Function1 contract requires a value.
        return kotlin.Unit.INSTANCE;
    }
}
