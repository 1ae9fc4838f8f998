/*
 * Builds Checkout instances for dependency injection from three providers. get() asks each
 * provider for its current value and constructs a new Checkout every time, so nothing is cached
 * here. create wraps the providers, and newInstance builds directly from objects the caller
 * already has.
 */
package com.ralvolin.moov.utils;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Checkout_Factory implements Factory<Checkout> {

    private final Provider<AppHolder> appHolderProvider;
    private final Provider<APIClient> apiClientProvider;
    private final Provider<DownloadManager> downloadManagerProvider;

    public Checkout_Factory(
            Provider<AppHolder> appHolderProvider,
            Provider<APIClient> apiClientProvider,
            Provider<DownloadManager> downloadManagerProvider) {
        this.appHolderProvider = appHolderProvider;
        this.apiClientProvider = apiClientProvider;
        this.downloadManagerProvider = downloadManagerProvider;
    }

    @Override
    public Checkout get() {
        // The provider order must match the Checkout constructor: app holder, API client, download
        // manager.
        return new Checkout(appHolderProvider.get(), apiClientProvider.get(), downloadManagerProvider.get());
    }

    public static Checkout_Factory create(
            Provider<AppHolder> appHolderProvider,
            Provider<APIClient> apiClientProvider,
            Provider<DownloadManager> downloadManagerProvider) {
        return new Checkout_Factory(appHolderProvider, apiClientProvider, downloadManagerProvider);
    }

    /**
     * Skips the providers entirely, for callers that already hold the three dependencies.
     */
    public static Checkout newInstance(
            AppHolder appHolder,
            APIClient apiClient,
            DownloadManager downloadManager) {
        return new Checkout(appHolder, apiClient, downloadManager);
    }
}
