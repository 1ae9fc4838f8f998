/*
 * Supplies IabManager instances for Dagger: get asks the provider for an APIClient on each call
 * and builds a new manager with it, so every call yields a fresh IabManager, while newInstance
 * does the same with a client passed in.
 */
package com.ralvolin.moov.iab;

import com.ralvolin.moov.core.network.APIClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IabManager_Factory implements Factory<IabManager> {
    private final Provider<APIClient> apiClientProvider;

    public IabManager_Factory(Provider<APIClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public IabManager get() {
        return new IabManager(apiClientProvider.get());
    }

    public static IabManager_Factory create(Provider<APIClient> apiClientProvider) {
        return new IabManager_Factory(apiClientProvider);
    }

    /**
     * Proxies {@link IabManager#IabManager(APIClient)}.
     */
    public static IabManager newInstance(APIClient aPIClient) {
        return new IabManager(aPIClient);
    }
}
